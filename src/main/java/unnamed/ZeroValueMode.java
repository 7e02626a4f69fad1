/*
 * Stateless value type: each instance equals every other, hashes to zero and prints as
 * Mode(value=0).
 */
package unnamed;

public final class ZeroValueMode {
	@Override
	public final boolean equals(Object other) {
		return other instanceof ZeroValueMode;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(0);
	}

	@Override
	public final String toString() {
		return "Mode(value=" + 0 + ')';
	}
}
