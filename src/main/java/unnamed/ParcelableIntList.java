/*
 * Parcelable list of integer codes written in a sized-header wire format. fromValues builds a
 * one-element list from codes[0], so an empty argument array throws. writeToParcel opens an outer
 * header, writes field 1 (the count, then each int) only when the list is present, and closes the
 * headers innermost first.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableIntList extends AbstractParcelable {
   public final List values;
   public static final Parcelable.Creator<ParcelableIntList> CREATOR;

   public ParcelableIntList(ArrayList values) {
      super();
      this.values = values;
   }

   public static ParcelableIntList fromValues(CodedValue... codes) {
      ArrayList list = new ArrayList(1);
      list.add(Integer.valueOf(codes[0].code()));
      return new ParcelableIntList(list);
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      int parcelableSizePosition = WireCodecUtil.beginSizedHeader(dest, 20293);
      List<Integer> values = this.values;
      // A null list writes only the outer header, with no field 1.
      if(values != null) {
         int listSizePosition = WireCodecUtil.beginSizedHeader(dest, 1);
         int count = values.size();
         dest.writeInt(count);
         for(int idx = 0; idx < count; ++idx) {
            // Each element is unboxed, so a null element throws NullPointerException.
            dest.writeInt((Integer)values.get(idx));
         }
         // The inner header is closed before the outer one so that the recorded sizes nest.
         WireCodecUtil.finishSizedHeader(dest, listSizePosition);
      }
      WireCodecUtil.finishSizedHeader(dest, parcelableSizePosition);
   }

   static {
      Parcelable.Creator<ParcelableIntList> creator = new IntListCreator(6);
      CREATOR = creator;
   }
}
