/*
 * Coordinates a media codec that is driven through a handler thread. A shared pool hands out
 * reusable input-parameter holders, and access to it is serialized by synchronizing on the deque
 * itself. waitForFlush blocks the caller until the handler side reopens a flush condition. That
 * handshake depends on the callback handler setting isOpen back to true and notifying the
 * condition. rethrowPendingError raises an exception that another thread stored.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncCodecController {
    public static final ArrayDeque POOL = new ArrayDeque();
    public static final Object POOL_LOCK = new Object();

    public MediaCodec codec;
    public HandlerThread codecThread;
    public AtomicReference pendingError;
    public FlushCondition flushLatch;
    public boolean flushing;
    public CodecMessageHandler callback;

    /**
     * Hands out the first pooled holder when one exists; otherwise it builds a new holder with its
     * own CryptoInfo. The fence makes the field writes visible before the object is handed out.
     */
    public static QueuedInputParams obtainCryptoInfo() {
        ArrayDeque pool = POOL;
        synchronized (pool) {
            QueuedInputParams params;
            if (!pool.isEmpty()) {
                QueuedInputParams reused = (QueuedInputParams) POOL.removeFirst();
                return reused;
            } else {
                params = new QueuedInputParams();
                params.cryptoInfo = new MediaCodec.CryptoInfo();
                VarHandle.storeStoreFence();
                return params;
            }
        }
    }

    /**
     * Returns at once unless flushing is set. Otherwise it drops every queued handler message and
     * closes the condition before posting anything, so a quick reply that reopens the condition
     * cannot be overwritten.
     */
    public final void waitForFlush() {
        if (!this.flushing) {
            return;
        } else {
            try {
                Handler handler = this.callback;
                handler.getClass();
                handler.removeCallbacksAndMessages((Object) null);
                FlushCondition condition = this.flushLatch;
                synchronized (condition) {
                    condition.isOpen = false;
                }

                // Message 3 goes to the callback handler, and this thread then waits until that
                // side sets isOpen and notifies. An interruption restores the thread's flag and is
                // rethrown as IllegalStateException.
                Handler handler2 = this.callback;
                handler2.getClass();
                handler2.obtainMessage(3).sendToTarget();
                synchronized (condition) {
                    while (!condition.isOpen) {
                        AssetFileDescriptorStream clock = condition.clock;
                        clock.getClass();
                        condition.wait();
                    }

                    return;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    public final void rethrowPendingError() {
        AtomicReference errorRef = this.pendingError;
        // getAndSet(null) takes the error and clears the slot in one atomic step, so each stored
        // error is thrown at most once even when several threads call this.
        RuntimeException error = (RuntimeException) errorRef.getAndSet((Object) null);
        if (error != null) {
            throw error;
        }
    }
}
