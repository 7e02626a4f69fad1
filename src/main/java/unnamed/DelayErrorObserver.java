/*
 * Inner observer for one completable source of a concat-map operator. It keeps that source's
 * Disposable as its AtomicReference value and reports to the parent ConcatMapCompletableObserver.
 * On completion it clears parent.active and drains. On error it records the error in
 * parent.errors, then either ends the whole stream at once or, in other error modes, lets the
 * parent continue.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayErrorObserver extends AtomicReference implements CompletableObserver {

    private static final long serialVersionUID = 5638352172918776687L;
    public ConcatMapCompletableObserver parent;

    @Override
    public void onComplete() {
        ConcatMapCompletableObserver parent = this.parent;
        parent.active = false;
        parent.drain();
    }

    @Override
    public void onSubscribe(final Disposable5 disposable5) {
        DisposableHelper.replace(this, disposable5);
    }

    @Override
    public void onError(final Throwable t) {
        final ConcatMapCompletableObserver parent = this.parent;
        ErrorAccumulator errors = parent.errors;
        errors.getClass();
        // addThrowable returns false when errors can no longer accept the throwable. The throwable
        // then goes to MutableStateKt.reportError instead of downstream.
        if (ExceptionHelper.addThrowable(errors, t)) {
            if (parent.errorMode == ErrorMode.IMMEDIATE) {
                parent.disposed = true;
                parent.upstream.dispose();
                errors = parent.errors;
                errors.getClass();
                final Throwable terminate = ExceptionHelper.terminate(errors);
                // TERMINATED means the terminal error was already taken, so this path does not
                // emit a second onError.
                if (terminate != ExceptionHelper.TERMINATED) {
                    parent.downstream.onError(terminate);
                }
                // Only a caller that moves the work counter from 0 clears the queue here.
                if (parent.getAndIncrement() == 0) {
                    parent.queue.clear();
                }
            }
            else {
                parent.active = false;
                parent.drain();
            }
            return;
        }
        MutableStateKt.reportError(t);
    }
}
