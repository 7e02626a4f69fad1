/*
 * Coroutine failure handler that first reports an exception to the stored handler and then passes
 * it to the next ErrorObserver found in the stored context. If no observer is registered, the
 * exception is thrown again. Any throwable, checked or not, leaves onFailure through rethrow.
 */
package unnamed;

public final class CoroutineExceptionHandlerImpl extends AbstractContextElement implements ErrorObserver {

    public final ExceptionHandlerScope handler;

    public final ScopedContext context;

    public CoroutineExceptionHandlerImpl(ExceptionHandlerScope handler, ScopedContext context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public final void onFailure(ContextChain context, Throwable exception) {
        try {
            // The handler always receives the context captured at construction, not the context
            // passed to onFailure.
            this.handler.handle(this.context, exception);
            MediaDecoderFactory key = MediaDecoderFactory.ERROR_OBSERVER_KEY;
            ErrorObserver observer = (ErrorObserver) this.context.elements.get(key);
            if (observer == null) {
                // The handler has already run, so a missing observer means the exception is seen
                // once by the handler and then thrown back to the caller.
                throw exception;
            }
            observer.onFailure(context, exception);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // Type erasure turns the cast to T into a no-op, so a checked throwable escapes without
        // being declared; the method never returns normally.
        throw (T) exception;
    }
}
