/*
 * Pairs a String label with an untyped value; both start as null.
 */
package unnamed;

public final class NamedValue3
{
	public String label;
	public Object value;
}
