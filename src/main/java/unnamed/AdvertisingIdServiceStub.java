/*
 * Turns an IBinder into the advertising-ID service: an in-process implementation found under the
 * interface descriptor is returned directly, otherwise a new proxy wraps the binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.ads.identifier.internal.IAdvertisingIdService;

import java.lang.invoke.VarHandle;

public abstract class AdvertisingIdServiceStub extends Binder implements IAdvertisingIdService {

    public static IAdvertisingIdService asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (queryLocalInterface instanceof IAdvertisingIdService) {
            return (IAdvertisingIdService) queryLocalInterface;
        }
        AdvertisingIdServiceProxy advertisingIdServiceProxy = new AdvertisingIdServiceProxy();
        advertisingIdServiceProxy.binder = iBinder;
        // The fence orders the binder write before the proxy is returned, so another thread that
        // receives it sees the binder set.
        VarHandle.storeStoreFence();
        return advertisingIdServiceProxy;
    }
}
