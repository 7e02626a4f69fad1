/*
 * Immutable pressure reading made of two flags, an AdvancedPressureState, two records of an int
 * timestamp and an int force, and a byte identifier. It supplies PressureData2's accessors for the
 * flags and the state, compares all eight fields, and writes them to a Parcel in the full
 * constructor's parameter order.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AppUtils;
import unnamed.AdvancedPressureState;
import unnamed.DateTimeUtilsKt;
import unnamed.IndexedParcelCreator;

public final class PressureData extends PressureData2 {
    public static final Parcelable.Creator<PressureData> CREATOR = new IndexedParcelCreator(10);
    public final AdvancedPressureState advancedPressureState;
    public final boolean isHighPressure;
    public final boolean isMotorSpeedReduced;
    public final byte identifier;
    public final int recordATimestamp;
    public final int recordAForce;
    public final int recordBForce;
    public final int recordBTimeStamp;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    // Bit 4 of defaultsMask replaces the given state with LOW_PRESSURE; the records start at zero.
    public PressureData(boolean isHighPressure, boolean isMotorSpeedReduced, AdvancedPressureState advancedPressureState, int defaultsMask) {
        // Only the value-4 bit is tested. A defaultsMask of 5 gives 5 & 4 = 4 and so LOW_PRESSURE,
        // while 3 gives 0 and keeps the passed state. The four record ints and the identifier all
        // become 0.
        this(isHighPressure, isMotorSpeedReduced, (defaultsMask & 4) != 0 ? AdvancedPressureState.LOW_PRESSURE : advancedPressureState, 0, 0, 0, 0, (byte) 0);
    }

    /**
     * Full constructor. The parameter order puts recordBTimeStamp before recordBForce, the same
     * order writeToParcel uses.
     */
    public PressureData(boolean isHighPressure, boolean isMotorSpeedReduced, AdvancedPressureState advancedPressureState, int recordATimestamp, int recordAForce, int recordBTimeStamp, int recordBForce, byte identifier) {
        this.isHighPressure = isHighPressure;
        this.isMotorSpeedReduced = isMotorSpeedReduced;
        this.advancedPressureState = advancedPressureState;
        this.recordATimestamp = recordATimestamp;
        this.recordAForce = recordAForce;
        this.recordBTimeStamp = recordBTimeStamp;
        this.recordBForce = recordBForce;
        this.identifier = identifier;
    }

    @Override // codes.alchemy.oralb.blesdk.data.characteristic.model.PressureData2
    public final AdvancedPressureState getAdvancedPressureState() {
        return this.advancedPressureState;
    }

    @Override // codes.alchemy.oralb.blesdk.data.characteristic.model.PressureData2
    public final boolean isHighPressure() {
        return this.isHighPressure;
    }

    @Override // codes.alchemy.oralb.blesdk.data.characteristic.model.PressureData2
    public final boolean isMotorSpeedReduced() {
        return this.isMotorSpeedReduced;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PressureData)) {
            return false;
        }
        PressureData pressureData = (PressureData) other;
        if (this.isHighPressure != pressureData.isHighPressure) {
            return false;
        }
        if (this.isMotorSpeedReduced != pressureData.isMotorSpeedReduced) {
            return false;
        }
        if (this.advancedPressureState != pressureData.advancedPressureState) {
            return false;
        }
        if (this.recordATimestamp != pressureData.recordATimestamp) {
            return false;
        }
        if (this.recordAForce != pressureData.recordAForce) {
            return false;
        }
        if (this.recordBTimeStamp != pressureData.recordBTimeStamp) {
            return false;
        }
        if (this.recordBForce != pressureData.recordBForce) {
            return false;
        }
        return this.identifier == pressureData.identifier;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, from the high-pressure flag
        // through to the identifier added last, so equal objects hash alike. advancedPressureState
        // must be non-null here.
        return Byte.hashCode(this.identifier) + AppUtils.hashInt(this.recordBForce, AppUtils.hashInt(this.recordBTimeStamp, AppUtils.hashInt(this.recordAForce, AppUtils.hashInt(this.recordATimestamp, (this.advancedPressureState.hashCode() + DateTimeUtilsKt.hashWithBoolean(Boolean.hashCode(this.isHighPressure) * 31, 31, this.isMotorSpeedReduced)) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PressureData(isHighPressure=");
        sb.append(this.isHighPressure);
        sb.append(", isMotorSpeedReduced=");
        sb.append(this.isMotorSpeedReduced);
        sb.append(", advancedPressureState=");
        sb.append(this.advancedPressureState);
        sb.append(", recordATimestamp=");
        sb.append(this.recordATimestamp);
        sb.append(", recordAForce=");
        // The helper call fills in the text between the recordAForce label and the recordBForce
        // value; the chain then closes with the identifier and a parenthesis.
        AppUtils.appendIntPair(sb, this.recordAForce, ", recordBTimeStamp=", this.recordBTimeStamp, ", recordBForce=");
        return sb.append(this.recordBForce).append(", identifier=").append(this.identifier).append(")").toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // Booleans go as ints 1 or 0, and the state goes as its name. A matching reader must take
        // two ints, a string, four ints and a byte, in that order.
        parcel.writeInt(this.isHighPressure ? 1 : 0);
        parcel.writeInt(this.isMotorSpeedReduced ? 1 : 0);
        parcel.writeString(this.advancedPressureState.name());
        parcel.writeInt(this.recordATimestamp);
        parcel.writeInt(this.recordAForce);
        parcel.writeInt(this.recordBTimeStamp);
        parcel.writeInt(this.recordBForce);
        parcel.writeByte(this.identifier);
    }
}
