/*
 * Emits the index sequence to each subscriber synchronously, keeping progress and cancellation in
 * a separate DownstreamObserverState for each subscription.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class RangeEmitter extends Observable2 {
    public long start;

    public RangeEmitter() {
    }

    @Override
    public final void subscribeActual(DownstreamObserver downstreamObserver) {
        long start = this.start;
        DownstreamObserverState downstreamObserverState = new DownstreamObserverState();
        downstreamObserverState.index = 0L;
        downstreamObserverState.start = start;
        // The fence orders the state's field writes before the state is handed to the observer.
        VarHandle.storeStoreFence();
        downstreamObserver.onSubscribe(downstreamObserverState);
        // Cancelling inside onSubscribe stops before any onNext or onComplete.
        if (downstreamObserverState.cancelled) {
            return;
        }
        // emits 0 .. start - 1 until disposed
        for (long index = downstreamObserverState.index; index != start && downstreamObserverState.get() == 0; index++) {
            downstreamObserver.onNext((int) index);
        }
        // onComplete fires only if nothing disposed the state during emission; lazySet(1) marks
        // the state finished first.
        if (downstreamObserverState.get() == 0) {
            downstreamObserverState.lazySet(1);
            downstreamObserver.onComplete();
        }
    }
}
