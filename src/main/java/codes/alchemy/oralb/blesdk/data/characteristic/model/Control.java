/*
 * Models a brush control write as a command plus an int parameter and turns it into a byte payload
 * in build(). build() looks up the command's ordinal in a switch map and picks one of four
 * layouts: a literal 16 then the command value, 16 then the parameter, a literal 46 then the
 * command value, or the command value then the parameter. Equality, hashing, text form and Parcel
 * writing cover both fields, and the UUID constant is set once at class load.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.BrushCommand;
import unnamed.BrushCommandSwitchMap;
import unnamed.Logger2;
import unnamed.ModelParcelCreator;
import unnamed.UuidFactory;

public final class Control extends BaseCharacteristic {
    public static final Parcelable.Creator<Control> CREATOR = new ModelParcelCreator(12);
    public static final UUID controlUuid;
    public final BrushCommand command;
    /**
     * Only its low eight bits are sent in the layouts that use it, so 258 goes out as 2.
     */
    public final int parameter;

    static {
        BaseCharacteristic.Companion.getClass();
        // Built from the same short code that Configure uses for its UUID constant.
        controlUuid = UuidFactory.createUuid("FF21");
        UuidFactory.createUuid("FF27");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public Control(BrushCommand command, int parameter) {
        this.command = command;
        this.parameter = parameter;
    }

    public final byte[] build() {
        BrushCommand brushCommand = this.command;
        // Case numbers come from the switch map for the command's ordinal, so which constant lands
        // in which case is decided there, not by the command's byte value.
        switch (BrushCommandSwitchMap.$SwitchMap$unnamed$BrushCommand[brushCommand.ordinal()]) {
            case 1:
                // This is the most common layout, used by cases 1 to 4, 6 to 29, 36 and 37: a 16
                // byte followed by the command's own value.
                return new byte[]{16, brushCommand.getValue()};
            case 2:
                return new byte[]{16, brushCommand.getValue()};
            case 3:
                return new byte[]{16, brushCommand.getValue()};
            case 4:
                return new byte[]{16, brushCommand.getValue()};
            case 5:
                // Here the command's value is dropped and the parameter follows the 16 instead, so
                // parameter 300 is sent as {16, 44}.
                return new byte[]{16, (byte) this.parameter};
            case 6:
                return new byte[]{16, brushCommand.getValue()};
            case 7:
                return new byte[]{16, brushCommand.getValue()};
            case 8:
                return new byte[]{16, brushCommand.getValue()};
            case 9:
                return new byte[]{16, brushCommand.getValue()};
            case 10:
                return new byte[]{16, brushCommand.getValue()};
            case 11:
                return new byte[]{16, brushCommand.getValue()};
            case 12:
                return new byte[]{16, brushCommand.getValue()};
            case 13:
                return new byte[]{16, brushCommand.getValue()};
            case 14:
                return new byte[]{16, brushCommand.getValue()};
            case 15:
                return new byte[]{16, brushCommand.getValue()};
            case 16:
                return new byte[]{16, brushCommand.getValue()};
            case 17:
                return new byte[]{16, brushCommand.getValue()};
            case 18:
                return new byte[]{16, brushCommand.getValue()};
            case 19:
                return new byte[]{16, brushCommand.getValue()};
            case 20:
                return new byte[]{16, brushCommand.getValue()};
            case 21:
                return new byte[]{16, brushCommand.getValue()};
            case 22:
                return new byte[]{16, brushCommand.getValue()};
            case 23:
                return new byte[]{16, brushCommand.getValue()};
            case 24:
                return new byte[]{16, brushCommand.getValue()};
            case 25:
                return new byte[]{16, brushCommand.getValue()};
            case 26:
                return new byte[]{16, brushCommand.getValue()};
            case 27:
                return new byte[]{16, brushCommand.getValue()};
            case 28:
                return new byte[]{16, brushCommand.getValue()};
            case 29:
                return new byte[]{16, brushCommand.getValue()};
            case 30:
                // Cases 30 to 33 use 46 as the first byte instead of 16.
                return new byte[]{46, brushCommand.getValue()};
            case 31:
                return new byte[]{46, brushCommand.getValue()};
            case 32:
                return new byte[]{46, brushCommand.getValue()};
            case 33:
                return new byte[]{46, brushCommand.getValue()};
            case 34:
                // Cases 34 and 35 put the command value first and append the parameter, with no
                // prefix byte.
                return new byte[]{brushCommand.getValue(), (byte) this.parameter};
            case 35:
                return new byte[]{brushCommand.getValue(), (byte) this.parameter};
            case 36:
                return new byte[]{16, brushCommand.getValue()};
            case 37:
                return new byte[]{16, brushCommand.getValue()};
            // Commands with no case are logged and produce null, so callers of build() must check
            // the result.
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
        if (!(obj instanceof Control)) {
            return false;
        }
        Control control = (Control) obj;
        if (this.command != control.command) {
            return false;
        }
        return this.parameter == control.parameter;
    }

    @Override
    public final int hashCode() {
        // Computed as the command hash times 31 plus the parameter hash; the command is an enum
        // with an identity hash, so the value can change between processes.
        return Integer.hashCode(this.parameter) + (this.command.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Control(command=" + this.command + ", parameter=" + this.parameter + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The command goes out by constant name, then the parameter; reading must follow this
        // order, and a null command throws here.
        dest.writeString(this.command.name());
        dest.writeInt(this.parameter);
    }
}
