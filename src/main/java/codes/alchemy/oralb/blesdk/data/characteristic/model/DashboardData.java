/*
 * Holds one immutable reading that pairs a PackageStatus with a timestamp, three gyro axes and
 * three motion axes, and supports value equality and Android Parcel transport. Every field is
 * final, so withStatus is the only way to get a variant: it builds a new instance that copies all
 * readings from the given object and swaps in a different status. equals, hashCode and toString
 * all cover the same eight fields. writeToParcel emits those fields in a fixed order, and CREATOR
 * must read them back in that same order.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AppUtils;
import unnamed.ModelParcelCreator2;
import unnamed.PackageStatus;

public final class DashboardData extends LongUuidCharacteristic {
    public static final Parcelable.Creator<DashboardData> CREATOR;
    public final PackageStatus status;
    public final int timestamp;
    public final int gyroX;
    public final int gyroY;
    public final int gyroZ;
    public final int motionX;
    public final int motionY;
    public final int motionZ;

    /**
     * Static copy helper that takes its source as thiz, which must not be null because every
     * reading is read from it. Example: a reading with timestamp 5 and gyroX 12 becomes a new
     * object with the same 5 and 12 and the given status. thiz itself is left unchanged.
     */
    public static DashboardData withStatus(DashboardData thiz, PackageStatus status) {
        return new DashboardData(status, thiz.timestamp, thiz.gyroX, thiz.gyroY, thiz.gyroZ, thiz.motionX, thiz.motionY, thiz.motionZ);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Two readings are equal only when status is the same enum constant and all seven int fields
     * match. The method returns false at the first field that differs.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DashboardData)) {
            return false;
        } else {
            DashboardData that = (DashboardData)other;
            if (status != that.status) {
                return false;
            } else if (timestamp != that.timestamp) {
                return false;
            } else if (gyroX != that.gyroX) {
                return false;
            } else if (gyroY != that.gyroY) {
                return false;
            } else if (gyroZ != that.gyroZ) {
                return false;
            } else if (motionX != that.motionX) {
                return false;
            } else if (motionY != that.motionY) {
                return false;
            } else {
                return motionZ == that.motionZ;
            }
        }
    }

    /**
     * Mixes the same eight fields that equals compares, so equal readings give equal hashes.
     * status must not be null, or status.hashCode() throws NullPointerException.
     */
    public int hashCode() {
        int result = status.hashCode() * 31;
        result = AppUtils.combineHash(timestamp, result, 31);
        result = AppUtils.combineHash(gyroX, result, 31);
        result = AppUtils.combineHash(gyroY, result, 31);
        result = AppUtils.combineHash(gyroZ, result, 31);
        result = AppUtils.combineHash(motionX, result, 31);
        result = AppUtils.combineHash(motionY, result, 31);
        return Integer.hashCode(motionZ) + result;
    }

    public String toString() {
        return new StringBuilder("DashboardData(")
                .append("status=").append(status)
                .append(", timestamp=").append(timestamp)
                .append(", gyroX=").append(gyroX)
                .append(", gyroY=").append(gyroY)
                .append(", gyroZ=").append(gyroZ)
                .append(", motionX=").append(motionX)
                .append(", motionY=").append(motionY)
                .append(", motionZ=").append(motionZ)
                .append(")")
                .toString();
    }

    /**
     * The status is written as its enum name, so renaming a constant changes what goes into the
     * parcel. The seven ints follow in declaration order, and the reader has to consume them in
     * exactly this order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status.name());
        dest.writeInt(timestamp);
        dest.writeInt(gyroX);
        dest.writeInt(gyroY);
        dest.writeInt(gyroZ);
        dest.writeInt(motionX);
        dest.writeInt(motionY);
        dest.writeInt(motionZ);
    }

    public DashboardData(PackageStatus status, int timestamp, int gyroX, int gyroY, int gyroZ, int motionX, int motionY, int motionZ) {
        super();
        this.status = status;
        this.timestamp = timestamp;
        this.gyroX = gyroX;
        this.gyroY = gyroY;
        this.gyroZ = gyroZ;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    static {
        CREATOR = new ModelParcelCreator2(15);
    }
}
