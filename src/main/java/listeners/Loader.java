package listeners;

import android.content.Context;

/**
 * Told the viewer's visit counter once the viewer has stored it.
 */
public interface Loader {
    void load(String counter, Context context);
}
