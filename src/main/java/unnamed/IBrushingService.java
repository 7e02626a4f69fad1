/*
 * Binder interface for reporting an event that carries a long, a Bundle and two strings, plus a
 * query for the interface version.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IBrushingService extends IInterface {
    int getInterfaceVersion() throws RemoteException;

    void reportEvent(long j, Bundle bundle, String str, String str2) throws RemoteException;
}
