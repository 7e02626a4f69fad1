/*
 * A completable operation whose behaviour is chosen by variant, which also fixes what source
 * holds. Variant 0 calls a Callable to get the real operation and subscribes to it. Variant 1
 * signals a stored Throwable. Any other variant subscribes a shared counter to every operation in
 * an array and then completes it once itself. Errors in setup are sent to the observer rather than
 * thrown.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletableFactory extends BleOperation {
    public final int variant;
    /**
     * A Callable for variant 0, a Throwable for variant 1, and a BleOperation array otherwise.
     */
    public Object source;

    public CompletableFactory(int i) {
        this.variant = i;
    }

    @Override // unnamed.BleOperation
    public final void subscribeActual(Observer observer) {
        BleOperation bleOperation;
        switch (this.variant) {
            case 0:
                try {
                    Object call = ((Callable) this.source).call();
                    // A null result is treated like a thrown exception: the catch reports it and
                    // sends it to the observer.
                    NullChecks.requireNonNull(call, "The completableSupplier returned a null CompletableSource");
                    bleOperation = (BleOperation) call;
                } catch (Throwable th) {
                    BleFormatter.reportError(th);
                    ObserverUtils.error(th, observer);
                    return;
                }
                // Subscribes outside the try, so errors raised by the subscription itself are not
                // caught here.
                bleOperation.subscribe(observer);
                return;
            case 1:
                ObserverUtils.error((Throwable) this.source, observer);
                return;
            default:
                CompositeDisposable2 compositeDisposable2 = new CompositeDisposable2(0);
                AtomicBoolean atomicBoolean = new AtomicBoolean();
                BleOperation[] bleOperationArr = (BleOperation[]) this.source;
                // One more than the number of sources. For example, three sources start the
                // counter at 4, and the onComplete call after the loop supplies the extra unit, so
                // completion waits until every source has been subscribed.
                int length = bleOperationArr.length + 1;
                CompletableCounter completableCounter = new CompletableCounter();
                completableCounter.observer = observer;
                completableCounter.done = atomicBoolean;
                completableCounter.disposables = compositeDisposable2;
                completableCounter.lazySet(length);
                // Keeps the field and counter writes above from being reordered after the stores
                // that follow, which publish the counter to the sources.
                VarHandle.storeStoreFence();
                // The observer gets the disposable before any source starts, so it can cancel the
                // merge early.
                observer.onSubscribe(compositeDisposable2);
                for (BleOperation bleOperation2 : (BleOperation[]) this.source) {
                    // Stops subscribing once the composite has been disposed. In that case the
                    // final onComplete is never called.
                    if (!compositeDisposable2.disposed) {
                        if (bleOperation2 == null) {
                            // A null element cancels every source subscribed so far and fails the
                            // whole merge.
                            compositeDisposable2.dispose();
                            completableCounter.onError(new NullPointerException("A completable source is null"));
                            return;
                        } else {
                            bleOperation2.subscribe(completableCounter);
                        }
                    } else {
                        return;
                    }
                }
                completableCounter.onComplete();
                return;
        }
    }
}
