/*
 * Parcel creator for the RefillStateMinusTwo singleton: it reads and discards one int to step past
 * it, then always returns the shared INSTANCE.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyModelCreator implements Parcelable.Creator {
    public RefillStateMinusTwo createFromParcel(Parcel parcel) {
        parcel.readInt();
        return RefillStateMinusTwo.INSTANCE;
    }

    public RefillStateMinusTwo[] newArray(int size) {
        return new RefillStateMinusTwo[size];
    }
}
