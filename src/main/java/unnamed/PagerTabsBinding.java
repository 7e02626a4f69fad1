/*
 * Data binding for a layout that holds a ViewPager2 and a tab layout, both mapped from the root
 * view in the constructor. Its only binding work is a one-time pager setup, which runs when
 * invalidateAll has set bit 2. View model changes set bit 1, but executeBindings does nothing with
 * that bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class PagerTabsBinding extends DataBindingBase {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public final ViewPager2 viewPager;

  public long dirtyFlags;

  static {
    // Maps tab_layout to slot 2 of the bindings array built in the constructor.
    VIEW_IDS.put(R.id.tab_layout, 2);
  }

  public PagerTabsBinding(View view) {
    super(1, view, null);
    final Object[] bindings = DataBindingBase.mapBindings(view, 3, null, VIEW_IDS);
    final ViewPager2 pager = (ViewPager2) bindings[1];
    final TabLayout layout = (TabLayout) bindings[2];
    this.viewPager = pager;
    // The -1 is replaced with 2 by invalidateAll at the end of the constructor.
    this.dirtyFlags = -1L;
    this.viewPager.setTag(null);
    final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    bindRoot(view);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirty;
    synchronized(this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    if ((dirty & 2L) != 0) {
      // Keeps one page alive on each side of the current page and installs the page transformer.
      this.viewPager.setOffscreenPageLimit(1);
      HelperUtils.setupPageTransformer(this.viewPager);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariableInternal(int variableId, int tag, Object obj) {
    if (variableId == 0) {
      MissionViewModel vm = (MissionViewModel) obj;
      if (tag == 0) {
        synchronized(this) {
          this.dirtyFlags |= 1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and returns true; the cast throws ClassCastException if the value is
    // not a MissionViewModel.
    MissionViewModel vm = (MissionViewModel) variable;
    return true;
  }
}
