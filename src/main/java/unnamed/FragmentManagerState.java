/*
 * Parcelable snapshot of a fragment manager's saved state: string lists, typed back stack entries,
 * the back stack index, a primary navigation id and saved fragment states, all written to a Parcel
 * in one fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FragmentManagerState implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
    public static final Creator<FragmentManagerState> CREATOR = new ModelParcelCreator(19);


    public ArrayList active;
    public ArrayList added;
    public androidx.fragment.app.b[] backStack;
    public int backStackIndex;
    public String primaryNavActiveWho;
    public ArrayList backStackStateKeys;
    public ArrayList fragmentStates;
    public ArrayList savedStates;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Parcel records no field names, so whatever reads these values back through CREATOR must
        // read all eight in exactly this order.
        dest.writeStringList(this.active);
        dest.writeStringList(this.added);
        dest.writeTypedArray(this.backStack, flags);
        dest.writeInt(this.backStackIndex);
        dest.writeString(this.primaryNavActiveWho);
        dest.writeStringList(this.backStackStateKeys);
        dest.writeTypedList(this.fragmentStates);
        dest.writeTypedList(this.savedStates);
    }

}
