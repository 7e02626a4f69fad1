/*
 * Abstract data binding for a screen with an app bar, a tab strip and a paged view, whose three
 * view fields are null until assigned.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.ui.components.Appbar;

public abstract class TabbedScreenBinding extends DataBindingBase {
   public static final int NO_TAB;
   public Appbar appbar;
   public ViewPager2 viewPager;
   public TabLayout tabLayout;

   static {
      NO_TAB = 0;
   }

   public TabbedScreenBinding(int i, View view, Object o) {
      super(i, view, o);
   }
}
