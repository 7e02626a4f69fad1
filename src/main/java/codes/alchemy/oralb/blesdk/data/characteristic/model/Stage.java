/*
 * A RefillReminder.State subtype that holds an int, is parcelled as that int and is rebuilt by
 * StageCreator.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DateTimeUtilsKt;

public final class Stage extends RefillReminder.State {
    public static final Parcelable.Creator<Stage> CREATOR = new StageCreator();
    public final int initValue;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public Stage(int initValue) {
        // The superclass receives the value narrowed to a byte, so Stage(300) passes 300 - 256 =
        // 44, while initValue keeps 300.
        super((byte) initValue, null);
        this.initValue = initValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares the full int, not the narrowed byte, so Stage(300) and Stage(44) are unequal
        // even though both give 44 to the superclass.
        return (other instanceof Stage) && this.initValue == ((Stage) other).initValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.initValue);
    }

    @Override
    public final String toString() {
        return DateTimeUtilsKt.concatInt("Stage(initValue=", this.initValue, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeInt(this.initValue);
    }
}
