/*
 * Runnable whose kind picks one of two calls. Kind 0 asks a ClientHolder's service for trigger
 * URIs from a Bundle and metadata, then passes the list to a SessionCallback. Any other kind
 * fetches a list from a ServiceDelegate's remote service into an AtomicReference while holding
 * that reference's monitor. It then notifies the monitor so a thread waiting on it can read the
 * result.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ClientCallTask implements Runnable {

    public final int kind;

    /**
     * AtomicReference result slot and lock for the default kind; a ClientHolder for kind 0.
     */
    public Object holder;

    /**
     * String second argument of the remote call for the default kind; a Bundle for kind 0.
     */
    public Object extra;

    /**
     * ServiceDelegate for the default kind; a SessionCallback for kind 0.
     */
    public Object delegate;

    public String appId;

    public ClientMetadata metadata;

    public ClientCallTask(int cmd) {
        this.kind = cmd;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                AtomicReference reference = (AtomicReference) holder;
                // The reference serves as both the lock and the result slot; the finally block's
                // notify wakes one waiter on every exit from the try, success or failure.
                synchronized (reference) {
                    try {
                        ServiceDelegate service = (ServiceDelegate) delegate;
                        IRemoteSyncService remote = service.remoteService;
                        if (remote == null) {
                            DatabaseMonitor databaseMonitor = ((AppMeasurementSystem) service.owner).monitor;
                            AppMeasurementSystem.checkInit(databaseMonitor);
                            databaseMonitor.errorLog.logWithThreeArgs("(legacy) Failed to get conditional properties; not connected to service", null, appId, (String) extra);
                            // An empty list, not null, is stored when there is no service or when
                            // the call throws RemoteException.
                            reference.set(Collections.EMPTY_LIST);
                        } else {
                            String string = null;
                            if (TextUtils.isEmpty(string)) {
                                reference.set(remote.listItems(appId, (String) extra, metadata));
                            } else {
                                reference.set(remote.queryList(string, appId, (String) extra));
                            }
                            // markComplete runs only after a remote call has returned.
                            service.markComplete();
                        }
                    } catch (RemoteException ex) {
                        DatabaseMonitor databaseMonitor = ((AppMeasurementSystem) ((ServiceDelegate) delegate).owner).monitor;
                        AppMeasurementSystem.checkInit(databaseMonitor);
                        databaseMonitor.errorLog.logWithThreeArgs("(legacy) Failed to get conditional properties; remote exception", null, appId, ex);
                        ((AtomicReference) holder).set(Collections.EMPTY_LIST);
                    } finally {
                        ((AtomicReference) holder).notify();
                    }
                }
                return;
            }
            case 0: {
                ClientHolder clientHolder = (ClientHolder) holder;
                ClientMetadata clientMetadata = metadata;
                Bundle bundle = (Bundle) extra;
                SessionCallback callback = (SessionCallback) delegate;
                String app = appId;
                ServiceImpl service = clientHolder.service;
                service.checkInitialized();
                List list = service.getTriggerUris(bundle, clientMetadata);
                try {
                    callback.onSessionsReceived(list);
                } catch (RemoteException ex) {
                    // A RemoteException from the callback is logged with the app id and not
                    // rethrown.
                    service.getLogger().errorLog.logWithTwoArgs("Failed to return trigger URIs for app", app, ex);
                }
                break;
            }
        }
    }
}
