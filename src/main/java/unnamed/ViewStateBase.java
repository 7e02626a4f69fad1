/*
 * Parcelable saved view state that carries a parent state, using EMPTY_STATE as a sentinel for "no
 * parent". Reading a null from a parcel stores EMPTY_STATE. Constructing from EMPTY_STATE stores
 * null, which writeToParcel then writes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ViewStateBase implements Parcelable {
    public static final EmptySavedState EMPTY_STATE;
    public static final Parcelable.Creator<ViewStateBase> CREATOR;
    public Parcelable superState;

    static {
        EmptySavedState emptyState = new EmptySavedState();
        emptyState.superState = null;
        EMPTY_STATE = emptyState;
        CREATOR = new SavedStateCreator(1);
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel contents include no file descriptors.
        return 0;
    }

    public ViewStateBase(Parcel parcel, ClassLoader loader) {
        Parcelable state = parcel.readParcelable(loader);
        this.superState = state == null ? EMPTY_STATE : state;
    }

    public ViewStateBase(Parcelable superState) {
        if (superState == null) {
            // A null parent state is rejected here; callers pass EMPTY_STATE instead.
            ErrorUtils.fail("superState must not be null");
            throw null;
        }
        this.superState = superState == EMPTY_STATE ? null : superState;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
    }

    public ViewStateBase() {}
}
