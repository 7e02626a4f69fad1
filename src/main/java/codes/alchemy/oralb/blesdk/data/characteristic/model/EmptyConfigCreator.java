/*
 * Parcel creator for the RefillStateZero type. The int it reads is discarded, so any written value
 * is accepted.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        // Skips the placeholder value and returns the singleton
        source.readInt();
        return RefillStateZero.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is created at the requested size with every slot null.
        return new RefillStateZero[size];
    }
}
