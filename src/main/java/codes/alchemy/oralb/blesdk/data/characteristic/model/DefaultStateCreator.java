/*
 * Rebuilds RefillStateTwo from a Parcel by returning its shared INSTANCE, so the state stays a
 * single object after unparcelling.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultStateCreator implements Parcelable.Creator<RefillStateTwo> {
    @Override // android.os.Parcelable.Creator
    public final RefillStateTwo createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Consumes one int only to move the read position past it; its value is ignored.
        parcel.readInt();
        return RefillStateTwo.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final RefillStateTwo[] newArray(int size) {
        return new RefillStateTwo[size];
    }
}
