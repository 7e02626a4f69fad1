/*
 * Wraps one FirmwareUpdateCommand, tied to the UUID made from "FF81", with equality by command and
 * Parcel support.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.FirmwareUpdateCommand;
import unnamed.ModelParcelCreator2;
import unnamed.UuidFactory;

public final class LegacyOtaCommand extends BaseCharacteristic {
    public static final UUID serviceUuid;
    public static final Parcelable.Creator<LegacyOtaCommand> CREATOR;
    /**
     * Not final, so the command can be replaced after construction. It must be non-null before
     * hashCode or writeToParcel run, since both call methods on it.
     */
    public FirmwareUpdateCommand command;

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LegacyOtaCommand)) {
            return false;
        } else {
            return command == ((LegacyOtaCommand)other).command;
        }
    }

    public int hashCode() {
        return command.hashCode();
    }

    public String toString() {
        return new StringBuilder("LegacyOTACommand(")
                .append("command=").append(command)
                .append(")")
                .toString();
    }

    /**
     * Stored by enum name only, so renaming a constant changes what is written.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(command.name());
    }

    static {
        serviceUuid = UuidFactory.createUuid("FF81");
        CREATOR = new ModelParcelCreator2(24);
    }
}
