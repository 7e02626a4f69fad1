/*
 * Connects a login header's views to a LoginViewModel. The model is registered as an observed
 * object at local field 0, so its property changes arrive in onFieldChange and set dirty bits just
 * as setViewModel does. executeBindings then updates the header icon's visibility, the toolbar's
 * navigation handler and the back icon's image from the model. Three fixed callbacks created in
 * the constructor dispatch clicks by source id to onViewClick or onUnitCallback, which read the
 * current model at click time and do nothing while it is null.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.generated.callback.Function0;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.onboarding.LoginViewModel;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ToolbarViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

import kotlin.Unit;

public class LoginLayoutHeaderBindingImpl extends LoginLayoutHeaderBinding implements OnClickListener.Listener, Function0.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * The callbacks are built once with source ids 1, 2 and 3. Ids 1 and 2 are View click
     * listeners routed to onViewClick; id 3 is a Kotlin Function0 routed to onUnitCallback.
     */
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback39;
    private final kotlin.jvm.functions.Function0 mCallback40;
    /**
     * Cached wrapper around viewModel::onBackClick, reused across passes so the toolbar receives
     * the same object pointed at the current model.
     */
    private Function0Impl mViewModelOnBackClickKotlinJvmFunctionsFunction0;

    public LoginLayoutHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginLayoutHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 reserves the observer slot that setViewModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (AppBarLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (Toolbar) bindings[1]
            );
        this.headerIcon.setTag(null);
        this.appBar.setTag("app_bar");
        this.closeIcon.setTag(null);
        this.backIcon.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        mCallback38 = new OnClickListener(this, 1);
        mCallback39 = new OnClickListener(this, 2);
        mCallback40 = new Function0(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (413 == variableId) {
                setViewModel((LoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        // Registering before storing moves the observer from the old model to the new one, so
        // changes on a replaced model no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(LoginViewModel ViewModel, int fieldId) {
        // Field id 0, the data-binding id for all properties, reuses the model bit 0x1. Id 238 is
        // the id the flag mapping ties to passwordHintResId, and it sets 0x2. Returning true
        // signals that a rebind is needed; any other property is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only one Function0 callback exists (source id 3, on the back icon), so sourceId is not
     * inspected; the method calls navigateToAdvancedInfoModal and returns null as the Unit result.
     */
    @Override
    public final Unit onUnitCallback(int sourceId) {
        LoginViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.navigateToAdvancedInfoModal();
        }
        return null;
    }
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // Source 1 is the header icon's listener and calls navigateToMore; source 2 is the close
        // icon's listener and calls navigateToHelpModal.
        switch(sourceId) {
            case 1: {
                LoginViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToMore();
                }
                break;
            }
            case 2: {
                LoginViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToHelpModal();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        int viewModelPasswordHintResId = 0;
        boolean notPreferenceSet = false;
        Function0Impl viewModelOnBackClickKotlinJvmFunctionsFunction0 = null;

        // 0x7 covers the model bit, the passwordHintResId bit and the full-refresh bit; with a
        // null model the resource id falls back to 0.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.passwordHintResId
            viewModelPasswordHintResId = safeUnbox(viewModel != null ? viewModel.getPasswordHintResId() : 0);
        }
        // For example, with no model set, notPreferenceSet stays false and is then negated to
        // true, so the header icon is shown and the toolbar gets a null navigation handler. With a
        // model, setValue points the cached wrapper at it and returns the wrapper.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onBackClick
                    viewModelOnBackClickKotlinJvmFunctionsFunction0 = (((mViewModelOnBackClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnBackClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnBackClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel.isPreferenceSet
                    notPreferenceSet = viewModel.isPreferenceSet();
                }

                // read !(viewModel.isPreferenceSet)
                notPreferenceSet = !(notPreferenceSet);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapters.setVisible(this.headerIcon, notPreferenceSet);
            ToolbarViewAdapters.setNavigationOnClick(this.toolbar, viewModelOnBackClickKotlinJvmFunctionsFunction0);
        }
        // Listeners are attached only on a full refresh because they never change; they read
        // this.viewModel when clicked, so swapping the model later needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.headerIcon.setOnClickListener(mCallback38);
            this.closeIcon.setOnClickListener(mCallback39);
            ViewAdapters.setOnClick(this.backIcon, mCallback40);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewAdapters.setImageResourceId(this.backIcon, viewModelPasswordHintResId);
        }
    }
    public static class Function0Impl implements kotlin.jvm.functions.Function0<Unit>{
        private LoginViewModel value;
        public Function0Impl setValue(LoginViewModel value) {
            this.value = value;
            // Returns null instead of the wrapper when given a null model, so the caller gets no
            // handler whose invoke would dereference null.
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.navigateBack();
            return null;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.passwordHintResId
        flag 2 (0x4L): null
    flag mapping end*/
}
