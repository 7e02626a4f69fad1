/*
 * Holds one brushing session record as eighteen final fields: times, counts, pressure figures,
 * battery and configuration values, ids, a BrushingModeData and an EcoSettings value. copy()
 * builds a new record from an existing one, keeping or replacing its start time and session id
 * according to mask bits. The secondary constructor fills in a tongue brushing time of -1 and
 * chooses the eco settings through a mask bit. equals, hashCode and toString cover every field,
 * and writeToParcel writes them in declaration order, handing the brushing mode to its own
 * writeToParcel partway through the stream.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.AppUtils;
import unnamed.DateTimeUtilsKt;
import unnamed.EcoSettings;
import unnamed.ObjectUtils;
import unnamed.ParcelCreator2;
import unnamed.UuidFactory;

public final class SessionData extends BaseCharacteristic {
    public static final Parcelable.Creator<SessionData> CREATOR = new ParcelCreator2(12);
    public static final UUID sessionUuid;
    public final long startTime;
    public final int duration;
    public final int onEventCount;
    /**
     * Unlike the other fields, equals compares it through ObjectUtils.areEqual, and hashCode reads
     * its value field, so hashing needs both it and that field to be non-null.
     */
    public final BrushingModeData favoriteBrushingMode;
    public final int highPressureTime100mS;
    public final int lowPressureTime100mS;
    public final int highPressureEventCount;
    public final int lowPressureEventCount;
    public final int averagePressure100mN;
    public final int maximumPressure100mN;
    public final long lastFullLoad;
    public final int finalBatteryLevel;
    public final int configuredBrushingTime;
    public final int numberOfSectors;
    public final int sessionIdNumber;
    public final int userId;
    /**
     * Set to -1 by the secondary constructor, which takes no value for it from the caller.
     */
    public final int tongueBrushingTime;
    /**
     * Must be non-null for hashCode and for writeToParcel, which calls name().
     */
    public final EcoSettings ecoSettings;

    static {
        BaseCharacteristic.Companion.getClass();
        sessionUuid = UuidFactory.createUuid("FF29");
    }

    public SessionData(long startTime, int duration, int onEventCount, BrushingModeData favoriteBrushingMode, int highPressureTime100mS, int lowPressureTime100mS, int highPressureEventCount, int lowPressureEventCount, int averagePressure100mN, int maximumPressure100mN, long lastFullLoad, int finalBatteryLevel, int configuredBrushingTime, int numberOfSectors, int sessionIdNumber, int userId, int tongueBrushingTime, EcoSettings ecoSettings) {
        this.startTime = startTime;
        this.duration = duration;
        this.onEventCount = onEventCount;
        this.favoriteBrushingMode = favoriteBrushingMode;
        this.highPressureTime100mS = highPressureTime100mS;
        this.lowPressureTime100mS = lowPressureTime100mS;
        this.highPressureEventCount = highPressureEventCount;
        this.lowPressureEventCount = lowPressureEventCount;
        this.averagePressure100mN = averagePressure100mN;
        this.maximumPressure100mN = maximumPressure100mN;
        this.lastFullLoad = lastFullLoad;
        this.finalBatteryLevel = finalBatteryLevel;
        this.configuredBrushingTime = configuredBrushingTime;
        this.numberOfSectors = numberOfSectors;
        this.sessionIdNumber = sessionIdNumber;
        this.userId = userId;
        this.tongueBrushingTime = tongueBrushingTime;
        this.ecoSettings = ecoSettings;
    }

    // Bit 0 of mask keeps the start time of data, bit 14 keeps its session id; otherwise the arguments are used.
    public static SessionData copy(SessionData data, long startTime, int sessionIdNumber, int mask) {
        // Example: mask 1 keeps data.startTime and takes the sessionIdNumber argument; mask 0x4001
        // keeps both and returns a record equal to data field for field; mask 0 replaces both.
        long newStartTime = (mask & 1) != 0 ? data.startTime : startTime;
        int newSessionIdNumber = (mask & 0x4000) != 0 ? data.sessionIdNumber : sessionIdNumber;
        // Every other field is passed from data unchanged, and the BrushingModeData reference is
        // shared with data rather than duplicated.
        return new SessionData(newStartTime, data.duration, data.onEventCount, data.favoriteBrushingMode, data.highPressureTime100mS, data.lowPressureTime100mS, data.highPressureEventCount, data.lowPressureEventCount, data.averagePressure100mN, data.maximumPressure100mN, data.lastFullLoad, data.finalBatteryLevel, data.configuredBrushingTime, data.numberOfSectors, newSessionIdNumber, data.userId, data.tongueBrushingTime, data.ecoSettings);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionData)) {
            return false;
        }
        SessionData sessionData = (SessionData) obj;
        // Fields are compared in declaration order and the first mismatch returns false;
        // ecoSettings is an enum, so == is enough for it at the end.
        if (this.startTime != sessionData.startTime) {
            return false;
        }
        if (this.duration != sessionData.duration) {
            return false;
        }
        if (this.onEventCount != sessionData.onEventCount) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.favoriteBrushingMode, sessionData.favoriteBrushingMode)) {
            return false;
        }
        if (this.highPressureTime100mS != sessionData.highPressureTime100mS) {
            return false;
        }
        if (this.lowPressureTime100mS != sessionData.lowPressureTime100mS) {
            return false;
        }
        if (this.highPressureEventCount != sessionData.highPressureEventCount) {
            return false;
        }
        if (this.lowPressureEventCount != sessionData.lowPressureEventCount) {
            return false;
        }
        if (this.averagePressure100mN != sessionData.averagePressure100mN) {
            return false;
        }
        if (this.maximumPressure100mN != sessionData.maximumPressure100mN) {
            return false;
        }
        if (this.lastFullLoad != sessionData.lastFullLoad) {
            return false;
        }
        if (this.finalBatteryLevel != sessionData.finalBatteryLevel) {
            return false;
        }
        if (this.configuredBrushingTime != sessionData.configuredBrushingTime) {
            return false;
        }
        if (this.numberOfSectors != sessionData.numberOfSectors) {
            return false;
        }
        if (this.sessionIdNumber != sessionData.sessionIdNumber) {
            return false;
        }
        if (this.userId != sessionData.userId) {
            return false;
        }
        if (this.tongueBrushingTime != sessionData.tongueBrushingTime) {
            return false;
        }
        return this.ecoSettings == sessionData.ecoSettings;
    }

    @Override
    public final int hashCode() {
        // Starts from the startTime long hash times 31 and folds in each following field with
        // multiplier 31 through helpers. The fourth step uses the brushing mode's value field, and
        // the ecoSettings hash is added last, so the order matches equals.
        int result = Long.hashCode(this.startTime) * 31;
        result = AppUtils.hashInt(this.duration, result, 31);
        result = AppUtils.hashInt(this.onEventCount, result, 31);
        result = (this.favoriteBrushingMode.value.hashCode() + result) * 31;
        result = AppUtils.hashInt(this.highPressureTime100mS, result, 31);
        result = AppUtils.hashInt(this.lowPressureTime100mS, result, 31);
        result = AppUtils.hashInt(this.highPressureEventCount, result, 31);
        result = AppUtils.hashInt(this.lowPressureEventCount, result, 31);
        result = AppUtils.hashInt(this.averagePressure100mN, result, 31);
        result = AppUtils.hashInt(this.maximumPressure100mN, result, 31);
        result = DateTimeUtilsKt.hashLong(this.lastFullLoad, result, 31);
        result = AppUtils.hashInt(this.finalBatteryLevel, result, 31);
        result = AppUtils.hashInt(this.configuredBrushingTime, result, 31);
        result = AppUtils.hashInt(this.numberOfSectors, result, 31);
        result = AppUtils.hashInt(this.sessionIdNumber, result, 31);
        result = AppUtils.hashInt(this.userId, result, 31);
        result = AppUtils.hashInt(this.tongueBrushingTime, result, 31);
        return this.ecoSettings.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionData(startTime=");
        sb.append(this.startTime);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", onEventCount=");
        sb.append(this.onEventCount);
        sb.append(", favoriteBrushingMode=");
        // The brushing mode is printed through its own toString, so its format is decided by
        // BrushingModeData.
        sb.append(this.favoriteBrushingMode);
        sb.append(", highPressureTime100mS=");
        sb.append(this.highPressureTime100mS);
        sb.append(", lowPressureTime100mS=");
        sb.append(this.lowPressureTime100mS);
        sb.append(", highPressureEventCount=");
        sb.append(this.highPressureEventCount);
        sb.append(", lowPressureEventCount=");
        sb.append(this.lowPressureEventCount);
        sb.append(", averagePressure100mN=");
        sb.append(this.averagePressure100mN);
        sb.append(", maximumPressure100mN=");
        sb.append(this.maximumPressure100mN);
        sb.append(", lastFullLoad=");
        sb.append(this.lastFullLoad);
        sb.append(", finalBatteryLevel=");
        // Each helper call appends a value, the label after it, a second value and the next label;
        // the final label it writes is always the one for the next field, so the following call
        // can continue from it.
        AppUtils.appendIntPair(sb, this.finalBatteryLevel, ", configuredBrushingTime=", this.configuredBrushingTime, ", numberOfSectors=");
        // The label here reads sessionId, while the field is named sessionIdNumber.
        AppUtils.appendIntPair(sb, this.numberOfSectors, ", sessionId=", this.sessionIdNumber, ", userId=");
        AppUtils.appendIntPair(sb, this.userId, ", tongueBrushingTime=", this.tongueBrushingTime, ", ecoSettings=");
        sb.append(this.ecoSettings);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.startTime);
        dest.writeInt(this.duration);
        dest.writeInt(this.onEventCount);
        // The brushing mode writes its own fields into the same stream, so a reader has to let
        // BrushingModeData read its part between onEventCount and highPressureTime100mS.
        this.favoriteBrushingMode.writeToParcel(dest, flags);
        dest.writeInt(this.highPressureTime100mS);
        dest.writeInt(this.lowPressureTime100mS);
        dest.writeInt(this.highPressureEventCount);
        dest.writeInt(this.lowPressureEventCount);
        dest.writeInt(this.averagePressure100mN);
        dest.writeInt(this.maximumPressure100mN);
        dest.writeLong(this.lastFullLoad);
        dest.writeInt(this.finalBatteryLevel);
        dest.writeInt(this.configuredBrushingTime);
        dest.writeInt(this.numberOfSectors);
        dest.writeInt(this.sessionIdNumber);
        dest.writeInt(this.userId);
        dest.writeInt(this.tongueBrushingTime);
        // Eco settings goes last, by constant name, so renaming an EcoSettings constant changes
        // the written data.
        dest.writeString(this.ecoSettings.name());
    }

    // Tongue brushing time defaults to -1; bit 17 of mask selects the default eco settings.
    public SessionData(long startTime, int duration, int onEventCount, BrushingModeData favoriteBrushingMode, int highPressureTime100mS, int lowPressureTime100mS, int highPressureEventCount, int lowPressureEventCount, int averagePressure100mN, int maximumPressure100mN, long lastFullLoad, int finalBatteryLevel, int configuredBrushingTime, int numberOfSectors, int sessionIdNumber, int userId, EcoSettings ecoSettings, int mask) {
        // Example: mask 0x20000 stores NOT_AVAILABLE whatever ecoSettings was passed. Any mask
        // without bit 17, such as 0 or 1, keeps the passed value, and the other bits have no
        // effect here.
        this(startTime, duration, onEventCount, favoriteBrushingMode, highPressureTime100mS, lowPressureTime100mS, highPressureEventCount, lowPressureEventCount, averagePressure100mN, maximumPressure100mN, lastFullLoad, finalBatteryLevel, configuredBrushingTime, numberOfSectors, sessionIdNumber, userId, -1,
                (mask & 0x20000) != 0 ? EcoSettings.NOT_AVAILABLE : ecoSettings);
    }
}
