/*
 * Models a write to a configuration characteristic as three final values: a protocol version, a
 * command and an int parameter. build() turns them into the byte payload. It picks a layout from
 * the command: one byte, two bytes carrying the parameter or a fixed second byte, or a call to
 * versionedCommand(), where the protocol version decides whether a 55 prefix comes first.
 * Equality, hashing, text form and Parcel writing all cover the same three fields. The UUID
 * constant is built once when the class loads.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.CharacteristicDescriptor;
import unnamed.DeviceCommand2;
import unnamed.DeviceCommandSwitchMap;
import unnamed.Logger2;
import unnamed.ModelParcelCreator;
import unnamed.SqlStrings;
import unnamed.UuidFactory;

public final class Configure extends BaseCharacteristic {
    public static final Parcelable.Creator<Configure> CREATOR = new ModelParcelCreator(11);
    /**
     * Built from the same short code that Control uses for its own UUID constant.
     */
    public static final UUID configureUuid;
    public final CharacteristicDescriptor protocolVersion;
    public final DeviceCommand2 command;
    /**
     * Only its low eight bits reach the payload, because build() casts it to byte: 300 becomes 44
     * and -1 becomes 0xFF.
     */
    public final int parameter;

    static {
        BaseCharacteristic.Companion.getClass();
        configureUuid = UuidFactory.createUuid("FF21");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public Configure(CharacteristicDescriptor protocolVersion, DeviceCommand2 command, int parameter) {
        this.protocolVersion = protocolVersion;
        this.command = command;
        this.parameter = parameter;
    }

    // Older protocol versions expect a 55 prefix before the command value.
    public final byte[] versionedCommand(byte commandValue) {
        // Example: command value 10 gives {55, 10} under V003 and {10} under V008 or UNKNOWN. A
        // version outside both groups is logged and yields null, so callers of build() can receive
        // null from this path as well.
        switch (this.protocolVersion) {
            case V001:
            case V002:
            case V003:
            case V004:
            case V005:
            case V006:
                return new byte[]{55, commandValue};
            case V007:
            case V008:
            case V009:
            case UNKNOWN:
                return new byte[]{commandValue};
            default:
                Logger2.unmatchedBranch();
                return null;
        }
    }

    public final byte[] build() {
        DeviceCommand2 deviceCommand2 = this.command;
        // Case numbers are whatever the switch map holds for the command's ordinal, not the
        // command's byte value, so the link between each constant and its case lives in that map.
        switch (DeviceCommandSwitchMap.$SwitchMap$unnamed$DeviceCommand2[deviceCommand2.ordinal()]) {
            case 1:
                // The first byte is the literal 49, not taken from the command's value.
                return new byte[]{49, (byte) this.parameter};
            case 2:
                // The first byte comes from the READ_PARAM constant rather than from this.command;
                // cases 3 and 18 follow the same pattern with READ_DATA and NOTIFICATION_CLEAR.
                return new byte[]{DeviceCommand2.READ_PARAM.getValue(), (byte) this.parameter};
            case 3:
                return new byte[]{DeviceCommand2.READ_DATA.getValue(), (byte) this.parameter};
            case 4:
                return new byte[]{deviceCommand2.getValue()};
            case 5:
                return versionedCommand(deviceCommand2.getValue());
            case 6:
                return versionedCommand(deviceCommand2.getValue());
            case 7:
                return versionedCommand(deviceCommand2.getValue());
            case 8:
                return versionedCommand(deviceCommand2.getValue());
            case 9:
                return versionedCommand(deviceCommand2.getValue());
            case 10:
                return versionedCommand(deviceCommand2.getValue());
            case 11:
                return versionedCommand(deviceCommand2.getValue());
            case 12:
                return new byte[]{deviceCommand2.getValue(), (byte) this.parameter};
            case 13:
                // The second byte is the fixed value 82 here and in case 14, so the parameter is
                // ignored for these commands.
                return new byte[]{deviceCommand2.getValue(), 82};
            case 14:
                return new byte[]{deviceCommand2.getValue(), 82};
            case 15:
                return new byte[]{deviceCommand2.getValue(), (byte) this.parameter};
            case 16:
                return new byte[]{deviceCommand2.getValue(), (byte) this.parameter};
            case 17:
                return versionedCommand(deviceCommand2.getValue());
            case 18:
                return new byte[]{DeviceCommand2.NOTIFICATION_CLEAR.getValue(), (byte) this.parameter};
            case 19:
                return new byte[]{deviceCommand2.getValue(), (byte) this.parameter};
            case 20:
                return versionedCommand(deviceCommand2.getValue());
            case 21:
                return new byte[]{deviceCommand2.getValue(), (byte) this.parameter};
            case 22:
                return new byte[]{deviceCommand2.getValue(), (byte) this.parameter};
            // Commands with no case are logged and return null instead of throwing.
            default:
                Logger2.unmatchedBranch();
                return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Configure)) {
            return false;
        }
        Configure configure = (Configure) obj;
        if (this.protocolVersion != configure.protocolVersion) {
            return false;
        }
        if (this.command != configure.command) {
            return false;
        }
        return this.parameter == configure.parameter;
    }

    @Override
    public final int hashCode() {
        // Computed as (protocolVersion hash * 31 + command hash) * 31 + parameter hash; both enums
        // use identity hashes, so the result can differ between processes and is not fit for
        // storing.
        return Integer.hashCode(this.parameter) + ((this.command.hashCode() + (this.protocolVersion.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Configure(protocolVersion=");
        sb.append(this.protocolVersion);
        sb.append(", command=");
        sb.append(this.command);
        sb.append(", parameter=");
        return SqlStrings.appendIntAndFinish(this.parameter, ")", sb);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Enums are written by constant name, so renaming a constant changes the written data
        // while reordering constants does not; a reader must take the three values back in this
        // order, and a null field throws here from name().
        dest.writeString(this.protocolVersion.name());
        dest.writeString(this.command.name());
        dest.writeInt(this.parameter);
    }
}
