/*
 * Runs codec work on the looper thread that owns this handler. Message code 1 queues a plain input
 * buffer, 2 queues a secure one, 3 releases the flush latch, 4 applies parameters, and any other
 * code is recorded as an error. Failures never propagate out of handleMessage; they are stored in
 * the controller's shared pendingError. Buffer requests carried by codes 1 and 2 go back to the
 * shared static pool afterwards so they can be reused.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;

public final class CodecMessageHandler
extends Handler {
    public final AsyncCodecController codecQueue;

    @Override
    public final void handleMessage(Message message) {
        BufferRequest bufferRequest = null;
        AsyncCodecController asyncCodecController = this.codecQueue;
        switch (message.what) {
            default: {
                // compareAndSet from null keeps only the first error, so a later failure is
                // dropped while one is still pending. The exception message is just the numeric
                // code, for example "7".
                asyncCodecController.pendingError.compareAndSet(null, new IllegalStateException(String.valueOf(message.what)));
                break;
            }
            case 4: {
                Bundle parameters = (Bundle) message.obj;
                try {
                    asyncCodecController.codec.setParameters(parameters);
                }
                catch (RuntimeException runtimeException) {
                    asyncCodecController.pendingError.compareAndSet(null, runtimeException);
                }
                break;
            }
            case 3: {
                asyncCodecController.flushLatch.countDown();
                break;
            }
            case 2: {
                bufferRequest = (BufferRequest) message.obj;
                int index = bufferRequest.index;
                MediaCodec.CryptoInfo cryptoInfo = bufferRequest.cryptoInfo;
                long l = bufferRequest.presentationTimeUs;
                int n = bufferRequest.flags;
                try {
                    Object lock = AsyncCodecController.POOL_LOCK;
                    // The secure queue call runs under the static POOL_LOCK, so it cannot overlap
                    // any other code that holds that lock.
                    synchronized (lock) {
                        asyncCodecController.codec.queueSecureInputBuffer(index, 0, cryptoInfo, l, n);
                    }
                }
                catch (RuntimeException runtimeException) {
                    asyncCodecController.pendingError.compareAndSet(null, runtimeException);
                }
                break;
            }
            case 1: {
                bufferRequest = (BufferRequest) message.obj;
                int index = bufferRequest.index;
                int n = bufferRequest.offset;
                long l = bufferRequest.presentationTimeUs;
                int n2 = bufferRequest.flags;
                try {
                    asyncCodecController.codec.queueInputBuffer(index, 0, n, l, n2);
                }
                catch (RuntimeException runtimeException) {
                    asyncCodecController.pendingError.compareAndSet(null, runtimeException);
                }
            }
        }
        // The request goes back to the pool even when queueing threw. Once it is pooled it may be
        // handed out again, so nothing should keep using it after this point.
        if (bufferRequest != null) {
            ArrayDeque pool = AsyncCodecController.POOL;
            synchronized (pool) {
                pool.add(bufferRequest);
            }
        }
    }

    public CodecMessageHandler(AsyncCodecController asyncCodecController, Looper looper) {
        super(looper);
        this.codecQueue = asyncCodecController;
    }

}
