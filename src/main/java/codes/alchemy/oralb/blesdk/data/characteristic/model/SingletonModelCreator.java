/*
 * Parcel creator for the RefillStateMinusOneAlt singleton: it reads and discards one int to move
 * past it, then always hands back the shared INSTANCE rather than a new object.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingletonModelCreator implements Parcelable.Creator {
    public RefillStateMinusOneAlt createFromParcel(Parcel parcel) {
        parcel.readInt();
        return RefillStateMinusOneAlt.INSTANCE;
    }

    public RefillStateMinusOneAlt[] newArray(int size) {
        return new RefillStateMinusOneAlt[size];
    }
}
