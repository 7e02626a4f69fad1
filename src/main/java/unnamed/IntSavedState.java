/*
 * Saved state that carries one int beyond its parent state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntSavedState extends AbsSavedState {
    public static final Parcelable.Creator<IntSavedState> CREATOR = new SavedStateCreator(3);
    public int value;

    public IntSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // This read must follow the super read, to match writeToParcel, which writes the int after
        // the superclass data.
        value = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(value);
    }

    public IntSavedState(Parcelable superState) {
        // value stays 0 here until it is set.
        super(superState);
    }
}
