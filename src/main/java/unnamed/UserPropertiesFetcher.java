/*
 * Fetches user properties from a remote service into a shared AtomicReference, holding its monitor
 * the whole time and calling notify at the end, so a thread waiting on that reference wakes up.
 * When the service is absent or the call throws RemoteException, it logs the failure and stores an
 * empty list, so a waiter gets an empty result instead of nothing.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher implements Runnable {
    public AtomicReference result;
    public String name;
    public String origin;
    public ClientMetadata callback;
    public boolean includeInternal;
    public ServiceDelegate connection;

    @Override
    public final void run() {
        AtomicReference result = this.result;
        synchronized (result) {
            try {
                ServiceDelegate connection = this.connection;
                RemoteService service = connection.service;
                if (service != null) {
                    // Always true: no app id is passed here.
                    if (TextUtils.isEmpty(null)) {
                        ClientMetadata callback = this.callback;
                        result.set(service.getUserProperties(name, origin, this.includeInternal, callback));
                    } else {
                        result.set(service.getUserPropertiesForApp(null, name, origin, this.includeInternal));
                    }
                    // afterRemoteCall runs only after a remote call that returned normally.
                    connection.afterRemoteCall();
                } else {
                    EventLogger logger = ((ServiceHost) connection.host).logger;
                    ServiceHost.ensureInitialized(logger);
                    logger.failureLog.log("(legacy) Failed to get user properties; not connected to service", null, name, origin);
                    result.set(Collections.EMPTY_LIST);
                }
            } catch (RemoteException e) {
                EventLogger logger = ((ServiceHost) this.connection.host).logger;
                ServiceHost.ensureInitialized(logger);
                logger.failureLog.log("(legacy) Failed to get user properties; remote exception", null, name, e);
                this.result.set(Collections.EMPTY_LIST);
            } finally {
                // notify must run while the monitor is held, which the enclosing synchronized
                // block ensures; being in finally, it also wakes the waiter after a failure.
                this.result.notify();
            }
        }
    }
}
