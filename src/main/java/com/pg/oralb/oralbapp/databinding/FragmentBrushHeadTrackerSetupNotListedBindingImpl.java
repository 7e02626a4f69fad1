/*
 * Drives the screen where the user picks a NotListedOption with three radio buttons, while the app
 * bar and an included floating next component reflect the view model's state. Each property change
 * from the view model arrives in onFieldChange and sets one dirty bit. executeBindings snapshots
 * those bits and calls only the view model getters the bits require. It then writes the affected
 * views and finishes by running the included binding. Clicks go through numbered listeners to
 * onViewClick, which forwards them to the view model held at click time. A selection therefore
 * goes through the view model before the radios show it.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import com.pg.oralb.oralbapp.R;

/**
 * Uses the same numbered-listener click dispatch as the intro binding, but with five sources.
 */
public class FragmentBrushHeadTrackerSetupNotListedBindingImpl extends FragmentBrushHeadTrackerSetupNotListedBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; the included floating next layout takes slot 5 and sits under the root
        // view at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"component_brush_head_tracker_setup_floating_next"},
            new int[] {5},
            new int[] {R.layout.component_brush_head_tracker_setup_floating_next});
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are found by id and fill slots 6 to 9; slots 1 to 4 hold the app bar
        // and the three radio buttons.
        sViewsWithIds.put(R.id.scrollViewType, 6);
        sViewsWithIds.put(R.id.textViewNotListedTitle, 7);
        sViewsWithIds.put(R.id.textViewNotListedDescription, 8);
        sViewsWithIds.put(R.id.radioGroupChoice, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    // listeners
    private final android.view.View.OnClickListener notListedClickListener;
    private final android.view.View.OnClickListener closeClickListener;
    private final android.view.View.OnClickListener otherClickListener;
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener notOralBClickListener;

    public FragmentBrushHeadTrackerSetupNotListedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBrushHeadTrackerSetupNotListedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the floating next binding and slot 1 for the view
        // model.
        super(bindingComponent, root, 2
            , (com.pg.oralb.oralbapp.databinding.ComponentBrushHeadTrackerSetupFloatingNextBinding) bindings[5]
            , (com.pg.oralb.oralbapp.ui.components.Appbar) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Links floatingNext to this binding as its container, so the two bindings are updated
        // together.
        setContainedBinding(this.floatingNext);
        this.appbar.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.radioNotListed.setTag(null);
        this.radioNotOralB.setTag(null);
        this.radioOther.setTag(null);
        setRootTag(root);
        // listeners
        notListedClickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 3);
        closeClickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 2);
        otherClickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 5);
        backClickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        notOralBClickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the rebind-all bit 0x20, which every mask in executeBindings includes,
                // so the next pass recomputes every view.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        floatingNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it at the
        // end.
        if (floatingNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 413 is the only variable this binding accepts; any other id returns false.
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel ViewModel) {
        // Slot 1 holds the view model; registering it routes its property changes to
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every view-model mask (0x3e, 0x2a, 0x32, 0x26 and 0x22), so a new view
            // model causes all of its properties to be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included binding observes under the same owner.
        floatingNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFloatingNext((com.pg.oralb.oralbapp.databinding.ComponentBrushHeadTrackerSetupFloatingNextBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFloatingNext(com.pg.oralb.oralbapp.databinding.ComponentBrushHeadTrackerSetupFloatingNextBinding FloatingNext, int fieldId) {
        // Only a whole-object change of the included binding sets 0x1; no mask in executeBindings
        // tests that bit, so its only effect is the pending work run at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel ViewModel, int fieldId) {
        // Each recognised field id maps to its own bit: 0 (whole object) to 0x2, 13 to 0x4, 63 to
        // 0x8 and 299 to 0x10. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 299) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so bits set concurrently are not lost between the
            // snapshot and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.showCloseButton
        boolean viewModelNextEnabled = false;
        // viewModel
        com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel viewModel = mViewModel;
        // viewModel.selectedNotListedOption
        com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel.NotListedOption viewModelSelectedNotListedOption = null;
        // viewModel.showBackButton
        boolean viewModelTimeSynced = false;
        // any option other than NoChoiceSelected enables the next button
        boolean nextEnabled = false;
        // These locals default to false and 0, so when a mask fires and no value is read, the
        // radios end up unchecked and flat.
        boolean notListedSelected = false;
        boolean notOralBSelected = false;
        boolean otherSelected = false;
        // the selected option is raised
        float notListedElevation = 0f;
        float notOralBElevation = 0f;
        float otherElevation = 0f;

        // 0x3e is every view model bit plus rebind-all; if only 0x1 is set, no getter is called
        // and all locals keep their defaults.
        if ((dirtyFlags & 0x3eL) != 0) {
                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0x2a is the view model bit, field 63 or rebind-all; only in those cases is
            // getNextEnabled read.
            if ((dirtyFlags & 0x2aL) != 0) {
                if(viewModelJavaLangObjectNull) {
                        // read property 63 (nextEnabled)
                        viewModelNextEnabled = viewModel.getNextEnabled();
                }
            }
            // 0x32 is the view model bit, field 299 or rebind-all. With a null view model the
            // option stays null, so nextEnabled comes out true and no radio is selected.
            if ((dirtyFlags & 0x32L) != 0) {
                if(viewModelJavaLangObjectNull) {
                        // read property 299 (notListedOption)
                        viewModelSelectedNotListedOption = viewModel.getNotListedOption();
                }

                // Example: Other gives nextEnabled true, otherSelected true and the other two
                // false; NoChoiceSelected gives all four false.
                nextEnabled = (viewModelSelectedNotListedOption) != (com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel.NotListedOption.NoChoiceSelected);
                otherSelected = (viewModelSelectedNotListedOption) == (com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel.NotListedOption.Other);
                notListedSelected = (viewModelSelectedNotListedOption) == (com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel.NotListedOption.NotListed);
                notOralBSelected = (viewModelSelectedNotListedOption) == (com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel.NotListedOption.NotOralB);
                if((dirtyFlags & 0x32L) != 0) {
                    if(otherSelected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(notListedSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(notOralBSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // The selected radio is raised to elevation 10 and the others are reset to 0, so
                // at most one radio stands out.
                otherElevation = otherSelected ? 10f : 0f;
                notOralBElevation = notOralBSelected ? 10f : 0f;
                notListedElevation = notListedSelected ? 10f : 0f;
            }
            // 0x26 is the view model bit, field 13 or rebind-all; getTimeSynced then decides
            // whether the back button is shown.
            if ((dirtyFlags & 0x26L) != 0) {
                if(viewModelJavaLangObjectNull) {
                        // read property 13 (timeSynced)
                        viewModelTimeSynced = viewModel.getTimeSynced();
                }
            }
        }
        // Each view is written under the same mask that guarded its read, so it is touched only
        // when its input could have changed.
        if ((dirtyFlags & 0x32L) != 0) {
            this.floatingNext.setNextEnabled(nextEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioNotListed, notListedSelected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioNotOralB, notOralBSelected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioOther, otherSelected);
            // View.setElevation exists only from API 21, so older platforms keep the default
            // elevation.
            if(getBuildSdkInt() >= 21) {
                this.radioNotListed.setElevation(notListedElevation);
                this.radioNotOralB.setElevation(notOralBElevation);
                this.radioOther.setElevation(otherElevation);
            }
        }
        // The included component gets the same view model whenever the view model is replaced or
        // everything is rebound.
        if ((dirtyFlags & 0x22L) != 0) {
            this.floatingNext.setViewModel(viewModel);
        }
        // The constant app bar settings and the radio click listeners are applied only on a full
        // rebind, which the constructor triggers once.
        if ((dirtyFlags & 0x20L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindTransparentBackground(this.appbar, true);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindBackClickListener(this.appbar, backClickListener);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindCloseClickListener(this.appbar, closeClickListener);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowBackLabel(this.appbar, true);
            this.radioNotListed.setOnClickListener(notListedClickListener);
            this.radioNotOralB.setOnClickListener(notOralBClickListener);
            this.radioOther.setOnClickListener(otherClickListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The back button is visible only while getTimeSynced returned true.
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowBackButton(this.appbar, viewModelTimeSynced);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Close button visibility follows getNextEnabled, not the option-derived nextEnabled
            // local that is passed to floatingNext.
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowCloseButton(this.appbar, viewModelNextEnabled);
        }
        // Runs the included binding's pending work after this binding's own writes, so the view
        // model and next state just passed to it take effect in this same pass.
        executeBindingsOn(floatingNext);
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel viewModel = mViewModel;

            // A radio click only asks the view model to select its option. The checked state and
            // elevation are set in executeBindings, so they change only once the view model
            // reports field 299 or a whole-object change. A null view model turns every click into
            // a no-op.
            switch(sourceId) {
                case 3: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.selectNotListedOption(com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel.NotListedOption.NotListed);
                    }
                    break;
                }
                case 2: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onCloseClicked();
                    }
                    break;
                }
                case 5: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.selectNotListedOption(com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel.NotListedOption.Other);
                    }
                    break;
                }
                case 1: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onBackClicked();
                    }
                    break;
                }
                case 4: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.selectNotListedOption(com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel.NotListedOption.NotOralB);
                    }
                    break;
                }
            }
    }
    // dirty flags: 0x1 floatingNext, 0x2 viewModel, 0x4 viewModel.showBackButton,
    // 0x8 viewModel.showCloseButton, 0x10 viewModel.selectedNotListedOption, 0x20 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
