/*
 * Binder proxy for one outgoing call: onStatusChanged puts the callback into a parcel from
 * obtainParcel via ParcelHelper.writeValue, then hands it to transact.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackProxy extends BinderSessionBase implements IStatusCallback {

    @Override
    public final void onStatusChanged(StatusUpdateCallback bimStatusUpdateCallback) throws RemoteException {

        Parcel obtain = obtainParcel();

        ParcelHelper.writeValue(obtain, bimStatusUpdateCallback);

        transact(obtain);
    }

    public CallbackProxy(IBinder iBinder, String str, int i) {

        super(iBinder, str, i);
    }
}
