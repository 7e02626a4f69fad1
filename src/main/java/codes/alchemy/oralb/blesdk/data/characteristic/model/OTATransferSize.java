/*
 * Wraps one int for the characteristic built from "FF85", with int equality, an int hash and a
 * one-int Parcel form.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.DateTimeUtilsKt;
import unnamed.UuidFactory;
import unnamed.IndexedParcelCreator;

public final class OTATransferSize extends BaseCharacteristic {
    public static final Parcelable.Creator<OTATransferSize> CREATOR = new IndexedParcelCreator(7);
    public static final UUID otaTransferSizeUuid;
    /**
     * Public and mutable. hashCode follows this field, so changing it while the object sits in a
     * hash-based collection stops lookups from finding it.
     */
    public int value;

    static {
        BaseCharacteristic.Companion.getClass();
        otaTransferSizeUuid = UuidFactory.createUuid("FF85");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OTATransferSize) && this.value == ((OTATransferSize) other).value;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a value of 512 hashes to 512.
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return DateTimeUtilsKt.concatInt("OTATransferSize(value=", this.value, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeInt(this.value);
    }
}
