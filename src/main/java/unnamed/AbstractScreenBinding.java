/*
 * Abstract binding base for one screen. It exposes public references to text views, a tab layout,
 * an app bar, an icon, the root view, two nested bindings and a StargateViewModel. It declares
 * bindScreen for subclasses to implement. The constructor only forwards the local field count,
 * root view and binding component to BaseBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.ui.components.Appbar;

public abstract class AbstractScreenBinding extends BaseBinding {
   public static final int NONE = 0;
   public TextView statusTextView;
   public TextView counterView;
   public ScreenItemBinding itemBinding;
   public TextView hintView;
   public TextView headerView;
   public TextView captionView;
   public TextView primaryTextView;
   public TextView priceView;
   public TextView footerView;
   public ScreenPanelBinding panelBinding;
   public TabLayout tabLayout;
   public TextView subtitleView;
   public TextView errorView;
   public TextView tertiaryTextView;
   public TextView linkView;
   public StargateViewModel viewModel;
   public View rootView;
   public Appbar appbar;
   public ImageView iconView;
   public TextView labelView;
   public TextView secondaryTextView;
   public TextView descriptionView;
   public TextView titleView;

   public AbstractScreenBinding(int localFieldCount, View root, Object bindingComponent) {
      super(localFieldCount, root, bindingComponent);
   }

   public abstract void bindScreen(StargateViewModel viewModel);
}
