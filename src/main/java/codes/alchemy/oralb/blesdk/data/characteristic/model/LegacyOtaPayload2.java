/*
 * Parcelable characteristic value carrying a byte array, paired with a static UUID from its short
 * form. Equality, hash and string form follow the array's contents. Parceling writes the array
 * alone, so the UUID never travels in a parcel.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.UUID;

import unnamed.ModelParcelCreator;
import unnamed.SqlStrings;
import unnamed.UuidFactory;

public final class LegacyOtaPayload2 extends BaseCharacteristic {

    public byte[] byteArray;
    // Characteristic UUID built from its short form
    public static final UUID payload2Uuid = UuidFactory.fromShortUuid("FF83");

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        LegacyOtaPayload2 legacyOTAPayLoad2;
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj == null ? null : obj.getClass();
        // An exact class match is required; since the class is final, this accepts the same
        // objects an instanceof test would.
        if (!LegacyOtaPayload2.class.equals(cls)) {
            return false;
        }
        legacyOTAPayLoad2 = (LegacyOtaPayload2) obj;
        return Arrays.equals(byteArray, legacyOTAPayLoad2.byteArray);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(byteArray);
    }

    @Override
    public String toString() {
        return SqlStrings.concat("LegacyOTAPayLoad2(byteArray=", Arrays.toString(byteArray), ")");
    }

    @Override 
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel holds a single byte array at this position, so a reader has to take back
        // exactly one array.
        parcel.writeByteArray(this.byteArray);
    }

    public static final Parcelable.Creator<LegacyOtaPayload2> CREATOR = new ModelParcelCreator(24);
}
