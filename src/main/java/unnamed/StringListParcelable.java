/*
 * Parcelable holding a string list and a test string, written as numbered fields inside one outer
 * section; CREATOR builds instances when reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StringListParcelable extends AbstractParcelable {
   public static final Parcelable.Creator<StringListParcelable> CREATOR = new IndexedParcelCreator(24);
   public ArrayList strings;
   public String testString;

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      ArrayList strings = this.strings;
      // outer section; 20293 is the header id
      int start = ParcelWriter.beginSection(dest, 20293);
      // A null list writes no field 1 at all, while testString is always written as field 2.
      if (strings != null) {
         int listStart = ParcelWriter.beginSection(dest, 1);
         dest.writeStringList(strings);
         ParcelWriter.endSection(dest, listStart);
      }

      ParcelWriter.writeString(dest, 2, this.testString);
      ParcelWriter.endSection(dest, start);
   }
}
