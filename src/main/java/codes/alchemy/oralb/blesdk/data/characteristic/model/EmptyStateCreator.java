/*
 * Restores RefillStateOneAlt from a parcel by skipping one int and handing back the shared
 * INSTANCE.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        // The value is discarded; reading it only moves the parcel's read position past it.
        parcel.readInt();
        return RefillStateOneAlt.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return new RefillStateOneAlt[size];
    }
}
