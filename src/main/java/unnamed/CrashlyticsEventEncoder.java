/*
 * Encodes an analytics event into an object encoder context as six named fields. It uses field
 * descriptors that the static block creates once and every call shares.
 */
package unnamed;

import java.io.IOException;

public final class CrashlyticsEventEncoder implements Disposable3 {
    public static final FieldDescriptor appKey;
    public static final CrashlyticsEventEncoder INSTANCE;
    public static final FieldDescriptor rolloutsKey;
    public static final FieldDescriptor timestampKey;
    public static final FieldDescriptor typeKey;
    public static final FieldDescriptor deviceKey;
    public static final FieldDescriptor logKey;

    static {
        INSTANCE = new CrashlyticsEventEncoder();

        timestampKey = FieldDescriptor.of("timestamp");
        typeKey = FieldDescriptor.of("type");
        appKey = FieldDescriptor.of("app");
        deviceKey = FieldDescriptor.of("device");
        logKey = FieldDescriptor.of("log");
        rolloutsKey = FieldDescriptor.of("rollouts");
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must cast to both CrashlyticsEvent and AnalyticsEvent, and the context must
        // cast to ObjectEncoderContext; otherwise a ClassCastException is thrown before anything
        // is written.
        CrashlyticsEvent event = (CrashlyticsEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        long timestamp = ((AnalyticsEvent) event).timestamp;
        // Fields are written in a fixed order: timestamp, type, app, device, log, rollouts.
        encoderContext.add(timestampKey, timestamp);
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) event;
        String type = analyticsEvent.type;
        encoderContext.add(typeKey, type);
        encoderContext.add(appKey, analyticsEvent.app);
        encoderContext.add(deviceKey, analyticsEvent.device);
        encoderContext.add(logKey, analyticsEvent.log);
        encoderContext.add(rolloutsKey, analyticsEvent.rollouts);

    }
}
