/*
 * Wraps a failure cause with a handled flag kept as int 0 or 1 in a volatile field, whose Unsafe
 * offset is computed once at class load for direct field access.
 */
package unnamed;

public class HandledFailure {
    public final Throwable cause;
    // 0 - not handled, 1 - handled
    private volatile int _handled$volatile;
    public static final long handledOffset;

    static {
        try {
            // A failed lookup is rethrown unchecked through rethrow, which makes class
            // initialization fail.
            handledOffset = UnsafeHolder.UNSAFE.objectFieldOffset(HandledFailure.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public HandledFailure(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
