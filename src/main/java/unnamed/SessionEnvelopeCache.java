/*
 * Builds and persists a cache envelope, but only for the session that is currently active, all
 * inside a platform trace section. An event for any other session id gives null. Otherwise the
 * factory gets the app state, the current timestamp and the event, and a non-null envelope is
 * written to the envelope store with session metadata and then returned.
 */
package unnamed;

import android.os.Trace;

import io.embrace.android.embracesdk.internal.payload.Envelope;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionEnvelopeCache implements SessionCacheHandler {
    public LogDelivery envelopeWriter;
    public SessionCacheStore cacheStore;
    public SessionHolder sessionHolder;
    public Clock2 eventLogger;
    public AtomicBoolean enabled;

    public final Envelope onSessionCache(SessionEvent2 sessionEvent, AppStateSnapshot appState,
                            EnvelopeBuilder envelopeFactory) {
        Envelope envelope;
        try {
            // Android trace section names are limited to 127 characters. endSection in the finally
            // block keeps begin and end paired on every return and exception.
            Trace.beginSection(StringUtils.truncate(127, "emb-".concat("on-session-cache")));
            String sessionId = sessionEvent.sessionId;
            envelope = null;
            SessionRecord current = ((SessionHolderImpl) this.sessionHolder).current;
            // When there is no current session, the id is compared against null and never matches,
            // so nothing is cached.
            if (!sessionId.equals(current != null ? current.id : null)) {
                return null;
            }
            Envelope sessionEnvelope = (Envelope) envelopeFactory.invoke(appState,
                    this.eventLogger.getTimestamp(), sessionEvent);
            // A null envelope from the factory is neither written nor returned.
            if (sessionEnvelope != null) {
                LogDeliveryImpl deliveryImpl = (LogDeliveryImpl) this.envelopeWriter;
                EnvelopeStore envelopeStore = deliveryImpl.store;
                EnvelopeMetadata logMetadata = deliveryImpl.metadataFor(ApiRequest.SESSION, false,
                        EnvelopeType.SESSION);
                ((EnvelopeStoreImpl) envelopeStore).write(sessionEnvelope, logMetadata);
                envelope = sessionEnvelope;
            }
            return envelope;
        } finally {
            Trace.endSection();
        }
    }
}
