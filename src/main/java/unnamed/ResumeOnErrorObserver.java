/*
 * Completable observer that, on its first error, asks resumeFunction for a fallback BleOperation
 * and subscribes itself to it, so the fallback's completion or error reaches the same downstream.
 * As an AtomicReference it holds the current upstream disposable; onSubscribe swaps it in and
 * dispose disposes it.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeOnErrorObserver extends AtomicReference implements CompletableListener, Disposable5 {
    private static final long serialVersionUID = 5018523762564524046L;
    public CompletableListener downstream;
    public MappingFunction resumeFunction;
    public boolean done;

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onSubscribe(Disposable5 disposable) {
        // The fallback subscription delivers a second disposable, so replace is used to swap in
        // the new upstream.
        DisposableHelper.replace(this, disposable);
    }

    @Override
    public final void onError(Throwable error) {
        CompletableListener downstream = this.downstream;
        // done is set before the fallback is subscribed, so an error from the fallback goes
        // straight downstream; resuming happens at most once.
        if (this.done) {
            downstream.onError(error);
            return;
        }

        this.done = true;
        BleOperation source;
        try {
            source = (BleOperation) this.resumeFunction.apply(error);
        } catch (Throwable failure) {
            // When resumeFunction itself throws, BleFormatter.throwIfFatal is called first, and
            // then downstream receives the original error and the new failure together.
            BleFormatter.throwIfFatal(failure);
            downstream.onError(new CompositeException(error, failure));
            return;
        }

        // Subscribing this same observer routes the fallback's onSubscribe, onComplete and onError
        // through the methods above.
        source.subscribe(this);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }
}
