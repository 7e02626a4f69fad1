/*
 * Holds, in final fields, one pressure reading plus motor figures: two flags, an
 * AdvancedPressureState, a timestamp, a force, a motor angle, a motor target value and an
 * identifier byte. The three PressureData2 accessors return the stored flags and state directly,
 * so code holding only the base type sees these same values. equals, hashCode and toString cover
 * all eight fields in the same order, and writeToParcel writes them in that order too.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AdvancedPressureState;
import unnamed.AppUtils;
import unnamed.DateTimeUtilsKt;
import unnamed.ParcelCreator2;

public final class PressureDataWithMotor extends PressureData2 {
    public static final Parcelable.Creator<PressureDataWithMotor> CREATOR = new ParcelCreator2(7);
    public final boolean highPressure;
    public final boolean motorSpeedReduced;
    /**
     * Must be non-null, because hashCode calls its hashCode() and writeToParcel calls name().
     */
    public final AdvancedPressureState advancedPressureState;
    public final int timestamp;
    public final int force;
    public final float motorAngleInDegrees;
    public final int motorTargetValue;
    /**
     * Stored as a signed byte, so raw values above 127 read as negatives: 0xC8 is kept as -56.
     */
    public final byte identifier;

    @Override
    public final int describeContents() {
        return 0;
    }

    public PressureDataWithMotor(boolean highPressure, boolean motorSpeedReduced, AdvancedPressureState advancedPressureState, int timestamp, int force, float motorAngleInDegrees, int motorTargetValue, byte identifier) {
        this.highPressure = highPressure;
        this.motorSpeedReduced = motorSpeedReduced;
        this.advancedPressureState = advancedPressureState;
        this.timestamp = timestamp;
        this.force = force;
        this.motorAngleInDegrees = motorAngleInDegrees;
        this.motorTargetValue = motorTargetValue;
        this.identifier = identifier;
    }

    @Override
    public final AdvancedPressureState getAdvancedPressureState() {
        return this.advancedPressureState;
    }

    @Override
    public final boolean isHighPressure() {
        return this.highPressure;
    }

    @Override
    public final boolean isMotorSpeedReduced() {
        return this.motorSpeedReduced;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PressureDataWithMotor)) {
            return false;
        }
        PressureDataWithMotor pressureDataWithMotor = (PressureDataWithMotor) obj;
        if (this.highPressure != pressureDataWithMotor.highPressure) {
            return false;
        }
        if (this.motorSpeedReduced != pressureDataWithMotor.motorSpeedReduced) {
            return false;
        }
        if (this.advancedPressureState != pressureDataWithMotor.advancedPressureState) {
            return false;
        }
        if (this.timestamp != pressureDataWithMotor.timestamp) {
            return false;
        }
        if (this.force != pressureDataWithMotor.force) {
            return false;
        }
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0, in
        // line with Float's own equals.
        if (Float.compare(this.motorAngleInDegrees, pressureDataWithMotor.motorAngleInDegrees) != 0) {
            return false;
        }
        if (this.motorTargetValue != pressureDataWithMotor.motorTargetValue) {
            return false;
        }
        return this.identifier == pressureDataWithMotor.identifier;
    }

    @Override
    public final int hashCode() {
        // The hash chain starts with highPressure and ends by adding the identifier's hash. It
        // visits the fields in the same order equals compares them, and each step goes through a
        // helper that takes the running value and the multiplier 31.
        int result = DateTimeUtilsKt.hashBoolean(Boolean.hashCode(this.highPressure) * 31, 31, this.motorSpeedReduced);
        result = (this.advancedPressureState.hashCode() + result) * 31;
        result = AppUtils.hashInt(this.timestamp, result, 31);
        result = AppUtils.hashFloat(AppUtils.hashInt(this.force, result, 31), this.motorAngleInDegrees, 31);
        result = AppUtils.hashInt(this.motorTargetValue, result, 31);
        return Byte.hashCode(this.identifier) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PressureDataWithMotor(isHighPressure=");
        sb.append(this.highPressure);
        sb.append(", isMotorSpeedReduced=");
        sb.append(this.motorSpeedReduced);
        sb.append(", advancedPressureState=");
        sb.append(this.advancedPressureState);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", force=");
        sb.append(this.force);
        sb.append(", motorAngleInDegrees=");
        sb.append(this.motorAngleInDegrees);
        sb.append(", motorTargetValue=");
        sb.append(this.motorTargetValue);
        sb.append(", identifier=");
        // The cast to int prints the byte as a signed number, so 0xC8 shows as -56.
        sb.append((int) this.identifier);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Booleans become ints, 1 for true and 0 for false. A reader has to map them back in this
        // same order, using readFloat for the angle and readByte for the identifier.
        dest.writeInt(this.highPressure ? 1 : 0);
        dest.writeInt(this.motorSpeedReduced ? 1 : 0);
        dest.writeString(this.advancedPressureState.name());
        dest.writeInt(this.timestamp);
        dest.writeInt(this.force);
        dest.writeFloat(this.motorAngleInDegrees);
        dest.writeInt(this.motorTargetValue);
        dest.writeByte(this.identifier);
    }
}
