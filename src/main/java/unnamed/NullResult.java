/*
 * Represents a null result: every NullResult equals every other, all share one fixed hash to
 * match, and each prints as Null. NULL_INSTANCE is the shared instance, built with a null name.
 */
package unnamed;

public final class NullResult
extends NamedValue2 {
    public static final NullResult NULL_INSTANCE;

    public NullResult(String s) {
        super(s);
    }

    @Override
    public final String toString() {
        return "Null";
    }

    @Override
    public final int hashCode() {
        return -1404463728;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof NullResult;
    }

    static {
        NullResult nullResult;
        NULL_INSTANCE = nullResult = new NullResult(null);
    }
}
