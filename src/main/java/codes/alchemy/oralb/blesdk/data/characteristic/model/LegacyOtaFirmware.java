/*
 * Holds a raw firmware byte array as a parcelable characteristic value. Equality, hashing and text
 * all come from the array's contents rather than its identity. Parceling writes only that array.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import unnamed.ModelParcelCreator;
import unnamed.SqlStrings;

public final class LegacyOtaFirmware extends BaseCharacteristic {

    /**
     * Public and mutable, and equals and hashCode read it on each call. Changing it after the
     * object is put into a hash-based collection breaks later lookups.
     */
    public byte[] firmware;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        LegacyOtaFirmware legacyOTAFirmware;
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj == null ? null : obj.getClass();
        if (!LegacyOtaFirmware.class.equals(cls)) {
            return false;
        }
        legacyOTAFirmware = (LegacyOtaFirmware) obj;
        return Arrays.equals(firmware, legacyOTAFirmware.firmware);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(firmware);
    }

    @Override
    public String toString() {
        return SqlStrings.concat("LegacyOTAFirmware(firmware=", Arrays.toString(firmware), ")");
    }

    @Override 
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(this.firmware);
    }

    public static final Parcelable.Creator<LegacyOtaFirmware> CREATOR = new ModelParcelCreator(23);
}
