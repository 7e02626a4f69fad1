/*
 * Implements the quick guide page binding with no observed fields. The page is a plain value, so
 * onFieldChange always returns false and the views change only when setPage is called again.
 * setPage sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes either bit under a lock,
 * reads the page's title, description and footer, and writes them to the three text views. The
 * player and image views are looked up and exposed but never bound here.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.ui.PlayerView;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.more.LibraryQuickGuidePage;

public class FragmentLibraryQuickGuidePageBindingImpl extends FragmentLibraryQuickGuidePageBinding {

  @Nullable

  private static final IncludedLayouts sIncludes = null;

  @Nullable

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 4 to 8 are found by id; slots 0 to 3 are the root and the three text views, whose tags
    // the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_video_constraint_layout, 4);
    sViewsWithIds.put(R.id.quick_guide_image_card_view, 5);
    sViewsWithIds.put(R.id.quick_guide_image_view, 6);
    sViewsWithIds.put(R.id.player_card_view, 7);
    sViewsWithIds.put(R.id.player_view, 8);
  }

  private long mDirtyFlags = -1L;

  @NonNull

  private final ConstraintLayout mboundView0;

  public FragmentLibraryQuickGuidePageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 9 slots, the highest index used being 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentLibraryQuickGuidePageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // A local field count of 0 means nothing is observed; the text views come from slots 3, 2 and
    // 1, in parameter order.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[4],
        (CardView) bindings[7], (PlayerView) bindings[8], (CardView) bindings[5],
        (ImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[2],
        (TextView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.descriptionView.setTag(null);
    this.footerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller this layout has no such variable.
    if (166 == variableId) {
      setPage((LibraryQuickGuidePage) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable LibraryQuickGuidePage Variable) {
    // A null page is accepted; the next pass then writes null text to all three views.
    this.mData = Variable;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(166);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    java.lang.String pageDescription = null;
    java.lang.String pageFooter = null;
    LibraryQuickGuidePage page = this.mData;
    java.lang.String pageTitle = null;
    // Mask 0x3 matches both setPage (0x1) and the initial pass (0x2); with a null page all three
    // strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (page != null) {
        pageDescription = page.getBody();
        pageFooter = page.getSubheadline();
        pageTitle = page.getTitle();
      }
    }
    // Uses the same mask as the reads, so the views are written exactly when the values were read.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, pageTitle);
      TextViewBindingAdapter.setText(this.descriptionView, pageDescription);
      TextViewBindingAdapter.setText(this.footerView, pageFooter);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x2, which mask 0x3 covers, so the first pass writes the text views.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
