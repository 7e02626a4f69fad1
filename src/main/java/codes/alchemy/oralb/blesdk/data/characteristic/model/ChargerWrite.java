/*
 * Carries one String for the characteristic built from "3C02", with string equality and a
 * single-string Parcel form.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.SqlStrings;
import unnamed.UuidFactory;
import unnamed.ModelParcelCreator2;

public final class ChargerWrite extends BaseCharacteristic {
    public static final Parcelable.Creator<ChargerWrite> CREATOR = new ModelParcelCreator2(12);
    public static final UUID chargerWriteUuid;
    /**
     * Public and mutable. equals and hashCode call methods on it, so it must be non-null whenever
     * this object is compared or hashed, although the other side of equals may hold null.
     */
    public String value;

    static {
        BaseCharacteristic.Companion.getClass();
        chargerWriteUuid = UuidFactory.createUuid("3C02");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ChargerWrite) && this.value.equals(((ChargerWrite) other).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return SqlStrings.concatThree("ChargerWrite(value=", this.value, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // writeString accepts null, so parcelling on its own does not require value to be set.
        parcel.writeString(this.value);
    }
}
