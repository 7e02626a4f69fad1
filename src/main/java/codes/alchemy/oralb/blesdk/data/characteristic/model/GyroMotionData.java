/*
 * Immutable snapshot of a timestamp plus three gyro axes and three motion axes, with value
 * equality, a readable toString and Parcel support. It carries the same seven readings as
 * DashboardData but has no status. Its fields go into a parcel in declaration order, and the
 * creator must read them back in that order.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AppUtils;
import unnamed.ModelParcelCreator;

public final class GyroMotionData extends LongUuidCharacteristic {
    public static final Parcelable.Creator<GyroMotionData> CREATOR;
    public final int timestamp;
    public final int gyroX;
    public final int gyroY;
    public final int gyroZ;
    public final int motionX;
    public final int motionY;
    public final int motionZ;

    public int describeContents() {
        return 0;
    }

    /**
     * Equal only when all seven ints match. Comparison starts with timestamp and stops at the
     * first difference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GyroMotionData)) {
            return false;
        } else {
            GyroMotionData that = (GyroMotionData)other;
            if (timestamp != that.timestamp) {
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
     * Starts from timestamp times 31, folds in the next five fields through AppUtils.combineHash,
     * and adds motionZ's hash at the end. It covers exactly the fields equals compares, so equal
     * objects hash alike.
     */
    public int hashCode() {
        int result = Integer.hashCode(timestamp) * 31;
        result = AppUtils.combineHash(gyroX, result, 31);
        result = AppUtils.combineHash(gyroY, result, 31);
        result = AppUtils.combineHash(gyroZ, result, 31);
        result = AppUtils.combineHash(motionX, result, 31);
        result = AppUtils.combineHash(motionY, result, 31);
        return Integer.hashCode(motionZ) + result;
    }

    public String toString() {
        return new StringBuilder("GyroMotionData(")
                .append("timestamp=").append(timestamp)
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
     * Writes seven ints, timestamp first and motionZ last, for 28 bytes of payload at four bytes
     * per int. The reader must consume them in this order, and because every field is an int, a
     * swapped read would not fail but would fill the wrong axis.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(timestamp);
        dest.writeInt(gyroX);
        dest.writeInt(gyroY);
        dest.writeInt(gyroZ);
        dest.writeInt(motionX);
        dest.writeInt(motionY);
        dest.writeInt(motionZ);
    }

    public GyroMotionData(int timestamp, int gyroX, int gyroY, int gyroZ, int motionX, int motionY, int motionZ) {
        super();
        this.timestamp = timestamp;
        this.gyroX = gyroX;
        this.gyroY = gyroY;
        this.gyroZ = gyroZ;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    static {
        CREATOR = new ModelParcelCreator(21);
    }
}
