package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleReceiverProxy
extends BinderSessionBase implements BundleReceiver {
    @Override
    public final void onBundle(Bundle bundle) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        BundleParcelWriter.writeBundle(parcel, bundle);
        this.transact(parcel, 1);
    }

    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 2);
    }
}
