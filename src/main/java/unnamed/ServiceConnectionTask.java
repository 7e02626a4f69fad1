/*
 * Completes a pending service connection: under the holder's lock it clears the connecting flag
 * and, unless the delegate has stopped, logs, unbinds the previous service, installs the stored
 * connection and notifies readiness. Type 0 takes runApp; any other type takes runAnalytics, which
 * afterwards also shuts down the delegate's executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Hands a connected service to the holder's delegate.
 */
public final class ServiceConnectionTask implements Runnable {

    public final int type;
    public ServiceProvider holder;
    public IRemoteSyncService connection;

    public ServiceConnectionTask(int type) {
        this.type = type;
    }

    private void runAnalytics() {
        ServiceProvider holder = this.holder;
        synchronized (holder) {
            holder.connecting = false;
            ServiceDelegate delegate = holder.delegate;
            if (!delegate.isStopped()) {
                DatabaseMonitor monitor = ((ServiceHost) delegate.owner).monitor;
                ServiceHost.checkInitialized(monitor);
                monitor.logger.info("Connected to remote service");

                IRemoteSyncService svc = this.connection;
                // unbindService runs while the previous service is still assigned, before the new
                // one replaces it.
                delegate.unbindService();
                delegate.service = svc;
                delegate.onServiceReady();
                delegate.notifyConnected();
            }
        }

        // Runs outside the lock and whether or not the delegate was stopped; after shutdownNow the
        // field is cleared, so a later run finds null and skips this.
        ServiceDelegate delegate = this.holder.delegate;
        ExecutorService executor = delegate.executor;
        if (executor != null) {
            executor.shutdownNow();
            delegate.executor = null;
        }
    }

    private void runApp() {
        ServiceProvider holder = this.holder;
        synchronized (holder) {
            holder.connecting = false;
            ServiceDelegate delegate = holder.delegate;
            // A stopped delegate leaves the service untouched; the lock is still released on
            // return.
            if (delegate.isStopped()) {
                return;
            }
            DatabaseMonitor monitor = ((ServiceHost) delegate.owner).monitor;
            ServiceHost.checkInitialized(monitor);
            monitor.serviceLogger.info("Connected to service");

            IRemoteSyncService svc = this.connection;
            delegate.unbindService();
            CommonUtils.checkNotNull(svc);
            delegate.service = svc;
            delegate.onServiceReady();
            delegate.notifyConnected();
        }
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                runApp();
                return;
            default:
                runAnalytics();
                return;
        }
    }

}
