// Stand-in written for this project: the Binder interface that Google Play services' measurement
// service uses to hand a Bundle back to its client. Play services provides it on a device; no
// served library exposes it under this name.
package com.google.android.gms.measurement.api.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IBundleReceiver extends IInterface {
    void deliverResult(Bundle bundle) throws RemoteException;
}
