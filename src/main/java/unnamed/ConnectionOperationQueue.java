/*
 * Queue of BLE connection operations that stops accepting work once terminated. startQueue
 * subscribes a DisconnectionObserver to the state subject's exception stream and keeps it in
 * queueSubscription, which disconnect later disposes and clears. Termination, whether through
 * disconnect or a direct terminate call, records the reason, sets isTerminated and cancels
 * pendingFuture. After that, enqueueOperation returns an error observable instead of wrapping the
 * operation.
 */
package unnamed;

import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.exceptions.BleException;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Future;

/**
 * Queue of connection operations; fails new operations once terminated.
 */
public final class ConnectionOperationQueue implements OperationQueue, SubscriptionWatcher {

    public DisconnectionEvents stateSubject;

    public String macAddress;

    public Future pendingFuture;

    public BleException terminationReason;

    public DisconnectionObserver queueSubscription;

    public volatile boolean isTerminated;

    public Dispatcher3 connectionHandle;

    @Override
    public synchronized Observable2 enqueueOperation(final BleOperationBase operation) {
        // This check runs under the same lock that terminate takes, so each operation is either
        // rejected or wrapped without racing termination.
        if (this.isTerminated) {
            return Observable2.error(this.terminationReason);
        }
        // The operation is wrapped in a TaskHandle of kind 4 that targets this queue. The fence
        // publishes these fields before the observable can hand the handle to other threads.
        final TaskHandle taskHandle = new TaskHandle(4);
        taskHandle.target = this;
        taskHandle.argument = operation;
        VarHandle.storeStoreFence();
        return Observable2.create(taskHandle);
    }

    @Override
    public void disconnect() {
        // startQueue must have run first, because queueSubscription is null before that and also
        // after a previous disconnect.
        this.queueSubscription.dispose();
        this.queueSubscription = null;
        this.terminate(new BleDisconnectedException(this.macAddress, -1));
    }

    @Override
    public void startQueue() {
        final Observable2 disconnectedException = this.stateSubject.exceptions;
        final DisconnectionObserver observer = new DisconnectionObserver(this);
        disconnectedException.subscribe(observer);
        this.queueSubscription = observer;
    }

    /**
     * Terminates the queue; later operations fail with the given reason.
     *
     * @param disconnectedException Reason for termination
     */
    public synchronized void terminate(BleException disconnectedException) {
        // Only the first reason is kept, and later calls return without logging or cancelling
        // again.
        if (this.terminationReason != null) {
            return;
        }
        BleLog.log(3, disconnectedException, "Connection operations queue to be terminated (%s)", BleFormatter.formatMacAddress(macAddress));
        this.isTerminated = true;
        this.terminationReason = disconnectedException;
        // pendingFuture must already be set when the queue terminates, or this call throws.
        this.pendingFuture.cancel(true);
    }
}
