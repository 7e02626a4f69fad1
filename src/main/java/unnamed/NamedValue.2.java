/*
 * Only forwards a name and child index to the NavigationHandler constructor.
 */
package unnamed;

public final class NamedValue extends NavigationHandler
{
	public NamedValue(String name, Object childIndex)
	{
		super(name, childIndex);
	}
}
