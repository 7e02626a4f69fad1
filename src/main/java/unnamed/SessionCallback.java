/*
 * Binder callback interface receiving a session list; calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface SessionCallback extends IInterface {

    void onSessionsReceived(List sessions) throws RemoteException;
}
