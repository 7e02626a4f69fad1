/*
 * Builds a ServiceClient from the given context, looper, settings and two connection managers,
 * attaches the callbacks, and returns it as a ScanSession.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.lang.invoke.VarHandle;

public final class ServiceClientFactory extends DiffCallbackBase {
    @Override // unnamed.DiffCallbackBase
    public final ScanSession createClient(Context context, Looper looper, us0 clientSettings, ClientCallbacks clientCallbacks, ServiceConnectionManager serviceConnectionManager, ServiceConnectionManager serviceConnectionManager2) {
        ServiceClient serviceClient = new ServiceClient(context, looper, 270, clientSettings, serviceConnectionManager, serviceConnectionManager2);
        serviceClient.clientCallbacks = clientCallbacks;
        // Orders the callback write before any later store that publishes the client to another
        // thread.
        VarHandle.storeStoreFence();
        return serviceClient;
    }
}
