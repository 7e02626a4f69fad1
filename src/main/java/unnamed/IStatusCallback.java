/*
 * Binder interface with one status callback, which can fail with a RemoteException across process
 * boundaries.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IStatusCallback extends IInterface {
    void onStatusChanged(final StatusResult status) throws RemoteException;
}
