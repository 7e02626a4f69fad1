/*
 * Parcelable record of two version descriptors, each made of a string prefix, a number and a
 * build. The first descriptor's number and build are required ints, while the second's are
 * nullable Integers. equals and hashCode use all six fields. writeToParcel emits the fields in
 * declaration order, putting a 0/1 flag before each nullable Integer so the reading side can tell
 * absence from a value.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AppUtils;
import unnamed.CoroutineLauncher;
import unnamed.ModelParcelCreator2;

public final class BleControllerInfo extends BaseCharacteristic {
    /**
     * Unparcelling uses a shared creator built with argument 1, which must read the same layout
     * that writeToParcel produces below.
     */
    public static final Parcelable.Creator<BleControllerInfo> CREATOR = new ModelParcelCreator2(1);
    public final String prefixBootloader;
    public final int numberBootloader;
    public final int buildBootloader;
    public final String prefixSecProgram;
    public final Integer numberSecProgram;
    public final Integer buildSecProgram;

    @Override
    public final int describeContents() {
        return 0;
    }

    public BleControllerInfo(String prefixBootloader, int numberBootloader, int buildBootloader, String prefixSecProgram, Integer numberSecProgram, Integer buildSecProgram) {
        super();
        this.prefixBootloader = prefixBootloader;
        this.numberBootloader = numberBootloader;
        this.buildBootloader = buildBootloader;
        this.prefixSecProgram = prefixSecProgram;
        this.numberSecProgram = numberSecProgram;
        this.buildSecProgram = buildSecProgram;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BleControllerInfo)) {
            return false;
        } else {
            // The strings and nullable Integers are compared with
            // CoroutineLauncher.equalsNullSafe, and the two int fields with plain inequality,
            // stopping at the first difference.
            if (!CoroutineLauncher.equalsNullSafe(this.prefixBootloader, ((BleControllerInfo)other).prefixBootloader)) {
                return false;
            } else if (this.numberBootloader != ((BleControllerInfo)other).numberBootloader) {
                return false;
            } else if (this.buildBootloader != ((BleControllerInfo)other).buildBootloader) {
                return false;
            } else if (!CoroutineLauncher.equalsNullSafe(this.prefixSecProgram, ((BleControllerInfo)other).prefixSecProgram)) {
                return false;
            } else if (!CoroutineLauncher.equalsNullSafe(this.numberSecProgram, ((BleControllerInfo)other).numberSecProgram)) {
                return false;
            } else {
                return CoroutineLauncher.equalsNullSafe(this.buildSecProgram, ((BleControllerInfo)other).buildSecProgram);
            }
        }
    }

    @Override
    public final int hashCode() {
        // prefixBootloader is hashed without a null check, so hashCode requires it to be non-null
        // even though equals passes it through the null-safe helper.
        int result = this.prefixBootloader.hashCode() * 31;
        result = AppUtils.mixHash(this.numberBootloader, result, 31);
        result = AppUtils.mixHash(this.buildBootloader, result, 31);
        result = result + (this.prefixSecProgram != null ? this.prefixSecProgram.hashCode() : 0);
        // A null Integer contributes 0. Each of the last two fields multiplies the running total
        // by 31 before adding its own hash.
        result = result * 31 + (this.numberSecProgram != null ? this.numberSecProgram.hashCode() : 0);
        result = result * 31 + (this.buildSecProgram != null ? this.buildSecProgram.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The printed label is BLEController, not the class name.
        return "BLEController(prefixBootloader=" + this.prefixBootloader + ", numberBootloader=" + this.numberBootloader + ", buildBootloader=" + this.buildBootloader + ", prefixSecProgram=" + this.prefixSecProgram + ", numberSecProgram=" + this.numberSecProgram + ", buildSecProgram=" + this.buildSecProgram + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so both string prefixes are written directly with no
        // separate presence flag.
        dest.writeString(this.prefixBootloader);
        dest.writeInt(this.numberBootloader);
        dest.writeInt(this.buildBootloader);
        dest.writeString(this.prefixSecProgram);
        // Each nullable Integer is written as 0 for null, or as 1 followed by the int value.
        if (this.numberSecProgram == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.numberSecProgram.intValue());
        }

        if (this.buildSecProgram == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.buildSecProgram.intValue());
        }

    }
}
