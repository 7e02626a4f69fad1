/*
 * Holds a single DeviceCommand for the characteristic whose UUID is built from "3C00". The object
 * is compared, hashed and parcelled through that command alone.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.DeviceCommand;
import unnamed.UuidFactory;
import unnamed.ModelParcelCreator2;

public final class ChargerCommand extends BaseCharacteristic {
    public static final Parcelable.Creator<ChargerCommand> CREATOR = new ModelParcelCreator2(9);
    public static final UUID chargerCommandUuid;
    /**
     * Public and mutable. hashCode and writeToParcel call methods on it, so it must be non-null
     * before either runs, while equals compares with == and tolerates null.
     */
    public DeviceCommand command;

    static {
        BaseCharacteristic.Companion.getClass();
        chargerCommandUuid = UuidFactory.createUuid("3C00");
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
        return (other instanceof ChargerCommand) && this.command == ((ChargerCommand) other).command;
    }

    @Override
    public final int hashCode() {
        return this.command.hashCode();
    }

    @Override
    public final String toString() {
        return "ChargerCommand(command=" + this.command + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // The enum travels by name() rather than by ordinal, so a reader must look it up by that
        // name.
        parcel.writeString(this.command.name());
    }
}
