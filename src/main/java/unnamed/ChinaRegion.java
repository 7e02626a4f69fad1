/*
 * Region value named "china", exposed as the CHINA singleton. Every instance is equal to every
 * other and shares one fixed hash code.
 */
package unnamed;

public final class ChinaRegion extends NamedValue2 {
	public static final ChinaRegion CHINA = new ChinaRegion("china");

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else {
			// Equality depends only on the runtime type, not on the name passed to the
			// constructor.
			return !(obj instanceof ChinaRegion) ? false : true;
		}
	}

	public final int hashCode() {
		return 2093780322;
	}

	public final String toString() {
		return "China";
	}

	public ChinaRegion(String name) {
		super(name);
	}
}
