/*
 * Wraps one ButtonStateType as a parcelable value. Equality is an identity comparison of the enum
 * constant, and the state crosses a Parcel as its constant name.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.ModelParcelCreator;
import unnamed.ButtonStateType;
import unnamed.UuidFactory;

public final class ButtonState extends BaseCharacteristic {
    public static final Parcelable.Creator<ButtonState> CREATOR = new ModelParcelCreator(9);
    public static final UUID buttonStateUuid;
    public final ButtonStateType state;

    static {
        BaseCharacteristic.Companion.getClass();
        buttonStateUuid = UuidFactory.createUuid("FF06");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public ButtonState(ButtonStateType state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ButtonState) {
            return this.state == ((ButtonState) other).state;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Enum hashCode is identity-based, so this hash is consistent within one process but is
        // not a stable number to store or compare across processes.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "ButtonState(state=" + this.state + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // Writes the constant name so a reader can rebuild it with valueOf; state must be non-null
        // here, or name() throws NullPointerException.
        parcel.writeString(this.state.name());
    }
}
