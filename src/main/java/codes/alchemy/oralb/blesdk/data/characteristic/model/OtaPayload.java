/*
 * Byte-array payload that can be parcelled, with content-based equality and hashing and a static
 * UUID built once from FF82.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.UUID;

import unnamed.ParcelCreator2;
import unnamed.SqlStrings;
import unnamed.UuidFactory;

public final class OtaPayload extends BaseCharacteristic {
    public static final Parcelable.Creator<OtaPayload> CREATOR = new ParcelCreator2(3);
    public static final UUID otaPayloadUuid;
    /**
     * The field is public and reassignable, and the array can also be changed in place. Either
     * change alters hashCode, so the object should not be mutated while it sits in a hash set or
     * map.
     */
    public byte[] payload;

    static {
        otaPayloadUuid = UuidFactory.createUuid("FF82");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            equal = true;
        } else {
            // A null other gives a null class, which never equals OtaPayload.class, so
            // equals(null) returns false.
            Class otherClass = other != null ? other.getClass() : null;
            if (!OtaPayload.class.equals(otherClass)) {
                equal = false;
            } else {
                equal = Arrays.equals(this.payload, ((OtaPayload) other).payload);
            }
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.payload);
    }

    @Override
    public final String toString() {
        // The label reads OTAPayLoad, and the field is printed under the name byteArray.
        return SqlStrings.concat("OTAPayLoad(byteArray=", Arrays.toString(this.payload), ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The array length is stored ahead of the bytes, so the reader needs no separate size
        // field.
        dest.writeByteArray(this.payload);
    }
}
