/*
 * Event value holding a timestamp, type, app, device, log and rollouts. equals, hashCode and
 * toString all treat these six fields as the whole value. toBuilder copies them into a fresh
 * AnalyticsEventBuilder.
 */
package unnamed;

public final class AnalyticsEvent extends CrashlyticsEvent {

    public long timestamp;
    public String type;
    public AppInfo app;
    public DeviceInfo device;
    public LogInfo log;
    public RolloutsInfo rollouts;

    public final AnalyticsEventBuilder toBuilder() {
        AnalyticsEventBuilder analyticsEventBuilder1 = new AnalyticsEventBuilder();
        analyticsEventBuilder1.timestamp = this.timestamp;
        analyticsEventBuilder1.type = this.type;
        analyticsEventBuilder1.app = this.app;
        analyticsEventBuilder1.device = this.device;
        analyticsEventBuilder1.log = this.log;
        analyticsEventBuilder1.rollouts = this.rollouts;
        analyticsEventBuilder1.buildState = 1;
        return analyticsEventBuilder1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof CrashlyticsEvent) {
            AnalyticsEvent other = (AnalyticsEvent) obj;
            // type, app and device are compared with equals and must be non-null on this event;
            // log and rollouts may be null, and a null matches only another null.
            return this.timestamp == other.timestamp && this.type.equals(other.type) && this.app.equals(other.app) && this.device.equals(other.device) && (this.log != null ? this.log.equals(other.log) : other.log == null) && (this.rollouts != null ? this.rollouts.equals(other.rollouts) : other.rollouts == null);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit timestamp into an int by xoring its two halves, e.g. 0x100000002 gives
        // 3, then mixes in each field with the multiplier 1000003.
        int hash = (((((int) (this.timestamp ^ this.timestamp >>> 32) ^ 1000003) * 1000003 ^ this.type.hashCode()) * 1000003
                ^ this.app.hashCode()) * 1000003 ^ this.device.hashCode()) * 1000003;
        // A null log or rollouts contributes 0, which agrees with equals treating two nulls as
        // equal.
        hash = (hash ^ (this.log == null ? 0 : this.log.hashCode())) * 1000003;
        return hash ^ (this.rollouts != null ? this.rollouts.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Event{timestamp=" + this.timestamp + ", type=" + this.type + ", app=" + this.app + ", device=" + this.device + ", log=" + this.log + ", rollouts=" + this.rollouts + "}";
    }
}
