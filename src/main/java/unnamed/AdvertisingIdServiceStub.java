package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.lang.invoke.VarHandle;

public abstract class AdvertisingIdServiceStub extends Binder implements RemoteService, IInterface {

    /**
     * Returns the in-process implementation when the binder has one. Otherwise the binder is
     * wrapped in a proxy.
     */
    public static RemoteService asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (queryLocalInterface instanceof RemoteService) {
            return (RemoteService) queryLocalInterface;
        }
        AdvertisingIdServiceProxy advertisingIdServiceProxy = new AdvertisingIdServiceProxy();
        advertisingIdServiceProxy.binder = iBinder;
        // The proxy is published only after its binder field is stored.
        VarHandle.storeStoreFence();
        return advertisingIdServiceProxy;
    }
}
