/*
 * Holds eight final int counters as a value type, covering charge, temperature, brushing cycle and
 * recharge figures plus a motor current value. equals compares them in declaration order, hashCode
 * and toString walk the same order, and writeToParcel writes them as eight ints in that order.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AppUtils;
import unnamed.DateTimeUtilsKt;
import unnamed.ParcelCreator2;

public final class ServiceDataB extends BaseCharacteristic {
    public static final Parcelable.Creator<ServiceDataB> CREATOR = new ParcelCreator2(11);
    public final int totalChargeEvents;
    public final int totalFullChargeEvents;
    public final int totalOverTempEvents;
    public final int totalLowTempEvents;
    public final int totalBrushingCycles;
    public final int shortTermMotorCurrent;
    public final int totalRechargeEvents;
    public final int totalRechargeTimeHours;

    @Override
    public final int describeContents() {
        return 0;
    }

    public ServiceDataB(int totalChargeEvents, int totalFullChargeEvents, int totalOverTempEvents, int totalLowTempEvents, int totalBrushingCycles, int shortTermMotorCurrent, int totalRechargeEvents, int totalRechargeTimeHours) {
        this.totalChargeEvents = totalChargeEvents;
        this.totalFullChargeEvents = totalFullChargeEvents;
        this.totalOverTempEvents = totalOverTempEvents;
        this.totalLowTempEvents = totalLowTempEvents;
        this.totalBrushingCycles = totalBrushingCycles;
        this.shortTermMotorCurrent = shortTermMotorCurrent;
        this.totalRechargeEvents = totalRechargeEvents;
        this.totalRechargeTimeHours = totalRechargeTimeHours;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceDataB)) {
            return false;
        }
        ServiceDataB serviceDataB = (ServiceDataB) obj;
        if (this.totalChargeEvents != serviceDataB.totalChargeEvents) {
            return false;
        }
        if (this.totalFullChargeEvents != serviceDataB.totalFullChargeEvents) {
            return false;
        }
        if (this.totalOverTempEvents != serviceDataB.totalOverTempEvents) {
            return false;
        }
        if (this.totalLowTempEvents != serviceDataB.totalLowTempEvents) {
            return false;
        }
        if (this.totalBrushingCycles != serviceDataB.totalBrushingCycles) {
            return false;
        }
        if (this.shortTermMotorCurrent != serviceDataB.shortTermMotorCurrent) {
            return false;
        }
        if (this.totalRechargeEvents != serviceDataB.totalRechargeEvents) {
            return false;
        }
        return this.totalRechargeTimeHours == serviceDataB.totalRechargeTimeHours;
    }

    @Override
    public final int hashCode() {
        // Read the nesting from the inside out. totalChargeEvents times 31 is the innermost value,
        // and each enclosing hashInt folds in the next field, from totalFullChargeEvents to
        // totalRechargeEvents, with multiplier 31. totalRechargeTimeHours is added last without a
        // multiply. A field added to this chain must also be compared in equals, or equal objects
        // could hash differently.
        return Integer.hashCode(this.totalRechargeTimeHours) + AppUtils.hashInt(this.totalRechargeEvents, AppUtils.hashInt(this.shortTermMotorCurrent, AppUtils.hashInt(this.totalBrushingCycles, AppUtils.hashInt(this.totalLowTempEvents, AppUtils.hashInt(this.totalOverTempEvents, AppUtils.hashInt(this.totalFullChargeEvents, Integer.hashCode(this.totalChargeEvents) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each helper call is handed the label for the value that follows it, so every call ends
        // with the label for the next value. The last two fields are appended directly.
        StringBuilder sbX = DateTimeUtilsKt.builderWithInts("ServiceDataB(totalChargeEvents=", this.totalChargeEvents, ", totalFullChargeEvents=", this.totalFullChargeEvents, ", totalOverTempEvents=");
        AppUtils.appendIntPair(sbX, this.totalOverTempEvents, ", totalLowTempEvents=", this.totalLowTempEvents, ", totalBrushingCycles=");
        AppUtils.appendIntPair(sbX, this.totalBrushingCycles, ", shortTermMotorCurrent=", this.shortTermMotorCurrent, ", totalRechargeEvents=");
        sbX.append(this.totalRechargeEvents);
        sbX.append(", totalRechargeTimeHours=");
        sbX.append(this.totalRechargeTimeHours);
        sbX.append(")");
        // The output has the form ServiceDataB(totalChargeEvents=1, ...,
        // totalRechargeTimeHours=8), one label per field in declaration order.
        return sbX.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Eight writeInt calls in declaration order; a reader needs eight readInt calls in the
        // same order, since Parcel values carry no names.
        dest.writeInt(this.totalChargeEvents);
        dest.writeInt(this.totalFullChargeEvents);
        dest.writeInt(this.totalOverTempEvents);
        dest.writeInt(this.totalLowTempEvents);
        dest.writeInt(this.totalBrushingCycles);
        dest.writeInt(this.shortTermMotorCurrent);
        dest.writeInt(this.totalRechargeEvents);
        dest.writeInt(this.totalRechargeTimeHours);
    }
}
