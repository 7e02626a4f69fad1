/*
 * Reads the single int that Stage.writeToParcel writes and builds a new Stage from it, so each
 * read yields a fresh instance.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StageCreator implements Parcelable.Creator<Stage> {
    @Override // android.os.Parcelable.Creator
    public final Stage createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new Stage(parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Stage[] newArray(int size) {
        return new Stage[size];
    }
}
