/*
 * Binds a picker of twelve brush head types, plus a done button, to a
 * BrushHeadTrackerSetupViewModel on top of the androidx data binding base class. The constructor
 * unpacks the views that mapBindings found, builds one numbered click listener per button and
 * marks every binding stale. Later, setViewModel and the view model's property notices set bits in
 * mDirtyFlags. Each executeBindings pass turns the pending bits into checked state and elevation
 * on the buttons. Each listener carries the source id that onViewClick switches on, and
 * onViewClick forwards the chosen type, or a reset for the done button, to the view model.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import com.pg.oralb.oralbapp.R;

/**
 * Implements the listener interface so that each numbered click listener built in the constructor
 * can hand its id back to onViewClick.
 */
public class BrushHeadTrackerTypeListBasicBindingImpl extends BrushHeadTrackerTypeListBasicBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that are found by id rather
     * than by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included inside this one, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // radioGroup fills slot 14, the last of the 15 slots that mapBindings fills, and the
        // private constructor reads it back from there as the RadioGroup.
        sViewsWithIds.put(R.id.radioGroup, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each mCallbackN carries source id N. The number in the name matters, not the order of these
     * fields: executeBindings attaches each listener to one button, and onViewClick uses N to
     * choose the action.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the view tree under root and fills a 15-slot array: slot 0 is the root
     * ConstraintLayout, slots 1 to 13 are the buttons and slot 14 is the radioGroup; the private
     * constructor unpacks that array.
     */
    public BrushHeadTrackerTypeListBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings; the casts throw ClassCastException if a slot holds
     * a view of another type.
     */
    private BrushHeadTrackerTypeListBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only one observable is tracked, the view model
        // in slot 0, which setViewModel and onFieldChange both rely on.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[14]
            );
        // Slot 0 is the layout root and is kept only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings located these buttons through their tags, so each tag is set back to null
        // once the view is held in a field; radioGroup was found by id and is not touched.
        this.crossActionButton.setTag(null);
        this.precisionCleanButton.setTag(null);
        this.interproximalCleanButton.setTag(null);
        this.deepSweepButton.setTag(null);
        this.white3DButton.setTag(null);
        this.gumCareButton.setTag(null);
        this.dualCleanButton.setTag(null);
        this.flossActionButton.setTag(null);
        this.sensitiveCleanButton.setTag(null);
        this.triZoneButton.setTag(null);
        this.orthoButton.setTag(null);
        this.kidsButton.setTag(null);
        this.doneButton.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 3);
        // The number passed here is the sourceId that onViewClick receives when this listener
        // fires, so it must match one of the cases 1 to 13 there.
        mCallback11 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 11);
        mCallback7 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 12);
        mCallback8 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 8);
        mCallback1 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 13);
        mCallback9 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 9);
        mCallback2 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 10);
        mCallback6 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 5);
        // The dirty flags start as all ones; invalidateAll replaces them with flag 3 alone, so the
        // first executeBindings pass computes every expression and attaches the listeners.
        invalidateAll();
    }

    /**
     * Sets only flag 3 and asks for a rebind. This overwrites any earlier bits, but nothing is
     * skipped: every mask in executeBindings that tests bits 0 to 2 (0xb, 0xd, 0xf) also tests bit
     * 3, and the listener mask 0x8 is bit 3 itself.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change or invalidateAll until executeBindings copies the flags and
     * clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only variable id 413; any other id returns false so the caller can tell that the
     * variable does not belong to this layout, and a value of the wrong type for 413 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 413: id of the viewModel variable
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
        // Moves the observer in local slot 0 onto the new view model (null removes it), so that
        // model's property notices reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is in both the 0xb and 0xd masks, so a new view model refreshes all thirteen
            // buttons' checked state and elevation; it does not reattach listeners, which only
            // flag 3 does.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules the
        // rebind that applies flag 0.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, since the constructor passed a count of 1; any other slot
     * returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view model property id into a dirty bit; true tells the base class to schedule a
     * rebind, and any other id returns false and changes nothing. Example: id 301 sets 0x2, which
     * later matches mask 0xb but not 0xd, so only the twelve type buttons are refreshed.
     */
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel ViewModel, int fieldId) {
        // 0: all properties, 301: brushHeadType, 300: brushTypeUnknown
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

    /**
     * The only place the dirty bits are consumed. Mask 0xb (flags 0, 1, 3) drives the twelve type
     * buttons, 0xd (flags 0, 2, 3) drives the done button, 0x8 attaches listeners, and 0xf, the
     * union of the first three flags and flag 3, skips every read when none is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a notice that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults cover a missing view model: brushHeadType stays null, so every equality
        // test is false and all type buttons end unchecked at 0f, while brushTypeUnknown stays
        // false and leaves the done button unchecked at 0f.
        com.pg.oralb.oralbapp.data.model.BrushHead.Type brushHeadType = null;
        boolean brushHeadTypeCrossAction = false;
        boolean brushHeadTypePrecisionClean = false;
        float crossActionButtonAndroidElevation = 0f;
        boolean brushHeadTypeInterproximalClean = false;
        float precisionCleanButtonAndroidElevation = 0f;
        boolean brushHeadTypeDeepSweep = false;
        float interproximalCleanButtonAndroidElevation = 0f;
        float deepSweepButtonAndroidElevation = 0f;
        float white3DButtonAndroidElevation = 0f;
        boolean brushHeadTypeGumCare = false;
        boolean brushHeadTypeDualClean = false;
        boolean brushHeadTypeWhite3D = false;
        boolean brushHeadTypeFlossAction = false;
        boolean brushHeadTypeSensitiveClean = false;
        boolean brushHeadTypeTriZone = false;
        boolean brushHeadTypeOrtho = false;
        float gumCareButtonAndroidElevation = 0f;
        float dualCleanButtonAndroidElevation = 0f;
        float flossActionButtonAndroidElevation = 0f;
        boolean brushHeadTypeKids = false;
        float sensitiveCleanButtonAndroidElevation = 0f;
        float triZoneButtonAndroidElevation = 0f;
        float orthoButtonAndroidElevation = 0f;
        float kidsButtonAndroidElevation = 0f;
        // mViewModel is read once so that every expression in this pass uses the same object, even
        // if setViewModel runs meanwhile.
        com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel ViewModel = mViewModel;
        float doneButtonAndroidElevation = 0f;
        boolean brushTypeUnknown = false;

        if ((dirtyFlags & 0x000fL) != 0) {
                // Only the type checks depend on brushHeadType, so a lone brushTypeUnknown change
                // (0x4) fails this mask and skips the whole block.
                if ((dirtyFlags & 0x000bL) != 0) {
                        // Enum values are compared with ==, which matches by identity and accepts
                        // null, so any one value makes at most one of the twelve booleans true.
                        if(ViewModel != null) {
                            // read viewModel.brushHeadType
                            brushHeadType = ViewModel.getBrushHeadType();
                        }


                        // read viewModel.brushHeadType == BrushHeadType.PRECISION_CLEAN
                        brushHeadTypePrecisionClean = (brushHeadType) == (com.pg.oralb.oralbapp.data.model.BrushHead.Type.PRECISION_CLEAN);
                        // read viewModel.brushHeadType == BrushHeadType.WHITE_3D
                        brushHeadTypeWhite3D = (brushHeadType) == (com.pg.oralb.oralbapp.data.model.BrushHead.Type.WHITE_3D);
                        // read viewModel.brushHeadType == BrushHeadType.DEEP_SWEEP
                        brushHeadTypeDeepSweep = (brushHeadType) == (com.pg.oralb.oralbapp.data.model.BrushHead.Type.DEEP_SWEEP);
                        // read viewModel.brushHeadType == BrushHeadType.TRI_ZONE
                        brushHeadTypeTriZone = (brushHeadType) == (com.pg.oralb.oralbapp.data.model.BrushHead.Type.TRI_ZONE);
                        // read viewModel.brushHeadType == BrushHeadType.KIDS
                        brushHeadTypeKids = (brushHeadType) == (com.pg.oralb.oralbapp.data.model.BrushHead.Type.KIDS);
                        // read viewModel.brushHeadType == BrushHeadType.FLOSS_ACTION
                        brushHeadTypeFlossAction = (brushHeadType) == (com.pg.oralb.oralbapp.data.model.BrushHead.Type.FLOSS_ACTION);
                        // read viewModel.brushHeadType == BrushHeadType.CROSS_ACTION
                        brushHeadTypeCrossAction = (brushHeadType) == (com.pg.oralb.oralbapp.data.model.BrushHead.Type.CROSS_ACTION);
                        // read viewModel.brushHeadType == BrushHeadType.INTERPROXIMAL_CLEAN
                        brushHeadTypeInterproximalClean = (brushHeadType) == (com.pg.oralb.oralbapp.data.model.BrushHead.Type.INTERPROXIMAL_CLEAN);
                        // read viewModel.brushHeadType == BrushHeadType.ORTHO
                        brushHeadTypeOrtho = (brushHeadType) == (com.pg.oralb.oralbapp.data.model.BrushHead.Type.ORTHO);
                        // read viewModel.brushHeadType == BrushHeadType.GUM_CARE
                        brushHeadTypeGumCare = (brushHeadType) == (com.pg.oralb.oralbapp.data.model.BrushHead.Type.GUM_CARE);
                        // read viewModel.brushHeadType == BrushHeadType.DUAL_CLEAN
                        brushHeadTypeDualClean = (brushHeadType) == (com.pg.oralb.oralbapp.data.model.BrushHead.Type.DUAL_CLEAN);
                        // read viewModel.brushHeadType == BrushHeadType.SENSITIVE_CLEAN
                        brushHeadTypeSensitiveClean = (brushHeadType) == (com.pg.oralb.oralbapp.data.model.BrushHead.Type.SENSITIVE_CLEAN);
                    // Each of these twelve blocks records the outcome as one bit of a pair in the
                    // local copy of the flags: a PRECISION_CLEAN type sets 0x0080_0000 and any
                    // other type sets 0x0040_0000. These bits stay in the local copy and are never
                    // written back to mDirtyFlags.
                    if((dirtyFlags & 0x000bL) != 0) {
                        if(brushHeadTypePrecisionClean) {
                                dirtyFlags |= 0x0080_0000L;
                        }
                        else {
                                dirtyFlags |= 0x0040_0000L;
                        }
                    }
                    if((dirtyFlags & 0x000bL) != 0) {
                        if(brushHeadTypeWhite3D) {
                                dirtyFlags |= 0x0800_0000L;
                        }
                        else {
                                dirtyFlags |= 0x0400_0000L;
                        }
                    }
                    if((dirtyFlags & 0x000bL) != 0) {
                        if(brushHeadTypeDeepSweep) {
                                dirtyFlags |= 0x0000_8000L;
                        }
                        else {
                                dirtyFlags |= 0x0000_4000L;
                        }
                    }
                    if((dirtyFlags & 0x000bL) != 0) {
                        if(brushHeadTypeTriZone) {
                                dirtyFlags |= 0x0200_0000L;
                        }
                        else {
                                dirtyFlags |= 0x0100_0000L;
                        }
                    }
                    if((dirtyFlags & 0x000bL) != 0) {
                        if(brushHeadTypeKids) {
                                dirtyFlags |= 0x0000_0020L;
                        }
                        else {
                                dirtyFlags |= 0x0000_0010L;
                        }
                    }
                    if((dirtyFlags & 0x000bL) != 0) {
                        if(brushHeadTypeFlossAction) {
                                dirtyFlags |= 0x0020_0000L;
                        }
                        else {
                                dirtyFlags |= 0x0010_0000L;
                        }
                    }
                    if((dirtyFlags & 0x000bL) != 0) {
                        if(brushHeadTypeCrossAction) {
                                dirtyFlags |= 0x0000_2000L;
                        }
                        else {
                                dirtyFlags |= 0x0000_1000L;
                        }
                    }
                    if((dirtyFlags & 0x000bL) != 0) {
                        if(brushHeadTypeInterproximalClean) {
                                dirtyFlags |= 0x0000_0800L;
                        }
                        else {
                                dirtyFlags |= 0x0000_0400L;
                        }
                    }
                    if((dirtyFlags & 0x000bL) != 0) {
                        if(brushHeadTypeOrtho) {
                                dirtyFlags |= 0x0002_0000L;
                        }
                        else {
                                dirtyFlags |= 0x0001_0000L;
                        }
                    }
                    if((dirtyFlags & 0x000bL) != 0) {
                        if(brushHeadTypeGumCare) {
                                dirtyFlags |= 0x0000_0200L;
                        }
                        else {
                                dirtyFlags |= 0x0000_0100L;
                        }
                    }
                    if((dirtyFlags & 0x000bL) != 0) {
                        if(brushHeadTypeDualClean) {
                                dirtyFlags |= 0x0000_0080L;
                        }
                        else {
                                dirtyFlags |= 0x0000_0040L;
                        }
                    }
                    // After the last pair, each type button's elevation is taken from its boolean:
                    // 10f when it is the selected type, 0f otherwise.
                    if((dirtyFlags & 0x000bL) != 0) {
                        if(brushHeadTypeSensitiveClean) {
                                dirtyFlags |= 0x0008_0000L;
                        }
                        else {
                                dirtyFlags |= 0x0004_0000L;
                        }
                    }
                        // read brushHeadTypePrecisionClean ? (10f) : (0f)
                        precisionCleanButtonAndroidElevation = brushHeadTypePrecisionClean ? (10f) : (0f);
                        // read brushHeadTypeWhite3D ? (10f) : (0f)
                        white3DButtonAndroidElevation = brushHeadTypeWhite3D ? (10f) : (0f);
                        // read brushHeadTypeDeepSweep ? (10f) : (0f)
                        deepSweepButtonAndroidElevation = brushHeadTypeDeepSweep ? (10f) : (0f);
                        // read brushHeadTypeTriZone ? (10f) : (0f)
                        triZoneButtonAndroidElevation = brushHeadTypeTriZone ? (10f) : (0f);
                        // read brushHeadTypeKids ? (10f) : (0f)
                        kidsButtonAndroidElevation = brushHeadTypeKids ? (10f) : (0f);
                        // read brushHeadTypeFlossAction ? (10f) : (0f)
                        flossActionButtonAndroidElevation = brushHeadTypeFlossAction ? (10f) : (0f);
                        // read brushHeadTypeCrossAction ? (10f) : (0f)
                        crossActionButtonAndroidElevation = brushHeadTypeCrossAction ? (10f) : (0f);
                        // read brushHeadTypeInterproximalClean ? (10f) : (0f)
                        interproximalCleanButtonAndroidElevation = brushHeadTypeInterproximalClean ? (10f) : (0f);
                        // read brushHeadTypeOrtho ? (10f) : (0f)
                        orthoButtonAndroidElevation = brushHeadTypeOrtho ? (10f) : (0f);
                        // read brushHeadTypeGumCare ? (10f) : (0f)
                        gumCareButtonAndroidElevation = brushHeadTypeGumCare ? (10f) : (0f);
                        // read brushHeadTypeDualClean ? (10f) : (0f)
                        dualCleanButtonAndroidElevation = brushHeadTypeDualClean ? (10f) : (0f);
                        // read brushHeadTypeSensitiveClean ? (10f) : (0f)
                        sensitiveCleanButtonAndroidElevation = brushHeadTypeSensitiveClean ? (10f) : (0f);
                }
                // The done button depends only on brushTypeUnknown, so a lone brushHeadType change
                // (0x2) skips this read and leaves the done button as it was.
                if ((dirtyFlags & 0x000dL) != 0) {
                        if(ViewModel != null) {
                            // read viewModel.brushTypeUnknown
                            brushTypeUnknown = ViewModel.getBrushTypeUnknown();
                        }
                    // Same pattern as the type checks: 0x2000_0000 is set when the type is unknown
                    // and 0x1000_0000 otherwise, again only in the local copy.
                    if((dirtyFlags & 0x000dL) != 0) {
                        if(brushTypeUnknown) {
                                dirtyFlags |= 0x2000_0000L;
                        }
                        else {
                                dirtyFlags |= 0x1000_0000L;
                        }
                    }
                        // read brushTypeUnknown ? (10f) : (0f)
                        doneButtonAndroidElevation = brushTypeUnknown ? (10f) : (0f);
                }
        }

        // Because at most one boolean is true, at most one type button ends checked; if the type
        // is null, or equals none of the twelve constants, all twelve are unchecked.
        if ((dirtyFlags & 0x000bL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.crossActionButton, brushHeadTypeCrossAction);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.precisionCleanButton, brushHeadTypePrecisionClean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.interproximalCleanButton, brushHeadTypeInterproximalClean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.deepSweepButton, brushHeadTypeDeepSweep);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.white3DButton, brushHeadTypeWhite3D);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.gumCareButton, brushHeadTypeGumCare);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dualCleanButton, brushHeadTypeDualClean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.flossActionButton, brushHeadTypeFlossAction);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sensitiveCleanButton, brushHeadTypeSensitiveClean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.triZoneButton, brushHeadTypeTriZone);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.orthoButton, brushHeadTypeOrtho);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.kidsButton, brushHeadTypeKids);
            // View.setElevation exists only from API 21, so older devices get the checked state
            // without the raised look. Example: with DEEP_SWEEP selected, deepSweepButton gets 10f
            // pixels and the other eleven get 0f.
            if (getBuildSdkInt() >= 21) {
                this.crossActionButton.setElevation(crossActionButtonAndroidElevation);
                this.precisionCleanButton.setElevation(precisionCleanButtonAndroidElevation);
                this.interproximalCleanButton.setElevation(interproximalCleanButtonAndroidElevation);
                this.deepSweepButton.setElevation(deepSweepButtonAndroidElevation);
                this.white3DButton.setElevation(white3DButtonAndroidElevation);
                this.gumCareButton.setElevation(gumCareButtonAndroidElevation);
                this.dualCleanButton.setElevation(dualCleanButtonAndroidElevation);
                this.flossActionButton.setElevation(flossActionButtonAndroidElevation);
                this.sensitiveCleanButton.setElevation(sensitiveCleanButtonAndroidElevation);
                this.triZoneButton.setElevation(triZoneButtonAndroidElevation);
                this.orthoButton.setElevation(orthoButtonAndroidElevation);
                this.kidsButton.setElevation(kidsButtonAndroidElevation);
            }
        }
        // Listeners are attached only when flag 3 is set, as it is by the constructor's
        // invalidateAll, so later partial updates leave them in place. Each listener's id picks
        // the onViewClick case: crossActionButton gets mCallback1, which selects CROSS_ACTION, and
        // interproximalCleanButton gets mCallback12, which selects INTERPROXIMAL_CLEAN.
        if ((dirtyFlags & 0x0008L) != 0) {
            this.crossActionButton.setOnClickListener(mCallback1);
            this.precisionCleanButton.setOnClickListener(mCallback2);
            this.interproximalCleanButton.setOnClickListener(mCallback12);
            this.deepSweepButton.setOnClickListener(mCallback6);
            this.white3DButton.setOnClickListener(mCallback3);
            this.gumCareButton.setOnClickListener(mCallback4);
            this.dualCleanButton.setOnClickListener(mCallback5);
            this.flossActionButton.setOnClickListener(mCallback7);
            this.sensitiveCleanButton.setOnClickListener(mCallback8);
            this.triZoneButton.setOnClickListener(mCallback9);
            this.orthoButton.setOnClickListener(mCallback10);
            this.kidsButton.setOnClickListener(mCallback11);
            this.doneButton.setOnClickListener(mCallback13);
        }
        // The done button is checked when the view model reports the brush type as unknown, and
        // unchecked when it does not or when there is no view model.
        if ((dirtyFlags & 0x000dL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.doneButton, brushTypeUnknown);
            if (getBuildSdkInt() >= 21) {
                // Example: brushTypeUnknown true gives doneButton an elevation of 10f; false gives
                // 0f.
                this.doneButton.setElevation(doneButtonAndroidElevation);
            }
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the firing listener was built with, and the view argument is
        // unused. Cases 1 to 12 each pass one fixed BrushHead.Type to selectBrushHeadType, case 13
        // calls resetBrushHeadType, and an id outside 1 to 13 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel ViewModel = mViewModel;


                // A click that arrives before setViewModel, or after the model was set to null, is
                // dropped.
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // This binding does not touch the buttons at this point; their checked state
                    // and elevation follow once the view model notifies brushHeadType (id 301) and
                    // executeBindings runs.
                    ViewModel.selectBrushHeadType(com.pg.oralb.oralbapp.data.model.BrushHead.Type.CROSS_ACTION);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel ViewModel2 = mViewModel;


                viewModelJavaLangObjectNull2 = (ViewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {

                    ViewModel2.selectBrushHeadType(com.pg.oralb.oralbapp.data.model.BrushHead.Type.PRECISION_CLEAN);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel ViewModel3 = mViewModel;


                viewModelJavaLangObjectNull3 = (ViewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {

                    ViewModel3.selectBrushHeadType(com.pg.oralb.oralbapp.data.model.BrushHead.Type.WHITE_3D);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel ViewModel4 = mViewModel;


                viewModelJavaLangObjectNull4 = (ViewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {

                    ViewModel4.selectBrushHeadType(com.pg.oralb.oralbapp.data.model.BrushHead.Type.GUM_CARE);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull5 = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel ViewModel5 = mViewModel;


                viewModelJavaLangObjectNull5 = (ViewModel5) != (null);
                if (viewModelJavaLangObjectNull5) {

                    ViewModel5.selectBrushHeadType(com.pg.oralb.oralbapp.data.model.BrushHead.Type.DUAL_CLEAN);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull6 = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel ViewModel6 = mViewModel;


                viewModelJavaLangObjectNull6 = (ViewModel6) != (null);
                if (viewModelJavaLangObjectNull6) {

                    ViewModel6.selectBrushHeadType(com.pg.oralb.oralbapp.data.model.BrushHead.Type.DEEP_SWEEP);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull7 = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel ViewModel7 = mViewModel;


                viewModelJavaLangObjectNull7 = (ViewModel7) != (null);
                if (viewModelJavaLangObjectNull7) {

                    ViewModel7.selectBrushHeadType(com.pg.oralb.oralbapp.data.model.BrushHead.Type.FLOSS_ACTION);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull8 = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel ViewModel8 = mViewModel;


                viewModelJavaLangObjectNull8 = (ViewModel8) != (null);
                if (viewModelJavaLangObjectNull8) {

                    ViewModel8.selectBrushHeadType(com.pg.oralb.oralbapp.data.model.BrushHead.Type.SENSITIVE_CLEAN);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull9 = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel ViewModel9 = mViewModel;


                viewModelJavaLangObjectNull9 = (ViewModel9) != (null);
                if (viewModelJavaLangObjectNull9) {

                    ViewModel9.selectBrushHeadType(com.pg.oralb.oralbapp.data.model.BrushHead.Type.TRI_ZONE);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull10 = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel ViewModel10 = mViewModel;


                viewModelJavaLangObjectNull10 = (ViewModel10) != (null);
                if (viewModelJavaLangObjectNull10) {

                    ViewModel10.selectBrushHeadType(com.pg.oralb.oralbapp.data.model.BrushHead.Type.ORTHO);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull11 = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel ViewModel11 = mViewModel;


                viewModelJavaLangObjectNull11 = (ViewModel11) != (null);
                if (viewModelJavaLangObjectNull11) {

                    ViewModel11.selectBrushHeadType(com.pg.oralb.oralbapp.data.model.BrushHead.Type.KIDS);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull12 = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel ViewModel12 = mViewModel;


                viewModelJavaLangObjectNull12 = (ViewModel12) != (null);
                if (viewModelJavaLangObjectNull12) {

                    ViewModel12.selectBrushHeadType(com.pg.oralb.oralbapp.data.model.BrushHead.Type.INTERPROXIMAL_CLEAN);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull13 = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel ViewModel13 = mViewModel;


                viewModelJavaLangObjectNull13 = (ViewModel13) != (null);
                if (viewModelJavaLangObjectNull13) {

                    // The done button's listener is the only case that resets the type instead of
                    // selecting one.
                    ViewModel13.resetBrushHeadType();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.brushHeadType
        flag 2 (0x4L): viewModel.brushTypeUnknown
        flag 3 (0x8L): all bindings, set by invalidateAll
        flags 4-29: branch flags of the checked and elevation expressions
    flag mapping end*/
}
