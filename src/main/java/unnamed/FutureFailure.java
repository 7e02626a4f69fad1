/*
 * Wraps a Throwable that must be non-null, which getClass enforces. The static block builds one
 * instance with a fixed message when the class loads and keeps no reference to it.
 */
package unnamed;

public final class FutureFailure {
    static {
        new FutureFailure(new FailureException("Failure occurred while trying to finish a future.", 1));
    }
    public final Throwable cause;

    public FutureFailure(Throwable cause) {
        boolean debugMode = ErrorHandlerBase.debugMode;
        cause.getClass();
        this.cause = cause;
    }
}
