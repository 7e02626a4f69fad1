/*
 * Stores a telemetry event as a lite protobuf message whose presence bits record which fields were
 * set. Each setter sets its bit in bitField0, each clear method resets that bit and the field's
 * default value, and the has methods test the same bits. dynamicMethod answers the protobuf
 * runtime's requests for a fresh instance, a builder, the shared default or message info. The
 * static block registers the default instance under this class.
 */
package unnamed;

public final class TelemetryEvent extends ProtoLiteMessage {
    private static final TelemetryEvent DEFAULT_INSTANCE;
    private int bitField0;
    private long timestamp;
    private long durationMillis;
    private float ratio;
    private double value;
    private String eventName = "";
    private String eventCategory = "";

    public static TelemetryEventBuilder newBuilder() {
        return (TelemetryEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setTimestamp(long value) {
        // Presence bits are 1 for timestamp, 2 event name, 4 category, 8 duration, 16 ratio and 32
        // value.
        this.bitField0 |= 1;
        this.timestamp = value;
    }

    public final void setEventName(String value) {
        // getClass rejects null with a NullPointerException before any field changes.
        value.getClass();
        this.bitField0 |= 2;
        this.eventName = value;
    }

    public final void setEventCategory(String value) {
        this.bitField0 |= 4;
        this.eventCategory = value;
    }

    public final void clearEventCategory() {
        // -5 is ~4, so only the category bit clears: bitField0 = 12 becomes 8, and the category
        // goes back to the default instance's value.
        this.bitField0 &= -5;
        this.eventCategory = DEFAULT_INSTANCE.eventCategory;
    }

    public final void setDurationMillis(long value) {
        this.bitField0 |= 8;
        this.durationMillis = value;
    }

    public final void clearDurationMillis() {
        this.bitField0 &= -9;
        this.durationMillis = 0L;
    }

    public final void setValue(double value) {
        this.bitField0 |= 32;
        this.value = value;
    }

    public final void clearValue() {
        this.bitField0 &= -33;
        this.value = 0.0d;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Request numbers start at 1, so method 1 returns the byte 1, 3 the message info, 4 a new
        // instance, 5 a builder and 6 the default; any other value throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ProtoLiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new TelemetryEvent();
            case 4:
                return new TelemetryEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 1) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public final boolean hasEventCategory() {
        return (this.bitField0 & 4) != 0;
    }

    public final String getEventCategory() {
        return this.eventCategory;
    }

    public final boolean hasDurationMillis() {
        return (this.bitField0 & 8) != 0;
    }

    public final long getDurationMillis() {
        return this.durationMillis;
    }

    public final boolean hasRatio() {
        return (this.bitField0 & 16) != 0;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final boolean hasValue() {
        return (this.bitField0 & 32) != 0;
    }

    public final double getValue() {
        return this.value;
    }

    static {
        // The default instance is created and registered at class load, before newBuilder or the
        // clear methods can read DEFAULT_INSTANCE.
        TelemetryEvent defaultInstance = new TelemetryEvent();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoLiteMessage.registerDefaultInstance(TelemetryEvent.class, defaultInstance);
    }
}
