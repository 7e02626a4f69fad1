/*
 * Singleton observable that, on each subscription, hands the observer the NEVER handle from
 * ObserverUtils and makes no other call.
 */
package unnamed;

public final class NeverPolicy extends Observable2 {
    public static final NeverPolicy INSTANCE = new NeverPolicy();

    @Override
    public final void subscribeActual(DownstreamObserver observer) {
        observer.onSubscribe(ObserverUtils.NEVER);
    }
}
