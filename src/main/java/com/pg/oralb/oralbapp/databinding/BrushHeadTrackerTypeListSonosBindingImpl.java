/*
 * Binds a list of five brush head choices to a BrushHeadTrackerSetupViewModel. Four buttons are
 * checked and raised when the view model's brush head type equals IO_CLEAN, IO_SENSI, IO_WHITEN or
 * IO_TARGETED, and a fifth button follows getBrushTypeUnknown. setViewModel registers the view
 * model for change callbacks, onFieldChange turns those callbacks into dirty bits, and
 * executeBindings reads and clears the bits to decide which views to refresh. Clicks flow the
 * other way: each button's listener carries a source id, and onViewClick maps that id to
 * selectBrushHeadType or resetBrushHeadType on the current view model.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.BrushHead;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel;

/**
 * Dirty bits are 0x1 for a view model set or changed as a whole (field id 0), 0x2 for view model
 * field 301, 0x4 for field 300 and 0x8 for full invalidation. Mask 0xb (0x1|0x2|0x8) gates the
 * four type buttons and mask 0xd (0x1|0x4|0x8) gates white3DButton, so a change to field 300 alone
 * never re-checks the type buttons.
 */
public class BrushHeadTrackerTypeListSonosBindingImpl extends BrushHeadTrackerTypeListSonosBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // radioGroup has no binding expression, so it is located by id and stored at index 6 of
        // the bindings array.
        sViewsWithIds.put(R.id.radioGroup, 6);
    }
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener targetedClickListener;
    private final View.OnClickListener sensiClickListener;
    private final View.OnClickListener unknownTypeClickListener;
    private final View.OnClickListener whitenClickListener;
    private final View.OnClickListener cleanClickListener;

    public BrushHeadTrackerTypeListSonosBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array: index 0 holds the root layout, 1 to 5 the bound
        // buttons, and 6 the radio group found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BrushHeadTrackerTypeListSonosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that setViewModel
        // registers the view model in.
        super(bindingComponent, root, 1
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[6]
            );
        // The tags that let mapBindings locate the bound views are cleared once the references are
        // held.
        this.crossActionButton.setTag(null);
        this.interproximalCleanButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.precisionCleanButton.setTag(null);
        this.white3DButton.setTag(null);
        this.deepSweepButton.setTag(null);
        setRootTag(root);
        // The number given to each listener is the sourceId that onViewClick receives, so 1 to 5
        // map to clean, sensi, whiten, targeted and reset.
        targetedClickListener = new OnClickListener(this, 4);
        sensiClickListener = new OnClickListener(this, 2);
        unknownTypeClickListener = new OnClickListener(this, 5);
        whitenClickListener = new OnClickListener(this, 3);
        cleanClickListener = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners and sets the
        // initial checked states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but both refresh masks (0xb and 0xd) include it, so every
                // button state and every click listener is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings is what clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 413 is recognised. Any other id returns false and leaves the binding
        // unchanged, and a value of another class fails the cast.
        if (413 == variableId) {
            setViewModel((BrushHeadTrackerSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BrushHeadTrackerSetupViewModel ViewModel) {
        // Registering in slot 0 makes later property changes of this view model arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 413 changed before a rebind is
        // scheduled.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot reports no change.
                return onChangeViewModel((BrushHeadTrackerSetupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BrushHeadTrackerSetupViewModel ViewModel, int fieldId) {
        // Returning true tells the caller the change affects this binding. For example, field 301
        // sets 0x2, which only the type buttons read. An unrecognised field id sets no bit and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 300) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a change that arrives during
            // binding sets fresh bits and is handled by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrushHeadTrackerSetupViewModel viewModel = mViewModel;
        boolean viewModelBrushHeadTypeEqualsIOWHITEN;
        float whitenElevation;
        float unknownTypeElevation;
        float targetedElevation;
        float cleanElevation;
        boolean viewModelBrushHeadTypeEqualsIOTARGETED;
        boolean viewModelIsUnknownType;
        boolean viewModelBrushHeadTypeEqualsIOSENSI;
        boolean viewModelBrushHeadTypeEqualsIOCLEAN;
        float sensiElevation;
        // 0xf covers all four input bits; when none is set, every value keeps its default and no
        // view is touched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                BrushHead.Type viewModelBrushHeadType = null;
                // A null view model compares as no type at all, so all four buttons end up
                // unchecked at elevation 0.
                if (viewModel != null) {
                    viewModelBrushHeadType = viewModel.getBrushHeadType();
                }
                viewModelBrushHeadTypeEqualsIOCLEAN = viewModelBrushHeadType == BrushHead.Type.IO_CLEAN;
                viewModelBrushHeadTypeEqualsIOSENSI = viewModelBrushHeadType == BrushHead.Type.IO_SENSI;
                viewModelBrushHeadTypeEqualsIOWHITEN = viewModelBrushHeadType == BrushHead.Type.IO_WHITEN;
                viewModelBrushHeadTypeEqualsIOTARGETED = viewModelBrushHeadType == BrushHead.Type.IO_TARGETED;
                if((dirtyFlags & 0xbL) != 0) {
                    dirtyFlags |= viewModelBrushHeadTypeEqualsIOCLEAN ? 0x2000L : 0x1000L;
                }
                if((dirtyFlags & 0xbL) != 0) {
                    dirtyFlags |= viewModelBrushHeadTypeEqualsIOSENSI ? 0x200L : 0x100L;
                }
                if((dirtyFlags & 0xbL) != 0) {
                    dirtyFlags |= viewModelBrushHeadTypeEqualsIOWHITEN ? 0x80L : 0x40L;
                }
                if((dirtyFlags & 0xbL) != 0) {
                    dirtyFlags |= viewModelBrushHeadTypeEqualsIOTARGETED ? 0x20L : 0x10L;
                }
                // the selected type is raised above the others
                cleanElevation = viewModelBrushHeadTypeEqualsIOCLEAN ? 10f : 0f;
                sensiElevation = viewModelBrushHeadTypeEqualsIOSENSI ? 10f : 0f;
                whitenElevation = viewModelBrushHeadTypeEqualsIOWHITEN ? 10f : 0f;
                targetedElevation = viewModelBrushHeadTypeEqualsIOTARGETED ? 10f : 0f;
            }
            else {
                // These defaults are never written to a view, because the type buttons are
                // refreshed only under the same 0xb mask that skipped this branch.
                cleanElevation = 0f;
                viewModelBrushHeadTypeEqualsIOSENSI = false;
                viewModelBrushHeadTypeEqualsIOWHITEN = false;
                sensiElevation = 0f;
                whitenElevation = 0f;
                viewModelBrushHeadTypeEqualsIOCLEAN = false;
                viewModelBrushHeadTypeEqualsIOTARGETED = false;
                targetedElevation = 0f;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // A null view model counts as not unknown, which leaves white3DButton unchecked.
                if (viewModel != null) {
                    viewModelIsUnknownType = viewModel.getBrushTypeUnknown();
                }
                else {
                    viewModelIsUnknownType = false;
                }
                if((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= viewModelIsUnknownType ? 0x800L : 0x400L;
                }
                // white3DButton uses the same 10 or 0 elevation rule as the type buttons.
                unknownTypeElevation = viewModelIsUnknownType ? 10f : 0f;
            }
            else {
                unknownTypeElevation = 0f;
                viewModelIsUnknownType = false;
            }
        }
        else {
            viewModelBrushHeadTypeEqualsIOSENSI = false;
            viewModelBrushHeadTypeEqualsIOTARGETED = false;
            whitenElevation = 0f;
            targetedElevation = 0f;
            viewModelBrushHeadTypeEqualsIOCLEAN = false;
            viewModelBrushHeadTypeEqualsIOWHITEN = false;
            viewModelIsUnknownType = false;
            cleanElevation = 0f;
            sensiElevation = 0f;
            unknownTypeElevation = 0f;
        }

        // The button-to-type mapping follows the code, not the view names: crossActionButton is
        // IO_CLEAN, precisionCleanButton IO_SENSI, interproximalCleanButton IO_WHITEN and
        // deepSweepButton IO_TARGETED.
        if ((dirtyFlags & 0xbL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.crossActionButton, viewModelBrushHeadTypeEqualsIOCLEAN);
            CompoundButtonBindingAdapter.setChecked(this.precisionCleanButton, viewModelBrushHeadTypeEqualsIOSENSI);
            CompoundButtonBindingAdapter.setChecked(this.interproximalCleanButton, viewModelBrushHeadTypeEqualsIOWHITEN);
            CompoundButtonBindingAdapter.setChecked(this.deepSweepButton, viewModelBrushHeadTypeEqualsIOTARGETED);
            // View.setElevation exists from API level 21, so older devices get only the checked
            // state.
            if(getBuildSdkInt() >= 21) {
                this.crossActionButton.setElevation(cleanElevation);
                this.precisionCleanButton.setElevation(sensiElevation);
                this.interproximalCleanButton.setElevation(whitenElevation);
                this.deepSweepButton.setElevation(targetedElevation);
            }
        }
        // Listeners are set only on full invalidation, because the listener objects are created
        // once in the constructor and never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.crossActionButton.setOnClickListener(cleanClickListener);
            this.precisionCleanButton.setOnClickListener(sensiClickListener);
            this.interproximalCleanButton.setOnClickListener(whitenClickListener);
            this.deepSweepButton.setOnClickListener(targetedClickListener);
            this.white3DButton.setOnClickListener(unknownTypeClickListener);
        }
        // white3DButton shows the unknown type, which comes from brushTypeUnknown rather than from a
        // type comparison.
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.white3DButton, viewModelIsUnknownType);
            if(getBuildSdkInt() >= 21) {
                this.white3DButton.setElevation(unknownTypeElevation);
            }
        }
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so a click made while no view model is set does
        // nothing.
        BrushHeadTrackerSetupViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectBrushHeadType(BrushHead.Type.IO_CLEAN);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectBrushHeadType(BrushHead.Type.IO_SENSI);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectBrushHeadType(BrushHead.Type.IO_WHITEN);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectBrushHeadType(BrushHead.Type.IO_TARGETED);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The fifth button clears the selection through resetBrushHeadType instead of
                    // selecting one of the four types.
                    viewModel.resetBrushHeadType();
                }
                break;
            }
        }
    }
    // bindings still to be evaluated, one bit each; all set before the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
