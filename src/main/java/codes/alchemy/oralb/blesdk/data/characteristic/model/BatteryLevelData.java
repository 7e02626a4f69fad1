/*
 * Immutable battery reading model that can be sent through an Android Parcel. Two int readings are
 * always present, and seven further readings are nullable boxed values; the short constructor
 * leaves all seven null. equals, hashCode and toString cover all nine fields. writeToParcel writes
 * the fields in declaration order with a 0/1 presence flag before each optional value, so whatever
 * creator CREATOR holds must read back exactly that layout. A static UUID, built once by
 * UuidFactory from FF05, is exposed alongside the model.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.AppUtils;
import unnamed.CoroutineLauncher;
import unnamed.DateTimeUtilsKt;
import unnamed.ModelParcelCreator;
import unnamed.UuidFactory;

public final class BatteryLevelData extends BaseCharacteristic {
    /**
     * Unparcelling is handled by a shared creator instance built with the argument 4. Its read
     * order must match writeToParcel below, including the presence flags and the two long-valued
     * fields.
     */
    public static final Parcelable.Creator<BatteryLevelData> CREATOR = new ModelParcelCreator(4);
    public static final UUID batteryLevelUuid;
    public final int level;
    public final int secondsLeft;
    public final Integer voltageMilliVolts;
    public final Integer currentMilliAmperes;
    public final Integer temperatureCelsius;
    public final Integer availableSocPercent;
    public final Long dischargeCapacityMilliAmpereSeconds;
    public final Long currentConditionRemainingCapacityMilliAmpereSeconds;
    public final Integer socHandlerState;

    static {
        batteryLevelUuid = UuidFactory.createUuid("FF05");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Convenience constructor for readings that carry only level and secondsLeft. Every optional
     * reading becomes null, which writeToParcel then encodes as a single 0 flag apiece.
     */
    public BatteryLevelData(int level, int secondsLeft) {
        this(level, secondsLeft, null, null, null, null, null, null, null);
    }

    public BatteryLevelData(int level, int secondsLeft, Integer voltageMilliVolts, Integer currentMilliAmperes, Integer temperatureCelsius, Integer availableSocPercent, Long dischargeCapacityMilliAmpereSeconds, Long currentConditionRemainingCapacityMilliAmpereSeconds, Integer socHandlerState) {
        this.level = level;
        this.secondsLeft = secondsLeft;
        this.voltageMilliVolts = voltageMilliVolts;
        this.currentMilliAmperes = currentMilliAmperes;
        this.temperatureCelsius = temperatureCelsius;
        this.availableSocPercent = availableSocPercent;
        this.dischargeCapacityMilliAmpereSeconds = dischargeCapacityMilliAmpereSeconds;
        this.currentConditionRemainingCapacityMilliAmpereSeconds = currentConditionRemainingCapacityMilliAmpereSeconds;
        this.socHandlerState = socHandlerState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BatteryLevelData)) {
            return false;
        } else {
            BatteryLevelData that = (BatteryLevelData) other;
            // The two primitive fields are compared first with plain inequality. The boxed fields
            // then go through CoroutineLauncher.equalsNullSafe in declaration order, and the
            // method returns false at the first mismatch.
            if (this.level != that.level) {
                return false;
            } else if (this.secondsLeft != that.secondsLeft) {
                return false;
            } else if (!CoroutineLauncher.equalsNullSafe(this.voltageMilliVolts, that.voltageMilliVolts)) {
                return false;
            } else if (!CoroutineLauncher.equalsNullSafe(this.currentMilliAmperes, that.currentMilliAmperes)) {
                return false;
            } else if (!CoroutineLauncher.equalsNullSafe(this.temperatureCelsius, that.temperatureCelsius)) {
                return false;
            } else if (!CoroutineLauncher.equalsNullSafe(this.availableSocPercent, that.availableSocPercent)) {
                return false;
            } else if (!CoroutineLauncher.equalsNullSafe(this.dischargeCapacityMilliAmpereSeconds, that.dischargeCapacityMilliAmpereSeconds)) {
                return false;
            } else if (!CoroutineLauncher.equalsNullSafe(this.currentConditionRemainingCapacityMilliAmpereSeconds, that.currentConditionRemainingCapacityMilliAmpereSeconds)) {
                return false;
            } else {
                return CoroutineLauncher.equalsNullSafe(this.socHandlerState, that.socHandlerState);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier fold over the same nine fields that equals compares, so equal
        // objects hash alike. For example, level 80 starts the total at 80 * 31 = 2480 before
        // secondsLeft is mixed in.
        int result = Integer.hashCode(this.level) * 31;
        result = AppUtils.mixHash(this.secondsLeft, result, 31);
        // A null optional contributes 0 to the running total, and the total is multiplied by 31
        // after each addition except the last field's.
        result = (result + (this.voltageMilliVolts != null ? this.voltageMilliVolts.hashCode() : 0)) * 31;
        result = (result + (this.currentMilliAmperes != null ? this.currentMilliAmperes.hashCode() : 0)) * 31;
        result = (result + (this.temperatureCelsius != null ? this.temperatureCelsius.hashCode() : 0)) * 31;
        result = (result + (this.availableSocPercent != null ? this.availableSocPercent.hashCode() : 0)) * 31;
        result = (result + (this.dischargeCapacityMilliAmpereSeconds != null ? this.dischargeCapacityMilliAmpereSeconds.hashCode() : 0)) * 31;
        result = (result + (this.currentConditionRemainingCapacityMilliAmpereSeconds != null ? this.currentConditionRemainingCapacityMilliAmpereSeconds.hashCode() : 0)) * 31;
        return result + (this.socHandlerState != null ? this.socHandlerState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is BatteryLevel rather than the class name, and the fields appear in
        // declaration order.
        return DateTimeUtilsKt.builderOf("BatteryLevel(level=", this.level, ", secondsLeft=", this.secondsLeft, ", voltageMilliVolts=").append(this.voltageMilliVolts)
                .append(", currentMilliAmperes=").append(this.currentMilliAmperes).append(", temperatureCelsius=").append(this.temperatureCelsius)
                .append(", availableSocPercent=").append(this.availableSocPercent).append(", dischargeCapacityMilliAmpereSeconds=").append(this.dischargeCapacityMilliAmpereSeconds)
                .append(", currentConditionRemainingCapacityMilliAmpereSeconds=").append(this.currentConditionRemainingCapacityMilliAmpereSeconds)
                .append(", socHandlerState=").append(this.socHandlerState).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The two required ints are written first and carry no presence flag.
        dest.writeInt(this.level);
        dest.writeInt(this.secondsLeft);
        // Each optional field is written as an int flag: 0 for null, or 1 followed by the value. A
        // reader must check the flag before reading the value, or every later field shifts.
        if (this.voltageMilliVolts == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.voltageMilliVolts.intValue());
        }

        if (this.currentMilliAmperes == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.currentMilliAmperes.intValue());
        }

        if (this.temperatureCelsius == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.temperatureCelsius.intValue());
        }

        if (this.availableSocPercent == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.availableSocPercent.intValue());
        }

        // The two capacity fields are Longs, so after the 1 flag they occupy a long slot rather
        // than an int. Reading them back with readInt would misalign every following field.
        if (this.dischargeCapacityMilliAmpereSeconds == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(this.dischargeCapacityMilliAmpereSeconds.longValue());
        }

        if (this.currentConditionRemainingCapacityMilliAmpereSeconds == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(this.currentConditionRemainingCapacityMilliAmpereSeconds.longValue());
        }

        // This is the last field, so the parcel layout ends with this flag or this flag plus its
        // value.
        if (this.socHandlerState == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.socHandlerState.intValue());
        }

    }
}
