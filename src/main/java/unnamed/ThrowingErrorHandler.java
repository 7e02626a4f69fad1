/*
 * Error handler whose handleError never returns: it throws NullPointerException for any input.
 */
package unnamed;

public final class ThrowingErrorHandler
        extends ErrorHandlerBase {
    @Override
    public final boolean handleError(Throwable var1) {
        throw null;
    }
}
