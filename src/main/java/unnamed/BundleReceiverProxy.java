/*
 * Client-side binder proxy that sends a Bundle to a remote IBundleReceiver as a single
 * transaction.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.api.internal.IBundleReceiver;

public final class BundleReceiverProxy
extends AidlProxyBase implements IBundleReceiver {
    @Override
    public final void deliverResult(Bundle bundle) throws RemoteException {
        Parcel parcel = this.newRequest();
        // writeTypedObject writes a presence marker before the bundle, so a null bundle is encoded
        // rather than rejected.
        parcel.writeTypedObject(bundle, 0);
        this.transactChecked(parcel, 1);
    }

    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 2);
    }
}
