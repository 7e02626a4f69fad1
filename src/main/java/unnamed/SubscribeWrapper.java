/*
 * Subscribes the downstream source with an observer that wraps the caller's observer together with
 * payload, and mode picks the observer type.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SubscribeWrapper extends BlendModeHelper {

    public SubscriptionPayload payload;

    public final BlendModeHelper downstream;


    public final int mode;

    public SubscribeWrapper(BlendModeHelper downstream, int mode) {
        this.mode = mode;
        this.downstream = downstream;
    }

    @Override // unnamed.BlendModeHelper
    public final void subscribeActual(DownstreamObserver observer) {
        // payload must already be set and match mode, TransformPayload for 0 and ActionPayload
        // otherwise, or the cast throws ClassCastException.
        switch (mode) {
            case 0: {
                TransformPayload transformPayload = (TransformPayload) this.payload;
                PayloadObserver payloadObserver = new PayloadObserver();
                payloadObserver.observer = observer;
                payloadObserver.payload = transformPayload;
                // The fence publishes the new observer's fields before it goes to downstream, so
                // code on another thread sees them set.
                VarHandle.storeStoreFence();
                this.downstream.subscribe(payloadObserver);
                return;
            }
            default: {
                ActionPayload actionPayload = (ActionPayload) this.payload;
                ForwardingObserver forwardingObserver = new ForwardingObserver(2);
                forwardingObserver.observer = observer;
                forwardingObserver.payload = actionPayload;
                VarHandle.storeStoreFence();
                this.downstream.subscribe(forwardingObserver);
                return;
            }
        }
    }
}
