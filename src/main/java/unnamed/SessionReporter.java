/*
 * Sends a session event through a transport taken from the provider. The event is encoded as JSON
 * under a fixed event name with default priority.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SessionReporter
{
    public ValueSupplier2 transportProvider;

    public final void reportSession(final SessionEvent event) {
        // The provider is queried on every report, and the result is cast first to
        // EncoderFactoryApi and then to EncoderFactory.
        final EncoderFactoryApi encoderFactoryApi = (EncoderFactoryApi)this.transportProvider.get();
        final PayloadEncoding encoding = PayloadEncoding.of("json");
        final TransformFunction encoder = new TransformFunction(27);
        VarHandle.storeStoreFence();
        final EncoderFactory encoderFactory = (EncoderFactory)encoderFactoryApi;
        // A fresh encoder is created for each call, and the event is wrapped with default priority
        // before scheduling.
        encoderFactory.createEncoder("FIREBASE_APPQUALITY_SESSION", encoding, encoder).schedule(new TransportEvent(event, EventPriority.DEFAULT), new ScheduleCallback(7));
    }
}
