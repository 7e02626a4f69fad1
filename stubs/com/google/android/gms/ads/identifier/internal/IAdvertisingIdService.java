// Stand-in written for this project: the Binder interface of Google Play services' advertising-id
// service. Play services provides it on a device; no served library exposes it under this name.
package com.google.android.gms.ads.identifier.internal;

import android.os.IInterface;

public interface IAdvertisingIdService extends IInterface {
}
