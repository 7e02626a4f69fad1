/*
 * Abstract data-binding base that exposes two icon views and two text views of one layout. Its
 * constructor passes all three arguments straight to DataBindingBase.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BaseBrushHeadViewHolder extends DataBindingBase {

   public static final int LAYOUT_ID;

   public ImageView iconPrimary;
   public ImageView iconSecondary;
   public TextView titlePrimary;
   public TextView titleSecondary;

   public BaseBrushHeadViewHolder(int localFieldCount, View root, Object any) {
      super(localFieldCount, root, any);
   }

   static {
      LAYOUT_ID = 0;
   }
}
