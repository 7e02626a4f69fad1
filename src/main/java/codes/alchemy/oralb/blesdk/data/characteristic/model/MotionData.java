/*
 * Carries one motion sample, a timestamp with X, Y and Z readings, as an immutable parcelable
 * characteristic value. Equality compares all four ints, and hashing folds them together in field
 * order. writeToParcel emits them as four ints.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AppUtils;
import unnamed.DateTimeUtilsKt;
import unnamed.ParcelCreator2;

public final class MotionData extends LongUuidCharacteristic {

    public final int motionX;

    public final int motionY;

    public final int motionZ;

    public final int timestamp;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The argument order differs from the field declaration order: timestamp comes first, matching
     * the parcel write order.
     */
    public MotionData(int timestamp, int motionX, int motionY, int motionZ) {
        this.timestamp = timestamp;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionData)) {
            return false;
        }
        MotionData motionData = (MotionData) obj;
        return this.timestamp == motionData.timestamp && this.motionX == motionData.motionX && this.motionY == motionData.motionY && this.motionZ == motionData.motionZ;
    }

    @Override
    public int hashCode() {
        // Starts from timestamp times 31, folds in motionX and then motionY through hashCombine
        // with factor 31, and adds motionZ last; for example, timestamp 2 seeds 62.
        return Integer.hashCode(this.motionZ) + AppUtils.hashCombine(this.motionY, AppUtils.hashCombine(this.motionX, Integer.hashCode(this.timestamp) * 31, 31), 31);
    }

    @Override
    public String toString() {
        return DateTimeUtilsKt.builderOf("MotionData(timestamp=", this.timestamp, ", motionX=", this.motionX, ", motionY=").append(this.motionY)
                .append(", motionZ=").append(this.motionZ).append(")").toString();
    }

    @Override 
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel fields are positional, so a reader must take timestamp, motionX, motionY and
        // motionZ in this order.
        parcel.writeInt(this.timestamp);
        parcel.writeInt(this.motionX);
        parcel.writeInt(this.motionY);
        parcel.writeInt(this.motionZ);
    }

    public static final Parcelable.Creator<MotionData> CREATOR = new ParcelCreator2(0);
}
