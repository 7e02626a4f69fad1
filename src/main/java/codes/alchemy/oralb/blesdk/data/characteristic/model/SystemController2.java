/*
 * Immutable wrapper for one int, secondControllerVersion, with value equality, a readable toString
 * and Parcel support.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;

public final class SystemController2 extends BaseCharacteristic {
    public static final Parcelable.Creator<SystemController2> CREATOR;
    public final int secondControllerVersion;

    public int describeContents() {
        return 0;
    }

    /**
     * Equal only when the single version value matches. hashCode uses that same int, so the two
     * agree.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SystemController2)) {
            return false;
        } else {
            return secondControllerVersion == ((SystemController2)other).secondControllerVersion;
        }
    }

    public int hashCode() {
        return Integer.hashCode(secondControllerVersion);
    }

    public String toString() {
        return new StringBuilder("SystemController2(")
                .append("secondControllerVersion=").append(secondControllerVersion)
                .append(")")
                .toString();
    }

    /**
     * The one int is the entire parcel payload.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(secondControllerVersion);
    }

    public SystemController2(int secondControllerVersion) {
        super();
        this.secondControllerVersion = secondControllerVersion;
    }

    static {
        CREATOR = new ParcelCreator2(19);
    }
}
