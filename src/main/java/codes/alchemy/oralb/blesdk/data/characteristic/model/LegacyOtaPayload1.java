/*
 * Wraps a byte array as a parcelable characteristic value tied to a UUID made from a short form.
 * equals, hashCode and toString all work on the array contents. Only the array is written to a
 * parcel; the UUID is static and never parceled.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.UUID;

import unnamed.ModelParcelCreator2;
import unnamed.SqlStrings;
import unnamed.UuidFactory;

public final class LegacyOtaPayload1 extends BaseCharacteristic {

    public byte[] byteArray;
    // Characteristic UUID built from its short form
    public static final UUID payload1Uuid = UuidFactory.fromShortUuid("FF82");

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        LegacyOtaPayload1 legacyOTAPayLoad1;
        if (this == obj) {
            return true;
        }
        // A null argument gives a null class, which fails the class check, so equals(null) is
        // false.
        Class<?> cls = obj == null ? null : obj.getClass();
        if (!LegacyOtaPayload1.class.equals(cls)) {
            return false;
        }
        legacyOTAPayLoad1 = (LegacyOtaPayload1) obj;
        return Arrays.equals(byteArray, legacyOTAPayLoad1.byteArray);
    }

    @Override
    public int hashCode() {
        // A null array hashes to 0, which fits Arrays.equals treating two null arrays as equal.
        return Arrays.hashCode(byteArray);
    }

    @Override
    public String toString() {
        return SqlStrings.concat("LegacyOTAPayLoad1(byteArray=", Arrays.toString(byteArray), ")");
    }

    @Override 
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(this.byteArray);
    }

    public static final Parcelable.Creator<LegacyOtaPayload1> CREATOR = new ModelParcelCreator2(25);
}
