/*
 * Singleton coroutine scope whose coroutine context is always EmptyContext.INSTANCE.
 */
package unnamed;

public final class GlobalCoroutineScope implements CoroutineScope3 {

    public static final GlobalCoroutineScope INSTANCE = new GlobalCoroutineScope();

    @Override
    public ContextChain getCoroutineContext() {
        return EmptyContext.INSTANCE;
    }
}
