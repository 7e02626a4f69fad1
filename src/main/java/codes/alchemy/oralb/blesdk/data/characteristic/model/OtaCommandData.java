/*
 * Parcelable holder for one reassignable OtaCommandType, compared by reference equality of that
 * value and paired with a static UUID built once from FF81.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.IndexedParcelCreator;
import unnamed.OtaCommandType;
import unnamed.UuidFactory;

public final class OtaCommandData extends BaseCharacteristic {
    /**
     * Unparcelling uses a shared creator built with argument 5, which must read back the single
     * name string written below.
     */
    public static final Parcelable.Creator<OtaCommandData> CREATOR = new IndexedParcelCreator(5);
    public static final UUID otaCommandUuid;
    public OtaCommandType command;

    static {
        otaCommandUuid = UuidFactory.createUuid("FF81");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof OtaCommandData && this.command == ((OtaCommandData)other).command;
        }
    }

    @Override
    public final int hashCode() {
        // With no constructor, command starts null. It must be assigned before hashCode or
        // writeToParcel is called, or both throw NullPointerException.
        return this.command.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is OTACommand rather than the class name.
        return "OTACommand(command=" + this.command + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.command.name());
    }
}
