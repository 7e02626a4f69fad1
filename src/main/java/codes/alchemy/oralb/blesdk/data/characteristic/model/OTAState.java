/*
 * Holds a FirmwareFlashStatus for the characteristic built from "FF84". It is compared by constant
 * identity and parcelled as the constant name.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.UuidFactory;
import unnamed.FirmwareFlashStatus;
import unnamed.IndexedParcelCreator;

public final class OTAState extends BaseCharacteristic {
    public static final Parcelable.Creator<OTAState> CREATOR = new IndexedParcelCreator(6);
    public static final UUID otaStateUuid;
    /**
     * Public and mutable. hashCode and writeToParcel call methods on it and so need it non-null,
     * while equals uses == and accepts null on either side.
     */
    public FirmwareFlashStatus value;

    static {
        BaseCharacteristic.Companion.getClass();
        otaStateUuid = UuidFactory.createUuid("FF84");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof OTAState) && this.value == ((OTAState) other).value;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "OTAState(value=" + this.value + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeString(this.value.name());
    }
}
