/*
 * SparseArray of Parcelable values that can be written to a Parcel and rebuilt from one.
 * writeToParcel writes the size, then all keys as an int array, then all values as a Parcelable
 * array, and the parcel constructor reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class ParcelableSparseArray extends SparseArray implements Parcelable {
    public static final Parcelable.Creator<ParcelableSparseArray> CREATOR = new SparseArrayCreator(2);

    @Override
    public final int describeContents() {
        return 0;
    }

    public ParcelableSparseArray(android.os.Parcel parcel, ClassLoader classLoader) {
        int readInt = parcel.readInt();
        int[] keys = new int[readInt];
        parcel.readIntArray(keys);
        Parcelable[] values = parcel.readParcelableArray(classLoader);
        for (int i = 0; i < readInt; i++) {
            put(keys[i], values[i]);
        }
    }

    @Override
    public final void writeToParcel(android.os.Parcel parcel, int i) {
        int size = size();
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        for (int index = 0; index < size; index++) {
            keys[index] = keyAt(index);
            // Every stored value must be Parcelable, or this cast fails.
            values[index] = (Parcelable) valueAt(index);
        }
        parcel.writeInt(size);
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(values, i);
    }

    public ParcelableSparseArray() {
    }
}
