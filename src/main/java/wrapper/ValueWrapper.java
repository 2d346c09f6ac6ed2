package wrapper;

/**
 * The value that app.holder.WrappedReference holds.
 */
public class ValueWrapper {
}
