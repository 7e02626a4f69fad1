/*
 * Connection task that, while holding the manager's lock, registers a connection, posts a
 * follow-up task to that connection's queue, counts the connect and notifies the callback. The
 * lock keeps these steps together when connects run concurrently.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ServiceConnectTask extends ConnectionTask {
    public final TaskCompletionHelper connection;
    public final PendingRequest callback;
    public final ServiceManager manager;

    public ServiceConnectTask(ServiceManager serviceManager, TaskCompletionHelper taskCompletionHelper, TaskCompletionHelper connection, PendingRequest callback) {
        this.connection = connection;
        this.callback = callback;
        this.manager = serviceManager;
        super(taskCompletionHelper);
    }

    @Override
    public final void connect() {
        synchronized (this.manager.lock) {
            ServiceManager serviceManager = this.manager;
            TaskCompletionHelper connection = this.connection;
            serviceManager.connections.add(connection);
            TaskQueue taskSource = connection.taskSource;
            // The posted task carries the manager and the connection, and the fence publishes both
            // fields before the task goes onto another queue.
            FilterOperatorInner task = new FilterOperatorInner(25);
            task.first = serviceManager;
            task.second = connection;
            VarHandle.storeStoreFence();
            taskSource.post(task);
            // getAndIncrement returns the count before this call, so only the first connect sees
            // 0; each later one logs an error and still notifies.
            if (this.manager.connectCount.getAndIncrement() > 0) {
                this.manager.logger.error("Already connected to the service.");
            }
            // Notification runs inside the lock, after the count has changed.
            ServiceManager.notifyConnected(this.manager, this.callback);
        }
    }
}
