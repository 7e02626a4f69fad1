/*
 * Implements the library menu binding. The constructor maps the layout's views into an array,
 * creates one click callback and marks the binding for a full first pass through invalidateAll.
 * Setting the view model registers it for change notifications and sets bit 0x1. executeBindings
 * takes the dirty bits under a lock and, on the first pass, wires the app bar's navigation click
 * to the callback. A click then reaches the current model's navigateBack through onClick, so
 * replacing the model later needs no rewiring.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.more.LibraryMenuViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;

public class FragmentLibraryMenuBindingImpl extends FragmentLibraryMenuBinding implements OnClickListener.Listener {

  @Nullable

  private static final IncludedLayouts sIncludes = null;

  @Nullable

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the Compose view in slot 2 of the array that mapBindings fills; slots 0 and 1 are the
    // root and the app bar, whose tags the constructor clears.
    sViewsWithIds.put(R.id.library_compose_View, 2);
  }

  @Nullable

  private final View.OnClickListener mCallback;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2, so the
   * real starting state is that single bit.
   */
  private long mDirtyFlags = -1L;

  @NonNull

  private final ConstraintLayout mboundView0;

  public FragmentLibraryMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 3 slots: root, app bar and Compose view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentLibraryMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // A local field count of 1 reserves one observable slot, which the view model uses as slot 0.
    super(bindingComponent, root, 1, (Appbar) bindings[1],
        (ComposeView) bindings[2]);
    this.appBar.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Id 1 is what onClick receives; onClick ignores it because this layout has a single click
    // target.
    this.mCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  private boolean onChangeViewModel(
      @Nullable LibraryMenuViewModel ViewModel, int fieldId) {
    // Only fieldId 0 marks the binding dirty; any other property id returns false and causes no
    // rebind.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((LibraryMenuViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (344 == variableId) {
      setViewModel((LibraryMenuViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LibraryMenuViewModel Variable) {
    // Re-registers slot 0 on the new model before storing it, so notifications from a previous
    // model no longer reach onChangeViewModel.
    updateRegistration(0, Variable);
    this.mViewModel = Variable;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    // Reports the same id that setVariable accepts for the view model.
    notifyPropertyChanged(344);
    super.requestRebind();
  }

  @Override
  public final void onViewClick(int callbackId, View callbackArg0) {
    // Reads the model at click time, so a click that comes before setViewModel is dropped.
    LibraryMenuViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.navigateBack();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copies and clears the flags together, so bits set during this pass wait for the next
      // rebind; bit 0x1 is cleared here with no branch of its own, since onClick reads mViewModel
      // when the click happens.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // 0x2 is only set by invalidateAll, so the appbar is configured once
    if ((dirtyFlags & 0x2L) != 0) {
      AppbarAdapter.setNavigationVisible(this.appBar, true);
      AppbarAdapter.setOnNavigationClick(this.appBar, this.mCallback);
      AppbarAdapter.setActionVisible(this.appBar, false);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit, including the initial 0x2, counts as a pending pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing; that loses nothing, because only the 0x2 branch does any work.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
