/*
 * Holds one duration as a raw long handled through Duration2, tied to the UUID made from "FF27",
 * with equality by that long and Parcel support.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.Duration2;
import unnamed.IndexedParcelCreator;
import unnamed.UuidFactory;

public final class TongueTime extends BaseCharacteristic {
    public static final UUID serviceUuid;
    public static final Parcelable.Creator<TongueTime> CREATOR;
    public long duration;

    public int describeContents() {
        return 0;
    }

    /**
     * Compares the raw long values directly, so two instances are equal only if their stored longs
     * are identical.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TongueTime)) {
            return false;
        } else {
            long ownDuration = duration;
            long otherDuration = ((TongueTime) other).duration;
            return ownDuration == otherDuration;
        }
    }

    public int hashCode() {
        long ownDuration = duration;
        return Long.hashCode(ownDuration);
    }

    /**
     * Renders the duration through Duration2.toStringRepr instead of printing the raw long.
     */
    public String toString() {
        return new StringBuilder("TongueTime(")
                .append("duration=")
                .append(Duration2.toStringRepr(duration))
                .append(")")
                .toString();
    }

    /**
     * Writes the result of Duration2.toMillisecondsRaw rather than the field itself. The parcel
     * therefore holds that converted long, and reading it back must account for the conversion.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(Duration2.toMillisecondsRaw(duration));
    }

    static {
        serviceUuid = UuidFactory.createUuid("FF27");
        CREATOR = new IndexedParcelCreator(21);
    }
}
