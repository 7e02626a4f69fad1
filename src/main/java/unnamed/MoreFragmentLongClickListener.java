/*
 * On a long click, pushes true into the view model's moreLongClicked holder. It returns true so
 * the event is consumed and no plain click follows.
 */
package unnamed;

import android.view.View;

import com.pg.oralb.oralbapp.ui.home.MoreFragment;

public final class MoreFragmentLongClickListener implements View.OnLongClickListener {
   public MoreFragment fragment;

   @Override
   public final boolean onLongClick(View v) {
      MoreFragment fragment = this.fragment;
      fragment.getViewModel().moreLongClicked.update(Boolean.TRUE);
      return true;
   }
}
