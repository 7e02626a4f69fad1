/*
 * Rebuilds RefillStateOne from a Parcel by returning the shared INSTANCE rather than constructing
 * a new object.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ZeroStateCreator implements Parcelable.Creator<RefillStateOne> {
    @Override // android.os.Parcelable.Creator
    public final RefillStateOne createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The int is read and dropped so the parcel position moves past it; any value gives the
        // same result.
        parcel.readInt();
        return RefillStateOne.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final RefillStateOne[] newArray(int size) {
        return new RefillStateOne[size];
    }
}
