/*
 * Implements the quick guide binding with three observed slots. Slot 1 holds the view model, and
 * slots 0 and 2 hold its second and first button LiveData. Setters and change callbacks each OR
 * one bit into mDirtyFlags and request a rebind. executeBindings then fetches the LiveData again
 * from the current model, re-registers it, and pushes button enabled states and logo resources to
 * the views. Each click arrives at onClick with a callback id, which picks the matching view model
 * method at click time.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.Logo;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.more.LibraryQuickGuideViewModel;
import com.pg.oralb.oralbapp.util.databinding.ButtonViewAdapter;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;

public class FragmentLibraryQuickGuideBindingImpl extends FragmentLibraryQuickGuideBinding implements OnClickListener.Listener {

  @Nullable

  private static final IncludedLayouts sIncludes = null;

  @Nullable

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 5 to 10 are views found by id; slots 0 to 4 are tagged views whose tags the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 5);
    sViewsWithIds.put(R.id.app_bar_layout, 6);
    sViewsWithIds.put(R.id.toolbarFragmentRegister, 7);
    sViewsWithIds.put(R.id.library_quick_guide_pager, 8);
    sViewsWithIds.put(R.id.tabNavigation, 9);
    sViewsWithIds.put(R.id.tabDots, 10);
  }

  @Nullable

  private final View.OnClickListener mCallback3;

  @Nullable

  private final View.OnClickListener mCallback4;

  @Nullable

  private final View.OnClickListener mCallback5;

  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;

  @NonNull

  private final ConstraintLayout mboundView0;

  public FragmentLibraryQuickGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 11 slots, the highest index used being 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentLibraryQuickGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Three observable slots, matching the cases in onFieldChange: 0 is the second button
    // LiveData, 1 the view model, 2 the first button LiveData.
    super(bindingComponent, root, 3, (AppBarLayout) bindings[5],
        (ConstraintLayout) bindings[6], (ImageView) bindings[1], (ImageView) bindings[2],
        (ViewPager2) bindings[8], (Button) bindings[3], (Button) bindings[4],
        (TabLayout) bindings[10], (ConstraintLayout) bindings[9], (Toolbar) bindings[7]);
    this.imageViewStart.setTag(null);
    this.imageViewEnd.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    setRootTag(root);
    // The callback ids run against the field names: mCallback3 carries id 3 for the second button,
    // mCallback4 carries 2 for the first button, and mCallback5 carries 1 for the start image,
    // matching the cases in onClick.
    this.mCallback3 = new OnClickListener(this, 3);
    this.mCallback4 = new OnClickListener(this, 2);
    this.mCallback5 = new OnClickListener(this, 1);
    invalidateAll();
  }

  private boolean onChangeViewModel(
      @Nullable LibraryQuickGuideViewModel ViewModel, int fieldId) {
    // Bit 0x2 falls inside both button masks, 0x13 and 0x16, so a model change re-reads both
    // LiveData.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSecondLiveData(
      @Nullable LiveData<Boolean> SecondLiveData, int fieldId) {
    // Bit 0x1 falls only in mask 0x13, so only the second button is re-read.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFirstLiveData(
      @Nullable LiveData<Boolean> FirstLiveData, int fieldId) {
    // Bit 0x4 falls only in mask 0x16, so only the first button is re-read.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeSecondLiveData((LiveData<Boolean>) object, fieldId);
      case 1:
        return onChangeViewModel((LibraryQuickGuideViewModel) object, fieldId);
      case 2:
        return onChangeFirstLiveData((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (169 == variableId) {
      setLogo((Logo) variable);
    } else if (344 == variableId) {
      setViewModel((LibraryQuickGuideViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLogo(@Nullable Logo Variable) {
    // The logo is not passed to updateRegistration, so the end image changes only when setLogo is
    // called again.
    this.mLogo = Variable;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(169);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable LibraryQuickGuideViewModel Variable) {
    // Re-registers slot 1 on the new model before storing it, so notifications from a previous
    // model stop.
    updateRegistration(1, Variable);
    this.mData = Variable;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(344);
    super.requestRebind();
  }

  @Override
  public final void onViewClick(int callbackId, View callbackArg0) {
    switch(callbackId) {
      case 3: {
        // Each case reads the model at click time; a click that comes before setViewModel does
        // nothing.
        LibraryQuickGuideViewModel viewModel = mData;
        if (viewModel != null) {
          viewModel.onArrowForward();
        }
        return;
      }
      case 2: {
        LibraryQuickGuideViewModel viewModel = mData;
        if (viewModel != null) {
          viewModel.onArrowBackward();
        }
        return;
      }
      case 1: {
        LibraryQuickGuideViewModel viewModel = mData;
        if (viewModel != null) {
          viewModel.onClose();
        }
        return;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    Logo logo = this.mLogo;
    LibraryQuickGuideViewModel viewModel = this.mData;
    // These defaults apply when the model or a LiveData is missing: both buttons disabled and both
    // resource ids 0.
    boolean secondButtonEnabled = false;
    boolean firstButtonEnabled = false;
    int logoContentDescriptionRes = 0;
    int logoImageRes = 0;
    // 0x8: logo, 0x2: view model, 0x1/0x4: button live data, 0x10: initial binding
    if ((dirtyFlags & 0x18L) != 0) {
      // With a null logo both ids stay 0, and that 0 is what ImageViewAdapters receives.
      if (logo != null) {
        logoImageRes = logo.getImageRes();
        logoContentDescriptionRes = logo.getContentDescriptionRes();
      }
    }
    // Mask 0x17 is the union of the two button masks; for example, a model change (0x2) matches
    // both 0x13 and 0x16, while a first-LiveData change (0x4) matches only 0x16.
    if ((dirtyFlags & 0x17L) != 0) {
      if ((dirtyFlags & 0x13L) != 0) {
        LiveData secondButtonEnabledObserver = null;
        if (viewModel != null) {
          // Fetches the LiveData again on each pass, so after a model swap the observer moves to
          // the new model's LiveData.
          secondButtonEnabledObserver = viewModel.getCanGoForwardLiveData();
        }
        // Registering in slot 0 replaces any earlier LiveData there, and its emissions then reach
        // onChangeSecondLiveData.
        updateLiveDataRegistration(0, secondButtonEnabledObserver);
        // safeUnbox turns a missing model, a missing LiveData or a null value into false, which
        // leaves the button disabled.
        secondButtonEnabled = ViewDataBinding.safeUnbox(secondButtonEnabledObserver != null
            ? (Boolean) secondButtonEnabledObserver.getValue() : null);
      }
      if ((dirtyFlags & 0x16L) != 0) {
        LiveData firstButtonEnabledObserver = null;
        if (viewModel != null) {
          firstButtonEnabledObserver = viewModel.getCanGoBackLiveData();
        }
        updateLiveDataRegistration(2, firstButtonEnabledObserver);
        firstButtonEnabled = ViewDataBinding.safeUnbox(firstButtonEnabledObserver != null
            ? (Boolean) firstButtonEnabledObserver.getValue() : null);
      }
    }
    // Listeners are set only on the initial pass; they stay correct after model changes because
    // onClick reads mData when the click happens.
    if ((dirtyFlags & 0x10L) != 0) {
      this.imageViewStart.setOnClickListener(this.mCallback5);
      this.firstButton.setOnClickListener(this.mCallback4);
      this.secondButton.setOnClickListener(this.mCallback3);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // Applies the logo resource ids read above under the same 0x18 mask.
      ImageViewAdapters.setContentDescription(this.imageViewEnd, logoContentDescriptionRes);
      ImageViewAdapters.setImageResourceId(this.imageViewEnd, logoImageRes);
    }
    if ((dirtyFlags & 0x16L) != 0) {
      // Runs only when the first button's value was recomputed, so a change that touches just the
      // second button leaves it alone.
      ButtonViewAdapter.setEnabled(this.firstButton, firstButtonEnabled);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      ButtonViewAdapter.setEnabled(this.secondButton, secondButtonEnabled);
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
      // Assigns 0x10, and every mask includes that bit, so the next pass takes every branch.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
}
