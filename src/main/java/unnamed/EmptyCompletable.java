/*
 * A shared source that completes each subscriber straight away without emitting anything, and
 * returns null when read as a scalar value.
 */
package unnamed;

public final class EmptyCompletable extends Observable2 implements ScalarValueSource
{
    public static final EmptyCompletable INSTANCE;
    
    static {
        INSTANCE = new EmptyCompletable();
    }
    
    @Override
    public final void subscribeActual(final DownstreamObserver downstreamObserver) {
        ObserverUtils.complete(downstreamObserver);
    }
    
    @Override
    public final Object call() {
        return null;
    }
}
