/*
 * Holds one session record as an immutable value that Android can pass between components as a
 * Parcelable. The main constructor rejects null for macAddress, uuid, brushType,
 * favoriteBrushingMode and sessionType, while highPressurePenalty, batteryLevel and reminders may
 * be null. copy$default builds changed copies from a bitmask, and equals, hashCode and toString
 * cover all fifteen fields. writeToParcel fixes the field order that any reader of the parcel must
 * follow.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import codes.alchemy.oralb.blesdk.data.characteristic.model.e;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import kotlin.jvm.internal.Intrinsics;

public final class GuidedSessionData implements Parcelable {

    /**
     * Parcelable requires this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<GuidedSessionData> CREATOR = new SessionDataCreator();

    public final int duration;

    public final double highPressureTime;

    public final int highPressureEventCount;

    /**
     * Nullable; it is parceled as a presence flag followed by the value.
     */
    public final Integer highPressurePenalty;

    public final long startTime;

    public final String macAddress;

    public final int sessionId;

    public final String uuid;

    public final Brush.Type brushType;

    public final int onEventCount;

    public final e favoriteBrushingMode;

    public final Integer batteryLevel;

    public final SessionType2 sessionType;

    public final boolean platformSynced;

    /**
     * Nullable; the mask constructor always leaves it null.
     */
    public final Answers reminders;

    public GuidedSessionData(int duration, double highPressureTime, int highPressureEventCount, Integer highPressurePenalty, long startTime, String macAddress, int sessionId, String uuid, Brush.Type brushType, int onEventCount, e favoriteBrushingMode, Integer batteryLevel, SessionType2 sessionType, boolean platformSynced, Answers reminders) {
        // Each getClass call throws NullPointerException for a null argument, so these five fields
        // are never null after construction.
        macAddress.getClass();
        uuid.getClass();
        brushType.getClass();
        favoriteBrushingMode.getClass();
        sessionType.getClass();
        this.duration = duration;
        this.highPressureTime = highPressureTime;
        this.highPressureEventCount = highPressureEventCount;
        this.highPressurePenalty = highPressurePenalty;
        this.startTime = startTime;
        this.macAddress = macAddress;
        this.sessionId = sessionId;
        this.uuid = uuid;
        this.brushType = brushType;
        this.onEventCount = onEventCount;
        this.favoriteBrushingMode = favoriteBrushingMode;
        this.batteryLevel = batteryLevel;
        this.sessionType = sessionType;
        this.platformSynced = platformSynced;
        this.reminders = reminders;
    }

    /**
     * Bit 8192 of mask forces platformSynced to false whatever the argument says; no other mask
     * bit is read, and reminders is always null. For example, mask 8192 with platformSynced true
     * still stores false.
     */
    public GuidedSessionData(int duration, double highPressureTime, int highPressureEventCount, Integer highPressurePenalty, long startTime, String macAddress, int sessionId, String uuid, Brush.Type brushType, int onEventCount, e favoriteBrushingMode, Integer batteryLevel, SessionType2 sessionType, boolean platformSynced, int mask) {
        this(duration, highPressureTime, highPressureEventCount, highPressurePenalty, startTime, macAddress, sessionId, uuid, brushType, onEventCount, favoriteBrushingMode, batteryLevel, sessionType, (mask & 8192) != 0 ? false : platformSynced, null);
    }

    /**
     * A set mask bit keeps the field from the source object and a clear bit takes the argument.
     * Bits 1, 2, 4, 16, 64, 128, 512, 1024 and 2048 cover duration, highPressureTime,
     * highPressureEventCount, startTime, sessionId, uuid, onEventCount, favoriteBrushingMode and
     * batteryLevel. The other six fields are always copied from the source. For example, mask 17
     * keeps duration and startTime and takes each other listed field from the arguments.
     */
    public static GuidedSessionData copy$default(GuidedSessionData guidedSessionData, int duration, double highPressureTime, int highPressureEventCount, long startTime, int sessionId, String uuid, int onEventCount, e favoriteBrushingMode, Integer batteryLevel, int mask) {
        return new GuidedSessionData((mask & 1) != 0 ? guidedSessionData.duration : duration, (mask & 2) != 0 ? guidedSessionData.highPressureTime : highPressureTime, (mask & 4) != 0 ? guidedSessionData.highPressureEventCount : highPressureEventCount, guidedSessionData.highPressurePenalty, (mask & 16) != 0 ? guidedSessionData.startTime : startTime, guidedSessionData.macAddress, (mask & 64) != 0 ? guidedSessionData.sessionId : sessionId, (mask & 128) != 0 ? guidedSessionData.uuid : uuid, guidedSessionData.brushType, (mask & 512) != 0 ? guidedSessionData.onEventCount : onEventCount, (mask & 1024) != 0 ? guidedSessionData.favoriteBrushingMode : favoriteBrushingMode, (mask & 2048) != 0 ? guidedSessionData.batteryLevel : batteryLevel, guidedSessionData.sessionType, guidedSessionData.platformSynced, guidedSessionData.reminders);
    }

    public final int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuidedSessionData)) {
            return false;
        }
        GuidedSessionData guidedSessionData = (GuidedSessionData) obj;
        // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, unlike ==; the
        // nullable fields are compared through Intrinsics.areEqual.
        return this.duration == guidedSessionData.duration && Double.compare(this.highPressureTime, guidedSessionData.highPressureTime) == 0 && this.highPressureEventCount == guidedSessionData.highPressureEventCount && Intrinsics.areEqual(this.highPressurePenalty, guidedSessionData.highPressurePenalty) && this.startTime == guidedSessionData.startTime && Intrinsics.areEqual(this.macAddress, guidedSessionData.macAddress) && this.sessionId == guidedSessionData.sessionId && Intrinsics.areEqual(this.uuid, guidedSessionData.uuid) && this.brushType == guidedSessionData.brushType && this.onEventCount == guidedSessionData.onEventCount && Intrinsics.areEqual(this.favoriteBrushingMode, guidedSessionData.favoriteBrushingMode) && Intrinsics.areEqual(this.batteryLevel, guidedSessionData.batteryLevel) && this.sessionType == guidedSessionData.sessionType && this.platformSynced == guidedSessionData.platformSynced && Intrinsics.areEqual(this.reminders, guidedSessionData.reminders);
    }

    public final int hashCode() {
        // Folds the fields into result in the same order as equals, multiplying by 31 between
        // steps; a null field adds 0.
        int result = Integer.hashCode(this.duration) * 31;
        result = StringFormatter.hashDouble(this.highPressureTime, result, 31);
        result = HashUtils.hashInt(this.highPressureEventCount, result, 31);
        Integer num = this.highPressurePenalty;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        result = StringFormatter.hashLong(this.startTime, result, 31);
        result = StringFormatter.hashString(this.macAddress, result, 31);
        result = HashUtils.hashInt(this.sessionId, result, 31);
        result = StringFormatter.hashString(this.uuid, result, 31);
        result = (this.brushType.hashCode() + result) * 31;
        result = HashUtils.hashInt(this.onEventCount, result, 31);
        result = (this.favoriteBrushingMode.a.hashCode() + result) * 31;
        Integer num2 = this.batteryLevel;
        result = (result + (num2 == null ? 0 : num2.hashCode())) * 31;
        // sessionType is added and multiplied by 31 before platformSynced is folded in, and
        // reminders is added last with no further multiplication.
        result = StringFormatter.hashBoolean((this.sessionType.hashCode() + result) * 31, 31, this.platformSynced);
        Answers answers = this.reminders;
        return result + (answers != null ? answers.hashCode() : 0);
    }

    public final String toString() {
        return "GuidedSessionData(duration=" + this.duration + ", highPressureTime=" + this.highPressureTime + ", highPressureEventCount=" + this.highPressureEventCount + ", highPressurePenalty=" + this.highPressurePenalty + ", startTime=" + this.startTime + ", macAddress=" + this.macAddress + ", sessionId=" + this.sessionId + ", uuid=" + this.uuid + ", brushType=" + this.brushType + ", onEventCount=" + this.onEventCount + ", favoriteBrushingMode=" + this.favoriteBrushingMode + ", batteryLevel=" + this.batteryLevel + ", sessionType=" + this.sessionType + ", platformSynced=" + this.platformSynced + ", reminders=" + this.reminders + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // Fields are written in a fixed order, so a reader must take them back in the same
        // sequence or values land in the wrong fields.
        parcel.writeInt(this.duration);
        parcel.writeDouble(this.highPressureTime);
        parcel.writeInt(this.highPressureEventCount);
        Integer num = this.highPressurePenalty;
        // A leading 0 or 1 marks whether the Integer is absent or present, since a plain int slot
        // cannot hold null.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        parcel.writeLong(this.startTime);
        parcel.writeString(this.macAddress);
        parcel.writeInt(this.sessionId);
        parcel.writeString(this.uuid);
        // Enums travel as their name() strings, so the reader must map each name back to a
        // constant of the same name.
        parcel.writeString(this.brushType.name());
        parcel.writeInt(this.onEventCount);
        parcel.writeParcelable(this.favoriteBrushingMode, flags);
        Integer num2 = this.batteryLevel;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
        }
        parcel.writeString(this.sessionType.name());
        // The boolean is written as an int, 1 for true and 0 for false.
        parcel.writeInt(this.platformSynced ? 1 : 0);
        Answers answers = this.reminders;
        // The reminders presence flag comes last; when reminders is absent, the method returns
        // without writing anything more.
        if (answers == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        answers.writeToParcel(parcel, flags);
    }
}
