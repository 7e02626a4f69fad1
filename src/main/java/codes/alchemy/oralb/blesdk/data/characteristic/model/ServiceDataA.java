/*
 * Holds five final counters, two ints followed by three longs named in seconds, with value
 * equality, hashing, a text form and Parcel writing over all of them in declaration order.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AppUtils;
import unnamed.DateTimeUtilsKt;
import unnamed.IndexedParcelCreator;

public final class ServiceDataA extends BaseCharacteristic {
    public static final Parcelable.Creator<ServiceDataA> CREATOR = new IndexedParcelCreator(15);
    public final int idealFullCapacity;
    public final int averageMotorCurrent;
    /**
     * As a long, it holds counts beyond 2147483647 seconds, which is about 68 years.
     */
    public final long totalMotorRuntimeSeconds;
    public final long totalPressureSeconds;
    public final long totalChargeTimeSeconds;

    @Override
    public final int describeContents() {
        return 0;
    }

    public ServiceDataA(int idealFullCapacity, int averageMotorCurrent, long totalMotorRuntimeSeconds, long totalPressureSeconds, long totalChargeTimeSeconds) {
        this.idealFullCapacity = idealFullCapacity;
        this.averageMotorCurrent = averageMotorCurrent;
        this.totalMotorRuntimeSeconds = totalMotorRuntimeSeconds;
        this.totalPressureSeconds = totalPressureSeconds;
        this.totalChargeTimeSeconds = totalChargeTimeSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceDataA)) {
            return false;
        }
        ServiceDataA serviceDataA = (ServiceDataA) obj;
        if (this.idealFullCapacity != serviceDataA.idealFullCapacity) {
            return false;
        }
        if (this.averageMotorCurrent != serviceDataA.averageMotorCurrent) {
            return false;
        }
        if (this.totalMotorRuntimeSeconds != serviceDataA.totalMotorRuntimeSeconds) {
            return false;
        }
        if (this.totalPressureSeconds != serviceDataA.totalPressureSeconds) {
            return false;
        }
        return this.totalChargeTimeSeconds == serviceDataA.totalChargeTimeSeconds;
    }

    @Override
    public final int hashCode() {
        // Starts from idealFullCapacity times 31 and folds in the next three fields through
        // helpers with multiplier 31. It ends by adding the totalChargeTimeSeconds hash without a
        // final multiply.
        int result = Integer.hashCode(this.idealFullCapacity) * 31;
        result = AppUtils.hashInt(this.averageMotorCurrent, result, 31);
        result = DateTimeUtilsKt.hashLong(this.totalMotorRuntimeSeconds, result, 31);
        result = DateTimeUtilsKt.hashLong(this.totalPressureSeconds, result, 31);
        return Long.hashCode(this.totalChargeTimeSeconds) + result;
    }

    @Override
    public final String toString() {
        // The helper starts the text with the first two labelled ints and then the label for the
        // next value; the longs are appended after it.
        StringBuilder sbX = DateTimeUtilsKt.builderWithInts("ServiceDataA(idealFullCapacity=", this.idealFullCapacity, ", averageMotorCurrent=", this.averageMotorCurrent, ", totalMotorRuntimeSeconds=");
        sbX.append(this.totalMotorRuntimeSeconds);
        sbX.append(", totalPressureSeconds=");
        sbX.append(this.totalPressureSeconds);
        sbX.append(", totalChargeTimeSeconds=");
        return DateTimeUtilsKt.appendLongAndFinish(this.totalChargeTimeSeconds, ")", sbX);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Two ints, then three longs: a reader has to call readInt twice and then readLong three
        // times in this order, or every later value is misaligned.
        dest.writeInt(this.idealFullCapacity);
        dest.writeInt(this.averageMotorCurrent);
        dest.writeLong(this.totalMotorRuntimeSeconds);
        dest.writeLong(this.totalPressureSeconds);
        dest.writeLong(this.totalChargeTimeSeconds);
    }
}
