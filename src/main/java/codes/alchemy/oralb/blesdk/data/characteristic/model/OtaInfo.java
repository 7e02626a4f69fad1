/*
 * Parcelable pair made of a FirmwareFlashStatus value and an int size, compared on both fields and
 * written in that same order.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FirmwareFlashStatus;
import unnamed.ParcelCreator2;

public final class OtaInfo extends BaseCharacteristic {
    /**
     * Shared creator built with argument 2; it must read a name string followed by an int.
     */
    public static final Parcelable.Creator<OtaInfo> CREATOR = new ParcelCreator2(2);
    public final FirmwareFlashStatus state;
    public final int size;

    @Override
    public final int describeContents() {
        return 0;
    }

    public OtaInfo(FirmwareFlashStatus state, int size) {
        super();
        this.state = state;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OtaInfo)) {
            return false;
        } else if (this.state != ((OtaInfo) other).state) {
            return false;
        } else {
            return this.size == ((OtaInfo) other).size;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is stateHash * 31 + size. For example, with size 10 the result is stateHash *
        // 31 + 10.
        int result = this.state.hashCode();
        return (result * 31) + Integer.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "OTAInfo(state=" + this.state + ", size=" + this.size + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // state must be non-null because it is written by name. The size follows it as a plain
        // int.
        dest.writeString(this.state.name());
        dest.writeInt(this.size);
    }
}
