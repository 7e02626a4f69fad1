/*
 * Observer that runs a callback for each event before passing the event downstream, and turns
 * callback failures into an error signal. The done flag makes completion and error terminal: later
 * onNext and onComplete calls are ignored, and a late error is reported as undeliverable.
 * onSubscribe must run first, because dispose and the onNext failure path use the stored upstream.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class CallbackObserver implements DownstreamObserver, Disposable5 {

    public Action2 onCompleteAction;
    public AfterTerminateAction onAfterTerminate;
    public ValueAcceptor onErrorConsumer;
    public DownstreamObserver downstream;
    public ValueAcceptor onNextConsumer;
    public boolean done;
    public Disposable5 upstream;

    @Override
    public final void onNext(Object t) {
        if (this.done) {
            return;
        }

        ValueAcceptor consumer = this.onNextConsumer;

        try {
            // A throwing consumer stops the value. Upstream is disposed so no more values arrive,
            // and the failure is sent on as an error instead.
            consumer.accept(t);
        } catch (Throwable caught) {
            BleFormatter.reportThrowable(caught);
            this.upstream.dispose();
            this.onError(caught);
            return;
        }

        this.downstream.onNext(t);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }

        try {
            // done is set only after the action succeeds, so a throwing action still reaches
            // onError instead of being ignored.
            this.onCompleteAction.run();
        } catch (Throwable caught) {
            BleFormatter.reportThrowable(caught);
            this.onError(caught);
            return;
        }

        this.done = true;
        this.downstream.onComplete();

        try {
            // Null check on the after-terminate action
            AfterTerminateAction afterTerminate = this.onAfterTerminate;
            afterTerminate.getClass();
        } catch (Throwable caught) {
            BleFormatter.reportThrowable(caught);
            MutableStateKt.reportUndeliverable(caught);
        }
    }

    @Override
    public final void onSubscribe(Disposable5 parameterDisposable) {
        // The upstream is stored, and this observer handed downstream, only when the validation
        // accepts the new disposable.
        if (DisposableValidation.validate(this.upstream, parameterDisposable)) {
            this.upstream = parameterDisposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final void onError(Throwable ex) {
        if (this.done) {
            MutableStateKt.reportUndeliverable(ex);
            return;
        }

        done = true;

        try {
            this.onErrorConsumer.accept(ex);
        } catch (Throwable innerEx) {
            BleFormatter.reportThrowable(innerEx);
            // The original error and the consumer's failure are both kept, so downstream sees each
            // of them.
            ex = new CompositeException(ex, innerEx);
        }

        this.downstream.onError(ex);

        try {
            AfterTerminateAction afterTerminate = this.onAfterTerminate;
            afterTerminate.getClass();
        } catch (Throwable caught) {
            BleFormatter.reportThrowable(caught);
            MutableStateKt.reportUndeliverable(caught);
        }
    }
}
