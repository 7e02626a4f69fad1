/*
 * Wraps one int parameter for the characteristic built from "FF29", with int equality and hash and
 * a single-int Parcel form.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.DateTimeUtilsKt;
import unnamed.UuidFactory;
import unnamed.IndexedParcelCreator;

public final class SelectedData extends BaseCharacteristic {
    public static final Parcelable.Creator<SelectedData> CREATOR = new IndexedParcelCreator(14);
    public static final UUID selectedDataUuid;
    /**
     * Public and mutable, so changing it after the object is placed in a HashSet or used as a map
     * key breaks lookups.
     */
    public int parameter;

    static {
        BaseCharacteristic.Companion.getClass();
        selectedDataUuid = UuidFactory.createUuid("FF29");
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
        return (other instanceof SelectedData) && this.parameter == ((SelectedData) other).parameter;
    }

    @Override
    public final int hashCode() {
        // The hash is the parameter itself, so a parameter of 3 hashes to 3.
        return Integer.hashCode(this.parameter);
    }

    @Override
    public final String toString() {
        return DateTimeUtilsKt.concatInt("SelectedData(parameter=", this.parameter, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeInt(this.parameter);
    }
}
