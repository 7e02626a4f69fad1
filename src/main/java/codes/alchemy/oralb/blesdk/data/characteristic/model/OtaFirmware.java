/*
 * Parcelable wrapper around a raw byte array. equals and hashCode compare the array contents
 * rather than the array reference, and equality also requires the exact runtime class.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import unnamed.ParcelCreator2;
import unnamed.SqlStrings;

public final class OtaFirmware extends BaseCharacteristic {
    public static final Parcelable.Creator<OtaFirmware> CREATOR = new ParcelCreator2(1);
    public final byte[] firmware;

    @Override
    public final int describeContents() {
        return 0;
    }

    public OtaFirmware(byte[] firmware) {
        super();
        this.firmware = firmware;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!OtaFirmware.class.equals(other != null ? other.getClass() : null)) {
            return false;
        } else {
            return Arrays.equals(this.firmware, ((OtaFirmware)other).firmware);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.firmware);
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every byte, so a large image produces a very long string.
        return SqlStrings.concat("OTAFirmware(firmware=", Arrays.toString(this.firmware), ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeByteArray stores the array length ahead of the bytes, so the reading side
        // recovers the size from the parcel itself.
        dest.writeByteArray(this.firmware);
    }
}
