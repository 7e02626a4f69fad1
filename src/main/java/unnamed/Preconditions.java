package unnamed;

/**
 * Throw helpers. Every method always throws and never returns normally.
 */
public abstract class Preconditions {
    public static final void requireArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void checkState(String str) {
        throw new IllegalStateException(str);
    }

    /**
     * Declared to return Void, but it always throws, so no value is ever produced.
     */
    public static final Void fail(String str) {
        throw new IllegalStateException(str);
    }

    public static final void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }
}
