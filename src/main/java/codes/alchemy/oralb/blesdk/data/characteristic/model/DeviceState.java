/*
 * Immutable pair of a ToothbrushState and a FirmwareType value, tied to the UUID built from
 * "FF04", with value equality and Parcel support.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.FirmwareType;
import unnamed.ModelParcelCreator2;
import unnamed.ToothbrushState;
import unnamed.UuidFactory;

public final class DeviceState extends BaseCharacteristic {
    /**
     * Built once in the static block by UuidFactory from "FF04".
     */
    public static final UUID serviceUuid;
    public static final Parcelable.Creator<DeviceState> CREATOR;
    public final ToothbrushState state;
    public final FirmwareType subState;

    public int describeContents() {
        return 0;
    }

    /**
     * Equal only when both enum fields hold the same constants.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceState)) {
            return false;
        } else {
            DeviceState that = (DeviceState)other;
            if (state != that.state) {
                return false;
            } else {
                return subState == that.subState;
            }
        }
    }

    /**
     * Standard 31-based combination of the two enum hashes. Both fields must be non-null here and
     * in writeToParcel.
     */
    public int hashCode() {
        int result = state.hashCode();
        result = 31*result + subState.hashCode();
        return result;
    }

    public String toString() {
        return new StringBuilder("DeviceState(")
                .append("state=").append(state)
                .append(", subState=").append(subState)
                .append(")")
                .toString();
    }

    /**
     * Both enums are written by name, state first and subState second, and must be read back in
     * that order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(state.name());
        dest.writeString(subState.name());
    }

    public DeviceState(ToothbrushState state, FirmwareType subState) {
        super();
        this.state = state;
        this.subState = subState;
    }

    static {
        serviceUuid = UuidFactory.createUuid("FF04");
        CREATOR = new ModelParcelCreator2(17);
    }
}
