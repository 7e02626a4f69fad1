/*
 * On start and on stop, hands the dispatcher a different task object carrying a reference to this
 * lifecycle, and the submitted task does the work. The dispatcher field must therefore be set
 * before either call.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ConnectionLifecycle extends TaskBase {
    public ThermalStatusListener store;
    public ConfigProvider3 dispatcher;
    public Lazy2 timer;
    public TimestampSource listener;
    public CaptureAction handle;

    public ConnectionLifecycle(Object obj, Restorable restorable, ItemConfig config) {
        super(obj, restorable, config);
    }

    @Override
    public final void onStart() {
        ConfigProvider3 dispatcher = this.dispatcher;
        TaskRunnable task = new TaskRunnable(9);
        task.payload = this;
        // The fence orders the payload write before the submit, so the task is not handed over
        // without it.
        VarHandle.storeStoreFence();

        dispatcher.submit(task);
    }

    @Override
    public final void onStop() {
        ConfigProvider3 dispatcher = this.dispatcher;
        TaskDispatcher task = new TaskDispatcher(12);
        task.target = this;
        VarHandle.storeStoreFence();

        dispatcher.submit(task);
    }
}
