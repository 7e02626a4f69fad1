/*
 * Implements the login header binding: a Logo supplies the logo image and its content description,
 * and a LoginViewModel receives both logo clicks and toolbar navigation clicks. Logo clicks go
 * through a fixed Function0 callback that reads mData at click time. Toolbar navigation goes
 * through a cached Function0Impl, which executeBindings points at the current model whenever the
 * model changes. Setters and model notifications OR bits into mDirtyFlags (0x1 model, 0x2 logo,
 * 0x4 initial pass), and executeBindings takes them under a lock.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.data.Logo;
import com.pg.oralb.oralbapp.generated.callback.Function0;
import com.pg.oralb.oralbapp.ui.onboarding.LoginViewModel;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ToolbarViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

import kotlin.Unit;

public class LoginCodeLayoutHeaderBindingImpl extends LoginCodeLayoutHeaderBinding implements Function0.Listener {

  @Nullable

  private static final IncludedLayouts sIncludes = null;

  /**
   * Null, so mapBindings finds no view by id alone.
   */
  @Nullable

  private static final SparseIntArray sViewsWithIds = null;

  @Nullable

  private final kotlin.jvm.functions.Function0 mCallback2;

  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  /**
   * Created on first use in executeBindings and then reused; each model change points it at the
   * new model.
   */
  @Nullable

  private LoginCodeLayoutHeaderBindingImpl.Function0Impl ToolbarViewAdaptersnavigationClickAndroidXAppcompatWidgetToolbarFunction0;

  public LoginCodeLayoutHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 3 slots: app bar, toolbar and logo image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LoginCodeLayoutHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The root view is the app bar itself, in slot 0; a local field count of 1 gives the model one
    // observable slot.
    super(bindingComponent, root, 1, (AppBarLayout) bindings[0],
        (ImageView) bindings[2], (Toolbar) bindings[1]);
    // Unlike the other two views, the app bar keeps a non-null tag after binding.
    this.appBar.setTag("app_bar");
    this.logoImageView.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Callback id 1; onCallback ignores the id because only the logo uses this callback.
    this.mCallback2 = new Function0(this, 1);
    invalidateAll();
  }

  private boolean onChangeViewModel(
      @Nullable LoginViewModel ViewModel, int fieldId) {
    // Bit 0x1 matches mask 0x5, so a model change points the toolbar's navigation wrapper at the
    // model again.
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
        return onChangeViewModel((LoginViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (169 == variableId) {
      setLogo((Logo) variable);
    } else if (344 == variableId) {
      setViewModel((LoginViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLogo(@Nullable Logo Variable) {
    this.mLogo = Variable;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(169);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable LoginViewModel Variable) {
    // Re-registers slot 0 on the new model before storing it, so notifications from a previous
    // model stop.
    updateRegistration(0, Variable);
    this.mData = Variable;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(344);
    super.requestRebind();
  }

  @Override
  public final Unit onUnitCallback(int callbackId) {
    // Reads the model at click time, so a logo click that comes before setViewModel does nothing.
    LoginViewModel viewModel = mData;
    if (viewModel != null) {
      viewModel.navigateToAdvancedInfoModal();
    }
    return null;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    int logoImageRes = 0;
    int logoContentDescriptionRes = 0;
    Logo logo = this.mLogo;
    LoginViewModel viewModel = this.mData;
    LoginCodeLayoutHeaderBindingImpl.Function0Impl ToolbarViewAdaptersnavigationClickViewModel = null;
    // Mask 0x6 covers a logo change or the initial pass; a null logo leaves both resource ids at
    // 0.
    if ((dirtyFlags & 0x6L) != 0) {
      if (logo != null) {
        logoImageRes = logo.getImageRes();
        logoContentDescriptionRes = logo.getContentDescriptionRes();
      }
    }
    // Mask 0x5 covers a model change or the initial pass; with a null model the local wrapper
    // stays null, and setNavigationClick receives null.
    if ((dirtyFlags & 0x5L) != 0) {
      if (viewModel != null) {
        // the navigation click wrapper is cached and rebound to the current view model
        LoginCodeLayoutHeaderBindingImpl.Function0Impl CachedToolbarViewAdaptersnavigationClickViewModel = this.ToolbarViewAdaptersnavigationClickAndroidXAppcompatWidgetToolbarFunction0;
        if (CachedToolbarViewAdaptersnavigationClickViewModel == null) {
          CachedToolbarViewAdaptersnavigationClickViewModel = new LoginCodeLayoutHeaderBindingImpl.Function0Impl();
          this.ToolbarViewAdaptersnavigationClickAndroidXAppcompatWidgetToolbarFunction0 = CachedToolbarViewAdaptersnavigationClickViewModel;
        }
        // Returns the same cached instance, so repeated model changes create no new wrapper.
        ToolbarViewAdaptersnavigationClickViewModel = CachedToolbarViewAdaptersnavigationClickViewModel.withViewModel(viewModel);
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Set only on the initial pass; it stays correct after model changes because onCallback
      // reads mData when invoked.
      ViewAdapters.setOnClick(this.logoImageView, this.mCallback2);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ImageViewAdapters.setImageResourceId(this.logoImageView, logoImageRes);
      ImageViewAdapters.setContentDescription(this.logoImageView, logoContentDescriptionRes);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Runs whenever the model changes, so the toolbar always holds the wrapper as it now stands,
      // or null.
      ToolbarViewAdapters.setNavigationClick(this.toolbar, ToolbarViewAdaptersnavigationClickViewModel);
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
      // Assigns 0x4, which both masks 0x6 and 0x5 include, so the first pass sets every view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Function0 adapter whose invoke forwards to navigateBack on the model last given to
   * withViewModel; the binding keeps one shared instance.
   */
  public static class Function0Impl implements kotlin.jvm.functions.Function0<Unit> {

    private LoginViewModel value;

    @Override
    public Unit invoke() {
      this.value.navigateBack();
      return null;
    }

    /**
     * Stores the model and returns this instance, or null when the model is null.
     */
    public LoginCodeLayoutHeaderBindingImpl.Function0Impl withViewModel(LoginViewModel value) {
      this.value = value;
      return this.value == null ? null : this;
    }
  }
}
