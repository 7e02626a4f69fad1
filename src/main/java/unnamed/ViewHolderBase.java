/*
 * Abstract view holder base that keeps a title view, three include bindings and a mission view
 * model; its constructor passes the binding count, root and component to onc. Subclasses fill the
 * views in bindData.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class ViewHolderBase extends onc {
   public static final int VERSION;

   public TextView titleView;
   public IncludeBinding binding1;
   public IncludeBinding binding2;
   public IncludeBinding binding3;
   public MissionViewModel viewModel;

   public ViewHolderBase(int bindingCount, View root, Object component) {
      super(bindingCount, root, component);
   }

   public abstract void bindData(MissionViewModel model);

   static {
      // VERSION is fixed at 0 once the class loads.
      VERSION = 0;
   }
}
