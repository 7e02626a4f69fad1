/*
 * Waits up to timeoutMillis for the latch to reach zero. On timeout or interruption it calls b()
 * on the weakly held target and sets timedOut.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class WatchdogThread extends Thread {
    public WeakReference targetRef;
    public long timeoutMillis;
    public CountDownLatch latch;
    public boolean timedOut;

    @Override
    public final void run() {
        WeakReference weakReference = this.targetRef;
        try {
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                // A target that has already been collected skips b(), and timedOut stays false.
                yd target = (yd) weakReference.get();
                if (target != null) {
                    target.b();
                    this.timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            // Interruption is handled the same way as a timeout.
            yd target = (yd) weakReference.get();
            if (target != null) {
                target.b();
                this.timedOut = true;
            }
        }
    }
}
