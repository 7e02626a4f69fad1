/*
 * Wraps one ByteMode value named face, tied to the UUID made from "FF0A", with equality by that
 * value and Parcel support.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.ByteMode;
import unnamed.ParcelCreator2;
import unnamed.UuidFactory;

public final class Smiley extends BaseCharacteristic {
    public static final UUID serviceUuid;
    public static final Parcelable.Creator<Smiley> CREATOR;
    /**
     * Mutable and compared as an enum constant. It must be non-null before hashCode or
     * writeToParcel run, since both call methods on it.
     */
    public ByteMode face;

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Smiley)) {
            return false;
        } else {
            return face == ((Smiley)other).face;
        }
    }

    public int hashCode() {
        return face.hashCode();
    }

    public String toString() {
        return new StringBuilder("Smiley(")
                .append("face=").append(face)
                .append(")")
                .toString();
    }

    /**
     * Stored by enum name only, so renaming a constant changes what is written.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(face.name());
    }

    static {
        serviceUuid = UuidFactory.createUuid("FF0A");
        CREATOR = new ParcelCreator2(15);
    }
}
