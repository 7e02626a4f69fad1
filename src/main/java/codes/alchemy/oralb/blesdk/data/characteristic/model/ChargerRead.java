/*
 * Raw byte payload of the characteristic built from "3C01", with content-based equality, so two
 * reads of the same bytes compare equal.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.UUID;

import unnamed.SqlStrings;
import unnamed.UuidFactory;
import unnamed.ModelParcelCreator2;

public final class ChargerRead extends BaseCharacteristic {
    public static final Parcelable.Creator<ChargerRead> CREATOR = new ModelParcelCreator2(10);
    public static final UUID chargerReadUuid;
    public byte[] value;

    static {
        BaseCharacteristic.Companion.getClass();
        chargerReadUuid = UuidFactory.createUuid("3C01");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Arrays.equals compares element by element and treats two null arrays as equal.
            return (other instanceof ChargerRead) && Arrays.equals(this.value, ((ChargerRead) other).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Content hash: for {1, 2} it is 31 * (31 * 1 + 1) + 2 = 994, and a null array hashes to
        // 0.
        return Arrays.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return SqlStrings.concatThree("ChargerRead(value=", Arrays.toString(this.value), ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // The array is written together with its length, so the reader can size the result before
        // copying the bytes.
        parcel.writeByteArray(this.value);
    }
}
