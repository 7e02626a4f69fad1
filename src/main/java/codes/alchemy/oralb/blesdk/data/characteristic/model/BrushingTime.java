/*
 * Immutable minutes-and-seconds value that Android can pass between components in a Parcel, with
 * value equality over both fields. Its UUID constant is built once, when the class loads.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.DateTimeUtilsKt;
import unnamed.UuidFactory;
import unnamed.ModelParcelCreator2;

public final class BrushingTime extends BaseCharacteristic {
    public static final Parcelable.Creator<BrushingTime> CREATOR = new ModelParcelCreator2(6);
    public static final UUID brushingTimeUuid;
    public final int minutes;
    public final int seconds;

    static {
        // The getClass call would throw only if Companion were null; the UUID itself comes from
        // the static createUuid call on the next line.
        BaseCharacteristic.Companion.getClass();
        brushingTimeUuid = UuidFactory.createUuid("FF08");
    }

    public BrushingTime(int minutes, int seconds) {
        this.minutes = minutes;
        this.seconds = seconds;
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
        if (!(other instanceof BrushingTime)) {
            return false;
        }
        BrushingTime brushingTime = (BrushingTime) other;
        if (this.minutes != brushingTime.minutes) {
            return false;
        }
        return this.seconds == brushingTime.seconds;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as minutes * 31 + seconds, so BrushingTime(2, 30) hashes to 2 * 31 +
        // 30 = 92, and equal objects always hash alike.
        int i = Integer.hashCode(this.minutes) * 31;
        return Integer.hashCode(this.seconds) + i;
    }

    @Override
    public final String toString() {
        return DateTimeUtilsKt.concatTwoInts("BrushingTime(minutes=", this.minutes, ", seconds=", this.seconds, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // getClass makes a null parcel fail with NullPointerException before anything is written;
        // minutes then seconds is the order any reader must follow.
        parcel.getClass();
        parcel.writeInt(this.minutes);
        parcel.writeInt(this.seconds);
    }
}
