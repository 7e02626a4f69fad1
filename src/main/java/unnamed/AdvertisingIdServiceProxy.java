package unnamed;

import android.os.IBinder;

import com.google.android.gms.ads.identifier.internal.IAdvertisingIdService;

// Client side of IAdvertisingIdService: stands for the service behind a remote binder.
public final class AdvertisingIdServiceProxy implements IAdvertisingIdService {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
