/*
 * Coroutine scope whose context is kept in a public field, which must be set before use; closing
 * it cancels that context with a null cause.
 */
package unnamed;

public final class CloseableCoroutineScope implements AutoCloseable, CoroutineScope3 {

    public ContextChain context;

    @Override
    public final void close() {
        ContextHelper.cancel(this.context, null);
    }

    @Override
    public final ContextChain getCoroutineContext() {
        return this.context;
    }
}
