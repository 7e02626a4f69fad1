/*
 * Single-result observer that races the upstream result against a timer. The object itself holds
 * the upstream disposable, and whichever of onSuccess, onError or run() first swaps it to DISPOSED
 * is the only one allowed to signal downstream. A timeout either errors downstream with a
 * TimeoutException or, if a fallback is set, subscribes the fallback instead. dispose() cancels
 * the upstream, the timer and any fallback.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutSubscriber extends AtomicReference implements Observer2, Runnable, Disposable5 {
    private static final long serialVersionUID = 37497744973048446L;
    public Observer2 downstream;
    public AtomicReference timer;
    public TimeoutDisposable fallbackSource;
    public Upstream fallbackObserver;
    public long timeout;
    public TimeUnit timeUnit;

    @Override
    public final void onSubscribe(Disposable5 disposable) {
        fr3.setOnce(this, disposable);
    }

    @Override
    public final void dispose() {
        fr3.dispose(this);
        fr3.dispose(this.timer);
        TimeoutDisposable timeoutDisposable = this.fallbackSource;
        if (timeoutDisposable != null) {
            fr3.dispose(timeoutDisposable);
        }
    }

    @Override
    public final void onError(Throwable th) {
        Disposable5 disposable5 = (Disposable5) get();
        fr3 disposed = fr3.DISPOSED;
        // Losing the swap means a result or the timeout already won. The error then cannot reach
        // downstream and is handed to MutableStateKt.onError instead.
        if (disposable5 == disposed || !compareAndSet(disposable5, disposed)) {
            MutableStateKt.onError(th);
        } else {
            // Stops the pending timer. run() would find DISPOSED and return anyway, but this way
            // it does not fire.
            fr3.dispose(this.timer);
            this.downstream.onError(th);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        Disposable5 disposable5 = (Disposable5) get();
        fr3 disposed = fr3.DISPOSED;
        if (disposable5 == disposed || !compareAndSet(disposable5, disposed)) {
            return;
        }
        fr3.dispose(this.timer);
        this.downstream.onSuccess(obj);
    }

    @Override // java.lang.Runnable
    public final void run() {
        Disposable5 disposable5 = (Disposable5) get();
        fr3 disposed = fr3.DISPOSED;
        if (disposable5 == disposed || !compareAndSet(disposable5, disposed)) {
            return;
        }
        if (disposable5 != null) {
            // The upstream is cancelled because the timeout has won. Any late result it sends
            // would lose the swap and be dropped.
            disposable5.dispose();
        }
        Upstream upstream = this.fallbackObserver;
        if (upstream == null) {
            this.downstream.onError(new TimeoutException(yc4.c(this.timeout, this.timeUnit)));
            return;
        }
        this.fallbackObserver = null;
        TimeoutDisposable timeoutDisposable = this.fallbackSource;
        ((GattCallbackBase) upstream).subscribe(timeoutDisposable);
    }
}
