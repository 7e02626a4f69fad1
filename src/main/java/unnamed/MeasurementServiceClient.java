/*
 * Client for the Google Play services measurement service. It supplies the descriptor and start
 * action used to reach the service and the minimum APK version. It also turns the returned binder
 * into the service interface, using the local object in-process or a proxy otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends ServiceClientBase {

    public MeasurementServiceClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks connectionCallbacks, int connectionFailedListener, ConnectionCallbacksHolder connectionCallbacksHolder, OnConnectionFailedHolder connectionFailedHolder, String name) {
        super(context, looper, settings, connectionCallbacks, connectionFailedListener, connectionCallbacksHolder, connectionFailedHolder, name);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface asInterface(IBinder binder) {
        // A null binder yields null instead of a proxy.
        if (binder == null) {
            return null;
        } else {
            // When the binder lives in this process, its local interface is returned directly. A
            // remote binder gets wrapped in a proxy that forwards calls.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            if ((localInterface instanceof IRemoteSyncService)) {
                return ((IRemoteSyncService) localInterface);
            } else {
                return new RemoteSyncServiceProxy(binder);
            }
        }
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor queried in asInterface, so both methods stay in sync.
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }
}
