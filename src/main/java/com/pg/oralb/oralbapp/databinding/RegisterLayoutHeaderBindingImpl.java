/*
 * Binds the registration header to a RegisterViewModel and a back-visible flag. Three listeners,
 * each created once, forward to the view model: the close button to openMore, the navigation
 * button to showHelpModal and the status icon to showAdvancedInfoModal, each reading the current
 * view model at call time. executeBindings takes close-button visibility from the view model's
 * showPasswordHint LiveData and the status icon from getDeviceTitleRes. It derives the toolbar's
 * navigation icon and handler from hasSeenOnboarding, backVisible and navigateBack. The view model
 * is observed in slot 1 and the LiveData in slot 0, so changes in either set dirty bits through
 * onFieldChange.
 */
package com.pg.oralb.oralbapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.generated.callback.Function0;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterViewModel;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ToolbarViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

import kotlin.Unit;

public class RegisterLayoutHeaderBindingImpl extends RegisterLayoutHeaderBinding implements OnClickListener.Listener, Function0.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no include table and no id table, all five views are located through their layout
        // tags; the app bar is the root at slot 0.
        sViewsWithIds = null;
    }
    // variables
    private RegisterLayoutHeaderBindingImpl.Function0Impl mViewModelNavigateBack;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final kotlin.jvm.functions.Function0 mCallback3;

    public RegisterLayoutHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RegisterLayoutHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (AppBarLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (Toolbar) bindings[1]
            );
        this.closeButton.setTag(null);
        // The app bar keeps the plain tag "app_bar"; the other views have their tags cleared.
        this.appBar.setTag("app_bar");
        this.navButton.setTag(null);
        this.statusIcon.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new Function0(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is a full rebind, because every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        if (173 == variableId) {
            setBackVisible((Boolean) variable);
        }
        else if (413 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackVisible(Boolean BackVisible) {
        this.mBackVisible = BackVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RegisterViewModel ViewModel) {
        // Slot 1 now follows the new view model. Slot 0 is re-registered on the next pass to
        // whatever LiveData showPasswordHint returns.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((RegisterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any change to the LiveData value (field id 0) sets 0x1, so close-button visibility is
     * recomputed.
     */
    private boolean onChangeLiveData(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RegisterViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean backVisible = mBackVisible;
        RegisterViewModel viewModel = mViewModel;
        Drawable navigationIcon = null;
        boolean showPasswordHintValue = false;
        boolean hasSeenOnboarding = false;
        int titleRes = 0;
        Function0Impl navigationHandler = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x13 covers the LiveData, the view model and a full rebind. Slot 0 is
                // re-registered each time, so a different LiveData returned by the view model is
                // followed. A null LiveData or a null value gives false.
                if ((dirtyFlags & 0x13L) != 0) {
                        LiveData showPasswordHint = null;
                        if (viewModel != null) {
                            showPasswordHint = viewModel.showPasswordHint();
                        }
                    updateLiveDataRegistration(0, showPasswordHint);

                    showPasswordHintValue = ViewDataBinding.safeUnbox(showPasswordHint != null ? (Boolean) showPasswordHint.getValue() : null);
                }

                if ((dirtyFlags & 0x16L) != 0) {
                        if (viewModel != null) {
                            hasSeenOnboarding = viewModel.hasSeenOnboarding();
                        }
                    // The branch result is recorded in a high bit: 0x40 when onboarding has been
                    // seen, 0x20 otherwise. Only 0x40 is read below.
                    if ((dirtyFlags & 0x16L) != 0) {
                        if (hasSeenOnboarding) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            titleRes = viewModel.getDeviceTitleRes();
                        }
                }

            // With no view model the handler stays null. Otherwise the cached wrapper is pointed
            // at the current view model, so invoking it calls navigateBack on that model.
            if ((dirtyFlags & 0x12L) != 0) {
                        if (viewModel != null) {
                            navigationHandler = (((mViewModelNavigateBack == null) ? (mViewModelNavigateBack = new RegisterLayoutHeaderBindingImpl.Function0Impl()) : mViewModelNavigateBack).setValue(viewModel));
                        }
            }
        }
        // backVisible is only read once onboarding has been seen
        boolean backVisibleAfterOnboarding = false;
        // 0x40 is set only inside the 0x16 block above, so backVisible is unboxed only when
        // onboarding has been seen; a null flag gives false.
        if ((dirtyFlags & 0x40L) != 0) {
                backVisibleAfterOnboarding = ViewDataBinding.safeUnbox(backVisible);
        }

        if ((dirtyFlags & 0x16L) != 0) {
                if (!hasSeenOnboarding) {
                        backVisibleAfterOnboarding = false;
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (backVisibleAfterOnboarding) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: if onboarding has been seen and backVisible is true, the icon is null.
                // If onboarding has not been seen, or backVisible is false or null, the icon is
                // the left-chevron drawable.
                if (!backVisibleAfterOnboarding) {
                        navigationIcon = AppCompatResources.getDrawable(this.toolbar.getContext(), com.pg.oralb.oralbapp.R.drawable.ic_chevron_left);
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ViewAdapters.setVisibility(this.closeButton, showPasswordHintValue);
        }
        // The three listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.navButton.setOnClickListener(mCallback2);
            ViewAdapters.setOnClickListener(this.statusIcon, mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // 0x1a covers the view model, its property 238 and a full rebind; with no view model
            // the resource id is 0.
            ImageViewAdapters.setImageResourceIfSet(this.statusIcon, titleRes);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.toolbar.setNavigationIcon(navigationIcon);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ToolbarViewAdapters.setNavigationHandler(this.toolbar, navigationHandler);
        }
    }
    @Override
    public final Unit onUnitCallback(int sourceId) {
        RegisterViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // This callback is wired only to the status icon, so sourceId is not checked; with no view
        // model nothing happens.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showAdvancedInfoModal();
        }
        return null;
    }
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        RegisterViewModel viewModel = mViewModel;

        // Source id 2 is the navigation button and 1 is the close button, matching the ids given
        // to the wrappers in the constructor. With no view model a click does nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showHelpModal();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openMore();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 showPasswordHint, 0x2 viewModel, 0x4 backVisible, 0x8 viewModel property 238,
    // 0x10 rebind everything; higher bits record derived branch results
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Adapts the view model's navigateBack to a Kotlin Function0 so it can be passed to the
     * toolbar adapter.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<Unit>{
        private RegisterViewModel value;
        @Override
        public Unit invoke() {
            this.value.navigateBack();
            return null;
        }
        public Function0Impl setValue(RegisterViewModel value) {
            this.value = value;
            // Returns null for a null view model, so that case yields no handler at all.
            return value == null ? null : this;
        }
    }
}
