/*
 * Defines the base for an operation run against a ServiceConnectionManager. Subclasses report
 * availability and required features, execute the call (which may throw DeadObjectException),
 * accept outcomes through onStatus and onException, and notify a ListenerRegistry. Only kind is
 * stored here, set once in the constructor.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteApiOperation {
    public final int kind;

    public RemoteApiOperation(int kind) {
        this.kind = kind;
    }

    /**
     * Converts a RemoteException into a Status with the fixed code 19 and the message "SimpleName:
     * message". A null message shows as "null", for example "DeadObjectException: null", and the
     * builder is presized to exactly that length.
     */
    public static Status toStatus(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        StringBuilder sb = new StringBuilder(simpleName.length() + 2 + String.valueOf(localizedMessage).length());
        sb.append(simpleName);
        sb.append(": ");
        sb.append(localizedMessage);
        return new Status(19, sb.toString(), null, null);
    }

    public abstract boolean isAvailable(ServiceConnectionManager serviceConnectionManager);

    public abstract Feature[] getFeatures(ServiceConnectionManager serviceConnectionManager);

    public abstract void onStatus(Status status);

    public abstract void onException(Exception exception);

    public abstract void execute(ServiceConnectionManager serviceConnectionManager) throws DeadObjectException;

    public abstract void notifyListeners(ListenerRegistry listenerRegistry, boolean enabled);
}
