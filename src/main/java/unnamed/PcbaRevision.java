/*
 * Config value that wraps an int revision. Equality and hashing use only that int and ignore the
 * key, default and changeability passed to the parent.
 */
package unnamed;

public final class PcbaRevision extends ConfigValue {
	public int value;

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof PcbaRevision)) {
			return false;
		} else {
			return this.value == ((PcbaRevision) other).value;
		}
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.value);
	}

	@Override
	public final String toString() {
		// Renders as PcbaRevision(value=N).
		return DateTimeUtilsKt.formatInt("PcbaRevision(value=", this.value, ")");
	}

	public PcbaRevision(String key, Object defaultValue, boolean canChange) {
		super(key, defaultValue, canChange);
	}
}
