/*
 * Parcelable value that holds a list of groups, with equality, hash and text form all delegated to
 * that list. writeToParcel writes the group count and then each group's own parcel form. CREATOR
 * supplies the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

public final class Library implements Parcelable {

    public static final Parcelable.Creator<Library> CREATOR = new ModelParcelCreator(25);

    public ArrayList groups;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Library) {
            if (this.groups.equals(((Library) other).groups)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.groups.hashCode();
    }

    @Override
    public final String toString() {
        return "Library(groups=" + this.groups + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.getClass();
        ArrayList list = this.groups;
        // The count is written before any group, so the number of entries comes first in the
        // parcel.
        out.writeInt(list.size());
        Iterator iterator = list.iterator();
        // Each element must be a LibraryQuickGuideGroup, or the cast throws ClassCastException
        // partway through the write.
        while (iterator.hasNext()) {
            ((LibraryQuickGuideGroup) iterator.next()).writeToParcel(out, flags);
        }
    }
}
