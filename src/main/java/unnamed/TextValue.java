/*
 * Wrapper around one string that compares and hashes by that string and prints it unchanged,
 * without any label.
 */
package unnamed;

public final class TextValue {
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextValue) {
            return CoroutineLauncher.equal(this.value, ((TextValue) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
