/*
 * Saved view state that adds a selected flag, written after the parent state as int 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SelectableSavedState extends ViewStateBase {
  public static final Parcelable.Creator<SelectableSavedState> CREATOR = new SavedStateCreator(3);
  public boolean selected;

  public SelectableSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    if (loader == null) {
      loader = SelectableSavedState.class.getClassLoader();
    }
    // Must read in the same order writeToParcel writes: parent state first, then this int; any
    // value other than 1 means unselected.
    selected = source.readInt() == 1;
  }

  public SelectableSavedState(Parcelable superState) {
    super(superState);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(selected ? 1 : 0);
  }
}
