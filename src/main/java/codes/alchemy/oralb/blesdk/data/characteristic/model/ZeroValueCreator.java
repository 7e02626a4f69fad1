/*
 * Restores RefillStateZeroAlt from a parcel by reading past one int and returning the shared
 * INSTANCE.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ZeroValueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return RefillStateZeroAlt.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        // Returns an array of nulls of the requested size, typed for RefillStateZeroAlt.
        return new RefillStateZeroAlt[size];
    }
}
