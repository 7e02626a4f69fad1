/*
 * Binds the brush-head age selection screen (four radio buttons, an app bar and an included
 * floating-next component) to a BrushHeadTrackerSetupViewModel. Setting the view model, or
 * receiving its change notifications, ORs bits into dirtyFlags. executeBindings then snapshots and
 * clears those bits and updates only the view groups whose mask matches. The view model's default
 * age decides which radio is checked and raised, and whether the included next button is enabled.
 * Clicks on the radios and the app bar arrive through numbered OnClickListener stubs in
 * onViewClick, which forwards them to the view model when one is set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.BrushHead;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;

/**
 * Implements OnClickListener.Listener because every stub listener built in the constructor is
 * created with this and calls back into onViewClick with its own id.
 */
public class FragmentBrushHeadTrackerSetupSetAgeBindingImpl extends FragmentBrushHeadTrackerSetupSetAgeBinding implements OnClickListener.Listener {

    /**
     * Declares one include inside root slot 0: the floating-next layout, whose binding lands in
     * slot 6 of the mapped bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids that need no binding logic to slots 7 to 10 of the bindings array, so the
     * constructor can hand those views to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work, guarded by synchronized(this): 0x1 means the included binding
     * changed, 0x2 the view model was replaced or all its properties changed, 0x4 view model
     * property 302 changed, and 0x8 a full invalidation. The initial -1 is replaced by 0x8 in the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    /**
     * Each stub carries the id that onViewClick switches on: 1 back, 2 next, 3 new, 4 fourteen
     * days, 5 thirty days, 6 sixty days.
     */
    private final View.OnClickListener sixtyDaysClickListener;
    private final View.OnClickListener fourteenDaysClickListener;
    private final View.OnClickListener newClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener thirtyDaysClickListener;
    private final View.OnClickListener nextClickListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"component_brush_head_tracker_setup_floating_next"}, new int[]{6}, new int[]{R.layout.component_brush_head_tracker_setup_floating_next});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewType, 7);
        sViewsWithIds.put(R.id.textViewSetAgeTitle, 8);
        sViewsWithIds.put(R.id.textViewSetAgeDescription, 9);
        sViewsWithIds.put(R.id.radioGroupSetAge, 10);
    }


    public FragmentBrushHeadTrackerSetupSetAgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an 11-slot array: 0 root, 1 appbar, 2 to 5 the
        // radios, 6 the included binding, and 7 to 10 the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }


    private FragmentBrushHeadTrackerSetupSetAgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed slots handled in onFieldChange: 0
        // for the included binding and 1 for the view model. The slot order in the casts must
        // match the superclass constructor parameters.
        super(bindingComponent, root, 2, (ComponentBrushHeadTrackerSetupFloatingNextBinding) bindings[6], (Appbar) bindings[1], (RadioButton) bindings[3], (RadioButton) bindings[2], (RadioButton) bindings[5], (RadioButton) bindings[4], (RadioGroup) bindings[10], (NestedScrollView) bindings[7], (TextView) bindings[9], (TextView) bindings[8]);
        // Links the included floating-next binding to this binding as its container.
        setContainedBinding(this.floatingNext);
        // Views that carried binding tags in the layout have those tags cleared once they are
        // mapped.
        this.appbar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioOne.setTag(null);
        this.radioTwo.setTag(null);
        this.radioThree.setTag(null);
        this.radioFour.setTag(null);
        setRootTag(root);
        // listeners
        this.sixtyDaysClickListener = new OnClickListener(this, 6);
        this.fourteenDaysClickListener = new OnClickListener(this, 4);
        this.newClickListener = new OnClickListener(this, 3);
        this.backClickListener = new OnClickListener(this, 1);
        this.thirtyDaysClickListener = new OnClickListener(this, 5);
        this.nextClickListener = new OnClickListener(this, 2);
        // Without this call bit 0x8 would never be set, because setViewModel sets only 0x2. The
        // app bar options and the radio click listeners would then never be bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: 0x8 falls inside every mask executeBindings
                // tests (0xe, 0xa and 0x8), so the narrower bits add nothing.
                dirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        floatingNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the included binding also counts, so a caller waiting on this
            // binding also waits for the floating-next component.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (floatingNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 413, so the caller can tell that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 413 is the generated variable id of viewModel
        if (413 == variableId) {
            setViewModel((BrushHeadTrackerSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BrushHeadTrackerSetupViewModel viewModel) {
        // Registering in slot 1 routes the view model's property notifications to onFieldChange
        // case 1.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
                // Bit 0x2 drives both the radio and elevation block and the hand-off of the view
                // model to floatingNext.
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding on the same lifecycle owner as this one.
        floatingNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot (0 the included binding, 1 the view model). A true
        // return tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((ComponentBrushHeadTrackerSetupFloatingNextBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((BrushHeadTrackerSetupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBinding(ComponentBrushHeadTrackerSetupFloatingNextBinding Binding, int fieldId) {
        // Only field 0 (all properties) marks the bit; other property ids from the included
        // binding are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BrushHeadTrackerSetupViewModel ViewModel, int fieldId) {
        // Field 0 and field 302 set different bits, but both fall inside mask 0xe, so either one
        // recomputes the radios. Only 0x2 also passes the view model to floatingNext again.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 302) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive while views are being
            // updated set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float fourteenDaysElevation = 0;
        boolean viewModelAgeSelectedRadioButtonNew = false;
        boolean viewModelAgeSelectedRadioButtonSixtyDays = false;
        float thirtyDaysElevation = 0;
        float sixtyDaysElevation = 0;
        BrushHead.DefaultAgeInDays viewModelAge = null;
        boolean viewModelAgeNotUseSyncTime = false;
        float newElevation = 0;
        BrushHeadTrackerSetupViewModel viewModel = this.mViewModel;
        boolean viewModelAgeSelectedRadioButtonFourteenDays = false;
        boolean viewModelAgeSelectedRadioButtonThirtyDays = false;

        // Mask 0xe is 0x2 | 0x4 | 0x8. For example, a property 302 notification sets only 0x4, so
        // this block and the radio updates run, while the floatingNext hand-off (0xa) and the app
        // bar setup (0x8) are skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                // With no view model the age stays null. All four radios then end unchecked with
                // elevation 0, and because null differs from USE_SYNC_TIME the next button is
                // enabled.
                if (viewModel != null) {
                    // read viewModel.age
                    viewModelAge = viewModel.getDefaultAgeInDays();
                }


                // next is enabled for any age other than the sync time
                viewModelAgeNotUseSyncTime = (viewModelAge) != (BrushHead.DefaultAgeInDays.USE_SYNC_TIME);
                viewModelAgeSelectedRadioButtonSixtyDays = (viewModelAge) == (BrushHead.DefaultAgeInDays.SIXTY_DAYS);
                viewModelAgeSelectedRadioButtonThirtyDays = (viewModelAge) == (BrushHead.DefaultAgeInDays.THIRTY_DAYS);
                viewModelAgeSelectedRadioButtonNew = (viewModelAge) == (BrushHead.DefaultAgeInDays.NEW);
                viewModelAgeSelectedRadioButtonFourteenDays = (viewModelAge) == (BrushHead.DefaultAgeInDays.FOURTEEN_DAYS);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelAgeSelectedRadioButtonSixtyDays) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelAgeSelectedRadioButtonThirtyDays) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelAgeSelectedRadioButtonNew) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelAgeSelectedRadioButtonFourteenDays) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // the selected radio button is raised
                sixtyDaysElevation = ((viewModelAgeSelectedRadioButtonSixtyDays) ? (10.0F) : (0.0F));
                // At most one of the four flags can be true, because one age is compared with four
                // distinct constants. For example, THIRTY_DAYS gives radioFour an elevation of 10
                // and the other three 0.
                fourteenDaysElevation = ((viewModelAgeSelectedRadioButtonFourteenDays) ? (10.0F) : (0.0F));
                newElevation = ((viewModelAgeSelectedRadioButtonNew) ? (10.0F) : (0.0F));
                thirtyDaysElevation = ((viewModelAgeSelectedRadioButtonThirtyDays) ? (10.0F) : (0.0F));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The checked radio and the next button come from the same age, so they stay
            // consistent. For example, USE_SYNC_TIME leaves every radio unchecked and disables
            // next.
            this.floatingNext.setNextEnabled(viewModelAgeNotUseSyncTime);
            // Radio-to-age pairing: radioOne is fourteen days, radioTwo new, radioThree sixty days
            // and radioFour thirty days. The click listeners bound in the 0x8 block use the same
            // pairing.
            CompoundButtonBindingAdapter.setChecked(this.radioOne, viewModelAgeSelectedRadioButtonFourteenDays);
            CompoundButtonBindingAdapter.setChecked(this.radioTwo, viewModelAgeSelectedRadioButtonNew);
            CompoundButtonBindingAdapter.setChecked(this.radioThree, viewModelAgeSelectedRadioButtonSixtyDays);
            CompoundButtonBindingAdapter.setChecked(this.radioFour, viewModelAgeSelectedRadioButtonThirtyDays);
            // View.setElevation exists only from API 21, so older devices skip the raised effect
            // but still get the checked state.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {

                this.radioOne.setElevation(fourteenDaysElevation);
                this.radioTwo.setElevation(newElevation);
                this.radioThree.setElevation(sixtyDaysElevation);
                this.radioFour.setElevation(thirtyDaysElevation);
            }
        }
        // Mask 0xa re-sends the view model to floatingNext on replacement or full invalidation,
        // but not on a property 302 change.
        if ((dirtyFlags & 0xaL) != 0) {

            this.floatingNext.setViewModel(viewModel);
        }
        // Only a full invalidation reaches this block, so the app bar options and all click
        // listeners are bound once and then left alone.
        if ((dirtyFlags & 0x8L) != 0) {

            AppbarAdapter.bindTransparentBackground(this.appbar, true);
            // Back routes to stub id 1, which calls onBackClicked.
            AppbarAdapter.bindBackClickListener(this.appbar, this.backClickListener);
            // The appbar close action is listener id 2, which calls onCloseClicked.
            AppbarAdapter.bindCloseClickListener(this.appbar, this.nextClickListener);
            AppbarAdapter.bindShowBackButton(this.appbar, true);
            AppbarAdapter.bindShowBackLabel(this.appbar, true);
            AppbarAdapter.bindShowCloseButton(this.appbar, false);
            this.radioOne.setOnClickListener(this.fourteenDaysClickListener);
            this.radioTwo.setOnClickListener(this.newClickListener);
            this.radioThree.setOnClickListener(this.sixtyDaysClickListener);
            this.radioFour.setOnClickListener(this.thirtyDaysClickListener);
        }
        // Runs the included binding's pending work in the same pass, after its view model has been
        // set above.
        ViewDataBinding.executeBindingsOn(this.floatingNext);
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BrushHeadTrackerSetupViewModel viewModel = this.mViewModel;
        // With no view model set, every click is dropped. Ids outside 1 to 6 fall through the
        // switch and do nothing.
        boolean viewModelNotNull = false;



        // Selecting an age does not touch the radios directly. They change only when the view
        // model reports field 0 or 302, which marks bits that rerun executeBindings.
        switch(sourceId) {
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelNotNull = viewModelJavaLangObjectNull;
                if (viewModelNotNull) {

                    viewModel.selectDefaultAge(BrushHead.DefaultAgeInDays.SIXTY_DAYS);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelNotNull = viewModelJavaLangObjectNull;
                if (viewModelNotNull) {

                    viewModel.selectDefaultAge(BrushHead.DefaultAgeInDays.FOURTEEN_DAYS);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelNotNull = viewModelJavaLangObjectNull;
                if (viewModelNotNull) {

                    viewModel.selectDefaultAge(BrushHead.DefaultAgeInDays.NEW);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelNotNull = viewModelJavaLangObjectNull;
                if (viewModelNotNull) {

                    viewModel.onBackClicked();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelNotNull = viewModelJavaLangObjectNull;
                if (viewModelNotNull) {

                    viewModel.selectDefaultAge(BrushHead.DefaultAgeInDays.THIRTY_DAYS);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelNotNull = viewModelJavaLangObjectNull;
                if (viewModelNotNull) {

                    viewModel.onCloseClicked();
                }
                break;
            }
        }
    }
}
