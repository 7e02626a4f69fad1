/*
 * Immutable three-axis motion reading with value equality, a readable toString and Parcel support
 * through a shared creator.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AppUtils;
import unnamed.ModelParcelCreator2;

public final class HighResolutionMotionData extends LongUuidCharacteristic {
    public static final Parcelable.Creator<HighResolutionMotionData> CREATOR;
    public final int motionX;
    public final int motionY;
    public final int motionZ;

    public int describeContents() {
        return 0;
    }

    /**
     * Equal only when all three axes match, checked X, then Y, then Z.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HighResolutionMotionData)) {
            return false;
        } else {
            HighResolutionMotionData that = (HighResolutionMotionData)other;
            if (motionX != that.motionX) {
                return false;
            } else if (motionY != that.motionY) {
                return false;
            } else {
                return motionZ == that.motionZ;
            }
        }
    }

    /**
     * Starts from motionX times 31, folds in motionY with AppUtils.combineHash, and adds motionZ's
     * hash. It therefore covers exactly the three fields that equals compares, so equal readings
     * hash alike.
     */
    public int hashCode() {
        int result = Integer.hashCode(motionX) * 31;
        result = AppUtils.combineHash(motionY, result, 31);
        return Integer.hashCode(motionZ) + result;
    }

    public String toString() {
        return new StringBuilder("HighResolutionMotionData(")
                .append("motionX=").append(motionX)
                .append(", motionY=").append(motionY)
                .append(", motionZ=").append(motionZ)
                .append(")")
                .toString();
    }

    /**
     * Writes the axes as three ints in X, Y, Z order. The creator must read them in that same
     * order, since all three share one type and a mismatch would go unnoticed.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(motionX);
        dest.writeInt(motionY);
        dest.writeInt(motionZ);
    }

    public HighResolutionMotionData(int motionX, int motionY, int motionZ) {
        super();
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    static {
        CREATOR = new ModelParcelCreator2(22);
    }
}
