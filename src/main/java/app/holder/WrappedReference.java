/*
 * Holds one ValueWrapper, fixed at construction in a public final field.
 */
package app.holder;

import wrapper.ValueWrapper;

public class WrappedReference
{
	public final ValueWrapper target;

	public WrappedReference(ValueWrapper target)
	{
		this.target = target;
	}

}
