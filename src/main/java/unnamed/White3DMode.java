/*
 * Holds one mode constant whose equals is true for any White3DMode, whatever string it wraps, so
 * the fixed hash code stays consistent with it; toString ignores the stored string.
 */
package unnamed;

public final class White3DMode extends NamedValue2 {
    public static final White3DMode WHITE_3D = new White3DMode("3d_white");

    public White3DMode(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof White3DMode)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 215462833;
    }

    @Override
    public final String toString() {
        return "White3D";
    }
}
