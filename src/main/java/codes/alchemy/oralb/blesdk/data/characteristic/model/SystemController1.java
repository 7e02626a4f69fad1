/*
 * Immutable record of four int version and configuration values, with value equality, a readable
 * toString and Parcel support through a shared creator.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AppUtils;
import unnamed.IndexedParcelCreator;

public final class SystemController1 extends BaseCharacteristic {
    public static final Parcelable.Creator<SystemController1> CREATOR;
    public final int mediaContentVersion;
    public final int hardwareConfiguration;
    public final int memoryMapVersion;
    public final int infoSectorVersion;

    public int describeContents() {
        return 0;
    }

    /**
     * Equal only when all four ints match. They are checked in declaration order and the method
     * stops at the first difference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SystemController1)) {
            return false;
        } else {
            SystemController1 that = (SystemController1)other;
            if (mediaContentVersion != that.mediaContentVersion) {
                return false;
            } else if (hardwareConfiguration != that.hardwareConfiguration) {
                return false;
            } else if (memoryMapVersion != that.memoryMapVersion) {
                return false;
            } else {
                return infoSectorVersion == that.infoSectorVersion;
            }
        }
    }

    /**
     * Starts from mediaContentVersion times 31, folds in the middle two fields with
     * AppUtils.combineHash, and adds infoSectorVersion's hash. It thus covers the same four fields
     * that equals compares.
     */
    public int hashCode() {
        int result = Integer.hashCode(mediaContentVersion) * 31;
        result = AppUtils.combineHash(hardwareConfiguration, result, 31);
        result = AppUtils.combineHash(memoryMapVersion, result, 31);
        return Integer.hashCode(infoSectorVersion) + result;
    }

    public String toString() {
        return new StringBuilder("SystemController1(")
                .append("mediaContentVersion=").append(mediaContentVersion)
                .append(", hardwareConfiguration=").append(hardwareConfiguration)
                .append(", memoryMapVersion=").append(memoryMapVersion)
                .append(", infoSectorVersion=").append(infoSectorVersion)
                .append(")")
                .toString();
    }

    /**
     * Writes four ints in declaration order, sixteen bytes of payload in all. The reader must take
     * them back in the same order; since every field shares one type, a mismatch would silently
     * put values in the wrong fields.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mediaContentVersion);
        dest.writeInt(hardwareConfiguration);
        dest.writeInt(memoryMapVersion);
        dest.writeInt(infoSectorVersion);
    }

    public SystemController1(int mediaContentVersion, int hardwareConfiguration, int memoryMapVersion, int infoSectorVersion) {
        super();
        this.mediaContentVersion = mediaContentVersion;
        this.hardwareConfiguration = hardwareConfiguration;
        this.memoryMapVersion = memoryMapVersion;
        this.infoSectorVersion = infoSectorVersion;
    }

    static {
        CREATOR = new IndexedParcelCreator(19);
    }
}
