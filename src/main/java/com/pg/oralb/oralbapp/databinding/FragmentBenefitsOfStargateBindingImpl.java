/*
 * Binds the benefits screen layout to a BenefitsOfStargateViewModel. The constructor looks up 20
 * views once, creates two click callbacks and marks the whole layout dirty. After that,
 * setViewModel and changes to the model or its bodyColor LiveData set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and refreshes only
 * the views they cover. The appbar setup and button listener run only on a full invalidation,
 * while the hero image is refreshed on any dirty bit; clicks on the appbar's right icon and on the
 * continue button both come back through onViewClick.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;

public class FragmentBenefitsOfStargateBindingImpl extends FragmentBenefitsOfStargateBinding implements OnClickListener.Listener {

    /**
     * No included layouts here, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 4 to 19 are found by id, while slots 0
     * to 3 (root layout, appbar, hero image, continue button) are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.descriptionText, 5);
        sViewsWithIds.put(R.id.appGuidedLottie, 6);
        sViewsWithIds.put(R.id.appGuidedChip, 7);
        sViewsWithIds.put(R.id.appGuidedBenefits1, 8);
        sViewsWithIds.put(R.id.appGuidedBenefits2, 9);
        sViewsWithIds.put(R.id.appGuidedBenefits3, 10);
        sViewsWithIds.put(R.id.stargate_group, 11);
        sViewsWithIds.put(R.id.stargate_base_container, 12);
        sViewsWithIds.put(R.id.senseGuidedLottie, 13);
        sViewsWithIds.put(R.id.senseGuidedChip, 14);
        sViewsWithIds.put(R.id.senseGuidedBenefits1, 15);
        sViewsWithIds.put(R.id.senseGuidedBenefits2, 16);
        sViewsWithIds.put(R.id.senseGuidedBenefits3, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.centerGuideline, 19);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentBenefitsOfStargateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the slot count, highest index 19; mapBindings fills the array before the
        // private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentBenefitsOfStargateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the bodyColor LiveData, slot 1 for
        // the view model.
        super(bindingComponent, root, 2
            , (com.pg.oralb.oralbapp.ui.components.Appbar) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[18]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags of the views that were located by tag once lookup is done; setRootTag
        // then links the root back to this binding.
        this.appbar.setTag(null);
        this.continueButton.setTag(null);
        this.contentLayout.setTag(null);
        this.heroImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        // Sets only the full-binding bit, so the first pass attaches the appbar settings and both
        // listeners as well as the hero image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending 0x1 or 0x2 bits; nothing is lost
                // because executeBindings treats 0x4 as falling inside its 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 413 is the id of the viewModel variable
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.home.BenefitsOfStargateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pg.oralb.oralbapp.ui.home.BenefitsOfStargateViewModel ViewModel) {
        // Registers the new model in slot 1 so its change notifications reach onFieldChange;
        // passing null drops the earlier registration.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 so executeBindings reloads bodyColor from the new model; the appbar bit
            // 0x4 is left untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 from updateLiveDataRegistration, 1
        // from updateRegistration in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBodyColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.home.BenefitsOfStargateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBodyColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBodyColor, int fieldId) {
        // Returning true tells the base class a rebind is needed; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.home.BenefitsOfStargateViewModel ViewModel, int fieldId) {
        // Only field id 0, a change of the whole model, marks it dirty; notifications for single
        // properties are ignored since no model property is bound directly.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-binding sets a fresh bit
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelIsFullyAppGuidedGetValue = null;
        com.pg.oralb.oralbapp.ui.home.BenefitsOfStargateViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBodyColor = null;

        // Example: after setViewModel the flags are 0x2, so this block re-reads bodyColor and the
        // last block sets the hero image, but the 0x4 block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bodyColor
                    viewModelBodyColor = viewModel.getBodyColor();
                }
            // Runs even when the model is null, which clears slot 0 so an old LiveData no longer
            // triggers rebinds.
            updateLiveDataRegistration(0, viewModelBodyColor);


                // The value stays null if the model, the LiveData or its current value is null,
                // and is passed as-is to the hero image adapter.
                if (viewModelBodyColor != null) {
                    // read viewModel.bodyColor.getValue()
                    viewModelIsFullyAppGuidedGetValue = viewModelBodyColor.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Fixed appbar setup: close icon on the right with padding 4, transparent background,
            // back and close buttons and back label hidden, right icon click routed to mCallback1.
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindRightIcon(this.appbar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.appbar.getContext(), R.drawable.ic_close_with_tint));
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindRightIconPadding(this.appbar, 4);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindTransparentBackground(this.appbar, true);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowCloseButton(this.appbar, false);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowBackButton(this.appbar, false);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowBackLabel(this.appbar, false);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindRightIconClick(this.appbar, mCallback1);
            this.continueButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters.setImageResourceIfSet(this.heroImage, viewModelIsFullyAppGuidedGetValue);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelNull = false;
        // viewModel
        com.pg.oralb.oralbapp.ui.home.BenefitsOfStargateViewModel viewModel = this.viewModel;
        final int callbackArg = sourceId;
        // The flag is true when a model is present; a click with no model does nothing.
        viewModelNull = (viewModel) != (null);
        // Both source ids lead to navigateBack, so the close icon and the continue button act
        // alike.
        switch(callbackArg) {
            case 1: {
                // is viewModel != null
                if (viewModelNull) {

                    // viewModel.navigateBack()
                    viewModel.navigateBack();
                }
                break;
            }
            case 2: {
                // is viewModel != null
                if (viewModelNull) {

                    // viewModel.navigateBack()
                    viewModel.navigateBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bodyColor
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
