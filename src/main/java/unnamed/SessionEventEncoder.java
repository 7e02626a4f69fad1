/*
 * A stateless encoder for SessionEvent that writes its event type, session data and application
 * info to the EncoderSink under fixed field keys, in that order.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements ProtoEncoder {

  public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

  public static final FieldKey eventTypeKey = FieldKey.of("eventType");
  public static final FieldKey sessionDataKey = FieldKey.of("sessionData");
  public static final FieldKey applicationInfoKey = FieldKey.of("applicationInfo");

  @Override
  public final void encode(Object p0, Object p1) throws IOException {
    // Arguments of any other type throw ClassCastException.
    SessionEvent event = (SessionEvent) p0;
    EncoderSink context = (EncoderSink) p1;
    context.add(eventTypeKey, event.eventType);
    context.add(sessionDataKey, event.sessionData);
    context.add(applicationInfoKey, event.applicationInfo);
  }
}
