/*
 * Binder proxy whose notifyService sends a one-way transaction built from a freshly obtained
 * parcel. The constructor passes its binder, string and int straight to the base.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceProxy extends BinderSessionBase implements RemoteServiceInterface {
    @Override
    public final void notifyService() throws RemoteException {
        transactOneway(obtainParcel());
    }

    public ServiceProxy(IBinder binder, String s, int i) {
        super(binder, s, i);
    }
}
