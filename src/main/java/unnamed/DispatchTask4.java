/*
 * Runnable that, when run, packs its service, id and name into a new DispatchRequest and hands it
 * to the dispatcher held in the service's registry.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DispatchTask4 implements Runnable {
    public long id;
    public DispatchService service;
    public String name;

    @Override
    public final void run() {
        DispatchService dispatchService = this.service;
        long j = this.id;
        String str = this.name;
        Dispatcher2 dispatcher2 = (Dispatcher2) dispatchService.registry.dispatcher;
        DispatchRequest dispatchRequest = new DispatchRequest();
        dispatchRequest.service = dispatchService;
        dispatchRequest.id = j;
        dispatchRequest.name = str;
        // Orders the request's field stores ahead of passing the reference to dispatch.
        VarHandle.storeStoreFence();
        dispatcher2.dispatch(dispatchRequest);
    }
}
