/*
 * Each helper always throws and never returns. requireArgument throws IllegalArgumentException,
 * checkState and fail throw IllegalStateException, and throwIndexOutOfBounds throws
 * IndexOutOfBoundsException.
 */
package unnamed;

public abstract class Preconditions {
    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void checkState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The Void return type lets callers use fail where an expression is expected.
     */
    public static final Void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
