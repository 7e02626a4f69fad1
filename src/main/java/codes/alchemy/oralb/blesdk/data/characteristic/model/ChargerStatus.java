/*
 * Records a charger reply as a DeviceCommand, a success flag and a CommandType, where either enum
 * may be null. Equality, hashing and the Parcel form all handle the null enums explicitly. In the
 * Parcel form, each enum is preceded by a presence int.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.DeviceCommand;
import unnamed.CommandType;
import unnamed.DateTimeUtilsKt;
import unnamed.UuidFactory;
import unnamed.ModelParcelCreator2;

public final class ChargerStatus extends BaseCharacteristic {
    public static final Parcelable.Creator<ChargerStatus> CREATOR = new ModelParcelCreator2(11);
    public static final UUID chargerStatusUuid;
    /**
     * Nullable. Every method here checks for null before calling anything on it, and equals
     * compares it with ==.
     */
    public final DeviceCommand command;
    public final CommandType operation;
    public final boolean status;

    static {
        BaseCharacteristic.Companion.getClass();
        chargerStatusUuid = UuidFactory.createUuid("3C03");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public ChargerStatus(DeviceCommand command, boolean status, CommandType operation) {
        this.command = command;
        this.status = status;
        this.operation = operation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChargerStatus)) {
            return false;
        }
        ChargerStatus chargerStatus = (ChargerStatus) other;
        if (this.command != chargerStatus.command) {
            return false;
        }
        if (this.status != chargerStatus.status) {
            return false;
        }
        return this.operation == chargerStatus.operation;
    }

    @Override
    public final int hashCode() {
        DeviceCommand deviceCommand = this.command;
        // A null command contributes 0 in place of its hash before the status flag is mixed in.
        int hash = DateTimeUtilsKt.hashWithBoolean((deviceCommand == null ? 0 : deviceCommand.hashCode()) * 31, 31, this.status);
        CommandType commandType = this.operation;
        return hash + (commandType != null ? commandType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChargerStatus(command=" + this.command + ", status=" + this.status + ", operation=" + this.operation + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        DeviceCommand deviceCommand = this.command;
        // Presence flag: 0 means no name follows, and 1 means the constant name comes next. For a
        // null command, status true and a set operation, the parcel holds int 0, int 1, int 1,
        // then the operation name.
        if (deviceCommand == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(deviceCommand.name());
        }
        // The boolean is written as an int, 1 for true and 0 for false, between the two enum
        // blocks.
        parcel.writeInt(this.status ? 1 : 0);
        CommandType commandType = this.operation;
        if (commandType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(commandType.name());
        }
    }
}
