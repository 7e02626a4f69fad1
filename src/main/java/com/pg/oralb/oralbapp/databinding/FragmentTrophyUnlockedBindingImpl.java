/*
 * Binds a trophy-unlocked screen to a TrophyUnlockedViewModel and an included toolbar binding,
 * rebinding only the parts whose dirty bits are set. Four slots are observed: the toolbar (0), the
 * subtitle LiveData (1), the title LiveData (2) and the view model (3). View-model property ids
 * 238 and 206 add bits 0x10 and 0x20. executeBindings reads the title and subtitle resource ids
 * from LiveData and adds local bits that choose between clearing a text and computing it. It then
 * sets the texts, toolbar image, animation and button listener, and finally runs the toolbar's own
 * pending bindings.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.util.databinding.LottieAnimationViewAdapters;

public class FragmentTrophyUnlockedBindingImpl extends FragmentTrophyUnlockedBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The toolbar_with_dynamic_logo layout is included inside slot 0 (the root),
        // and its binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_dynamic_logo"},
            new int[] {6},
            new int[] {com.pg.oralb.oralbapp.R.layout.toolbar_with_dynamic_logo});
        sViewsWithIds = new android.util.SparseIntArray();
        // content and trophyWon are found by id in slots 7 and 8; slot 8 becomes trophyTextView,
        // which this binding never writes.
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.trophyWon, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;

    public FragmentTrophyUnlockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTrophyUnlockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots: toolbar, subtitle LiveData, title LiveData and
        // view model.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[7]
            , (com.pg.oralb.oralbapp.databinding.ToolbarWithDynamicLogoBinding) bindings[6]
            , (com.pg.oralb.oralbapp.ui.components.ExtendedLottieAnimationView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the included toolbar binding as contained in this one.
        setContainedBinding(this.toolbar);
        // mapBindings has already located these views, so their binding tags are reset to null.
        this.button.setTag(null);
        this.lottieView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.trophyImage.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every view mask (0x4a, 0x4c, 0x58, 0x68, 0x40), so every view is
                // rebound.
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the toolbar has dirty bits.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 413 is the id of the viewModel variable
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.brushing.TrophyUnlockedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.brushing.TrophyUnlockedViewModel ViewModel) {
        // Slot 3 matches onFieldChange case 3. Bit 0x8 is in masks 0x4a, 0x4c, 0x58 and 0x68, so a
        // new view model re-reads the subtitle, title, device image and animation.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed to the toolbar, so its LiveData follow this screen's lifecycle,
        // as the title and subtitle LiveData registered in executeBindings do.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are whatever LiveData executeBindings last registered: the subtitle in
        // slot 1 and the title in slot 2.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.pg.oralb.oralbapp.databinding.ToolbarWithDynamicLogoBinding) object, fieldId);
            case 1 :
                return onChangeFirstLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSecondLiveData((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.brushing.TrophyUnlockedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.pg.oralb.oralbapp.databinding.ToolbarWithDynamicLogoBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside 0x7e and every view mask; the toolbar's own pass runs through
                    // executeBindingsOn at the end of every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstLiveData(MutableLiveData FirstLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in mask 0x4a, so a new subtitle value rebuilds only the subtitle.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondLiveData(MutableLiveData SecondLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in mask 0x4c, so a new title value rebuilds the title text and the
                    // image's content description.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // fieldId is the generated id of the changed view model property, 0 meaning all of them
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.brushing.TrophyUnlockedViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    // 238 sets 0x10, which appears only in mask 0x58 (device image on the
                    // toolbar).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    // 206 sets 0x20, which appears only in mask 0x68 (animation resource).
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock, so changes during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pg.oralb.oralbapp.ui.brushing.TrophyUnlockedViewModel viewModel = mViewModel;
        int subtitleResId = 0;
        boolean hasSubtitle = false;
        int titleResId = 0;
        boolean hasTitle = false;
        int progress = 0;
        int deviceResourceId = 0;

        // 0x7e covers bits 0x2 to 0x40, every bit except the toolbar's 0x1.
        if ((dirtyFlags & 0x7eL) != 0) {


            if (((dirtyFlags & 0x4aL) != 0)) {

                    LiveData subtitleLiveData = viewModel != null ? viewModel.getSubtitle() : null;
                    // Re-points slot 1 at the current subtitle LiveData, so replacing the view
                    // model moves observation with it; with no view model the LiveData is null and
                    // slot 1 observes nothing.
                    updateLiveDataRegistration(1, subtitleLiveData);
                    // safeUnbox turns a null value into 0, so a missing subtitle gives resource id
                    // 0, hasSubtitle false and an empty subtitle text.
                    subtitleResId = ViewDataBinding.safeUnbox(subtitleLiveData != null ? (java.lang.Integer) subtitleLiveData.getValue() : null);
                    hasSubtitle = subtitleResId > 0;
                if((dirtyFlags & 0x4aL) != 0) {
                    if(hasSubtitle) {
                            // 0x100 and 0x80 exist only in this local copy; they select whether
                            // the text is computed (resource id above 0) or cleared.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if (((dirtyFlags & 0x4cL) != 0)) {

                    LiveData titleLiveData = viewModel != null ? viewModel.getTitle() : null;
                    updateLiveDataRegistration(2, titleLiveData);
                    titleResId = ViewDataBinding.safeUnbox(titleLiveData != null ? (java.lang.Integer) titleLiveData.getValue() : null);
                    hasTitle = titleResId > 0;
                if((dirtyFlags & 0x4cL) != 0) {
                    if(hasTitle) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Each value is read only under its own mask; otherwise it stays 0 and is not applied,
            // because its setter uses the same mask.
            progress = ((dirtyFlags & 0x68L) != 0) && viewModel != null ? viewModel.getProgress() : 0;
            deviceResourceId = ((dirtyFlags & 0x58L) != 0) && viewModel != null ? viewModel.getDeviceResourceId() : 0;
        }
        java.lang.String titleText = null;
        if ((dirtyFlags & 0x400L) != 0) {
                // When the title id is above 0, the result of $InternalALPlugin.e on the root's
                // context and that id becomes the title text.
                titleText = $InternalALPlugin.e(getRoot().getContext(), titleResId);
        }
        java.lang.String subtitleText = null;
        if ((dirtyFlags & 0x100L) != 0) {
                // trophyPoints has no dirty bit of its own, so it is re-read only when the
                // subtitle is rebuilt (bits 0x2, 0x8 or 0x40). Its result from $InternalALPlugin.f
                // becomes the subtitle text.
                int trophyPoints = viewModel != null ? viewModel.getTrophyPoints() : 0;
                subtitleText = $InternalALPlugin.f(getRoot().getContext(), subtitleResId, trophyPoints);
        }
        // without a resource id the text is cleared
        if ((dirtyFlags & 0x4aL) != 0) {
            if (!hasSubtitle) {
                subtitleText = "";
            }
        } else {
            // When the subtitle bits are clear, the text is null, but it is never applied because
            // setText below uses the same mask.
            subtitleText = null;
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            if (!hasTitle) {
                titleText = "";
            }
        } else {
            titleText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x58L) != 0) {
            // Passes the view model's device resource id, or 0 without a view model, to the
            // included toolbar binding.
            this.toolbar.setImageResource(deviceResourceId);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // the view model's progress holds the trophy's animation resource
            LottieAnimationViewAdapters.setAnimationResource(this.lottieView, progress);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on invalidateAll; onViewClick reads mViewModel at click time, so a new
            // view model needs no new listener.
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // setContentDescription exists only from API 4; the title text also serves as the
            // trophy image's content description.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.trophyImage.setContentDescription(titleText);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // Runs the toolbar's pending bindings after this binding's own bindings, on every pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pg.oralb.oralbapp.ui.brushing.TrophyUnlockedViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // sourceId is not checked because the constructor creates only one callback, id 1.
            viewModel.advanceTrophyQueue();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
