/*
 * An observable source that, on subscription, takes the first state change of its BleTransport
 * that passes a filter, maps it through a GattOperation owned by this connector and delivers the
 * result to the observer. It then schedules a TaskRunnable5 on a new worker from gattProvider.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import java.util.concurrent.TimeUnit;

public final class GattConnector extends GattCallbackBase {
    public BleTransport scheduler;
    public Scheduler gattProvider;
    public BluetoothGatt gatt;

    @Override
    public final void subscribe(Observer2 observer) {
        // subscribe the observer to the first matching state change, then run the follow-up task on a worker
        GattCallbackBase s = scheduler.stateChanges.delay(0, TimeUnit.SECONDS, scheduler.timerScheduler)
            .filter(new MediaDecoderFactory(27))
            .firstOrError();
        GattOperation gattOperation = new GattOperation(2);
        gattOperation.owner = this;
        s.map(gattOperation).subscribeWith(observer);

        // A new worker is created on every subscription, and its task is scheduled only after the
        // observer is attached.
        SchedulerBase schedulerBase = gattProvider.createWorker();
        TaskRunnable5 taskRunnable5 = new TaskRunnable5(7);
        taskRunnable5.owner = this;
        schedulerBase.schedule(taskRunnable5);
    }
}
