/*
 * Binds a brush-head view model to thirteen radio buttons: one per BrushHeadType from CROSS_ACTION
 * to INTERPROXIMAL_CLEAN, plus an unknown option. A click reaches a ClickHandler that carries a
 * position number, and onCategoryClick turns that number into a selection on the model. Model
 * changes arrive through onFieldChange or setModel, and each sets bits in dirtyFlags.
 * executeBindings later copies and clears those bits, then writes checked state and elevation to
 * the buttons they cover. dirtyFlags is the state these paths share. invalidateAll must run once
 * so that the first pass attaches the click listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.pg.oralb.oralbapp.data.brushHeads.BrushHeadType;

/**
 * Dirty bits: bit 1 means the model was replaced or reported change code 0. Bits 2 and 4 come from
 * change codes 249 and 248, and bit 8 is set only by invalidateAll. executeBindings tests 0xb
 * (bits 1, 2 and 8) for the twelve typed buttons, 0xd (bits 1, 4 and 8) for the unknown button,
 * and bit 8 alone for attaching click listeners.
 */
public final class BrushModeSelectorBinding extends BindingBase implements ClickHandlerListener {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Current view model, which may be null; then clicks do nothing and every button binds
     * unchecked with zero elevation. Assign it through setModel so that change reports are
     * registered and a rebind is requested.
     */
    public BrushHeadViewModel model;
    public final RadioButton crossActionButton;
    public final RadioButton precisionCleanButton;
    public final RadioButton interproximalButton;
    public final RadioButton deepSweepButton;
    public final RadioButton white3dButton;
    public final RadioButton gumCareButton;
    public final RadioButton dualCleanButton;
    public final RadioButton flossActionButton;
    public final RadioButton sensitiveCleanButton;
    public final RadioButton triZoneButton;
    public final RadioButton orthoButton;
    public final RadioButton kidsButton;
    public final RadioButton unknownButton;
    /**
     * Pending-update bits laid out as described on the class; every method below reads and writes
     * them under this object's lock.
     */
    public long dirtyFlags;
    /**
     * Each handler holds this binding and a position number, and onCategoryClick maps that number
     * to one brush-head type; the constructor pairs them.
     */
    public final ClickHandler interproximalListener;
    public final ClickHandler sensitiveCleanListener;
    public final ClickHandler gumCareListener;
    public final ClickHandler crossActionListener;
    public final ClickHandler unknownListener;
    public final ClickHandler triZoneListener;
    public final ClickHandler dualCleanListener;
    public final ClickHandler precisionCleanListener;
    public final ClickHandler orthoListener;
    public final ClickHandler deepSweepListener;
    public final ClickHandler kidsListener;
    public final ClickHandler flossActionListener;
    public final ClickHandler white3dListener;

    static {
        // The single entry maps this key to slot 14 of the array that mapBindings fills, and the
        // constructor reads that slot as the RadioGroup.
        VIEWS_WITH_IDS.put(2131363318, 14);
    }

    public BrushModeSelectorBinding(View view) {
        // Fills a 15-slot array: slot 0 is the root ConstraintLayout, slots 1 to 13 are the radio
        // buttons and slot 14 is the RadioGroup.
        Object[] views = BindingBase.mapBindings(view, 15, null, VIEWS_WITH_IDS);
        RadioButton crossAction = (RadioButton) views[1];
        RadioButton precisionClean = (RadioButton) views[2];
        RadioButton interproximal = (RadioButton) views[12];
        RadioButton deepSweep = (RadioButton) views[6];
        RadioButton white3d = (RadioButton) views[3];
        RadioButton gumCare = (RadioButton) views[4];
        RadioButton dualClean = (RadioButton) views[5];
        RadioButton flossAction = (RadioButton) views[7];
        RadioButton sensitiveClean = (RadioButton) views[8];
        RadioButton triZone = (RadioButton) views[9];
        RadioButton ortho = (RadioButton) views[10];
        RadioButton kids = (RadioButton) views[11];
        RadioButton unknown = (RadioButton) views[13];
        RadioGroup group = (RadioGroup) views[14];
        super(1, view, null);
        crossActionButton = crossAction;
        precisionCleanButton = precisionClean;
        interproximalButton = interproximal;
        deepSweepButton = deepSweep;
        white3dButton = white3d;
        gumCareButton = gumCare;
        dualCleanButton = dualClean;
        flossActionButton = flossAction;
        sensitiveCleanButton = sensitiveClean;
        triZoneButton = triZone;
        orthoButton = ortho;
        kidsButton = kids;
        unknownButton = unknown;
        // Sets every bit, but invalidateAll at the end of the constructor overwrites the value
        // with 8.
        dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        crossActionButton.setTag(null);
        precisionCleanButton.setTag(null);
        interproximalButton.setTag(null);
        deepSweepButton.setTag(null);
        white3dButton.setTag(null);
        gumCareButton.setTag(null);
        dualCleanButton.setTag(null);
        flossActionButton.setTag(null);
        sensitiveCleanButton.setTag(null);
        triZoneButton.setTag(null);
        orthoButton.setTag(null);
        kidsButton.setTag(null);
        unknown.setTag(null);
        setRootTag(view);
        // Each handler number equals the button's slot in the mapped array and the matching case
        // in onCategoryClick. For example, the interproximal button comes from slot 12, gets
        // handler 12, and case 12 selects INTERPROXIMAL_CLEAN.
        interproximalListener = new ClickHandler(this, 12);
        sensitiveCleanListener = new ClickHandler(this, 8);
        gumCareListener = new ClickHandler(this, 4);
        crossActionListener = new ClickHandler(this, 1);
        unknownListener = new ClickHandler(this, 13);
        triZoneListener = new ClickHandler(this, 9);
        dualCleanListener = new ClickHandler(this, 5);
        precisionCleanListener = new ClickHandler(this, 2);
        orthoListener = new ClickHandler(this, 10);
        deepSweepListener = new ClickHandler(this, 6);
        kidsListener = new ClickHandler(this, 11);
        flossActionListener = new ClickHandler(this, 7);
        white3dListener = new ClickHandler(this, 3);
        // Sets only bit 8, so the first executeBindings refreshes every button and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Turns a handler's position number into a model call. A null model, or a number outside 1 to
     * 13, does nothing. Positions 1 to 12 each pass one type to selectBrushHead.
     */
    @Override
    public final void onCategoryClick(int position) {
        // Read once, so the null check and the call below use the same reference.
        BrushHeadViewModel viewModel = model;
        switch (position) {
            case 1:
                if (viewModel != null) {
                    viewModel.selectBrushHead(BrushHeadType.CROSS_ACTION);
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.selectBrushHead(BrushHeadType.PRECISION_CLEAN);
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.selectBrushHead(BrushHeadType.WHITE_3D);
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.selectBrushHead(BrushHeadType.GUM_CARE);
                }
                break;
            case 5:
                if (viewModel != null) {
                    viewModel.selectBrushHead(BrushHeadType.DUAL_CLEAN);
                }
                break;
            case 6:
                if (viewModel != null) {
                    viewModel.selectBrushHead(BrushHeadType.DEEP_SWEEP);
                }
                break;
            case 7:
                if (viewModel != null) {
                    viewModel.selectBrushHead(BrushHeadType.FLOSS_ACTION);
                }
                break;
            case 8:
                if (viewModel != null) {
                    viewModel.selectBrushHead(BrushHeadType.SENSITIVE_CLEAN);
                }
                break;
            case 9:
                if (viewModel != null) {
                    viewModel.selectBrushHead(BrushHeadType.TRI_ZONE);
                }
                break;
            case 10:
                if (viewModel != null) {
                    viewModel.selectBrushHead(BrushHeadType.ORTHO);
                }
                break;
            case 11:
                if (viewModel != null) {
                    viewModel.selectBrushHead(BrushHeadType.KIDS);
                }
                break;
            case 12:
                if (viewModel != null) {
                    viewModel.selectBrushHead(BrushHeadType.INTERPROXIMAL_CLEAN);
                }
                break;
            // Unknown takes a different path from the typed buttons. The model flag is set
            // directly, then change 248 is announced, which onFieldChange maps to dirty bit 4. The
            // type then goes through updateBrushHead rather than selectBrushHead.
            case 13:
                if (viewModel != null) {
                    viewModel.unknownSelected = true;
                    viewModel.notifyPropertyChanged(248);
                    viewModel.updateBrushHead(BrushHeadType.UNKNOWN);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Applies pending changes. dirtyFlags is copied and cleared under the lock, so a change that
     * lands while this runs sets a fresh bit for the next pass. Only the button groups whose bits
     * are set are then updated.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        BrushHeadViewModel brushHeadViewModel = model;
        boolean crossAction = false;
        boolean precisionClean = false;
        boolean interproximal = false;
        boolean deepSweep = false;
        boolean white3d = false;
        boolean gumCare = false;
        boolean dualClean = false;
        boolean flossAction = false;
        boolean sensitiveClean = false;
        boolean triZone = false;
        boolean ortho = false;
        boolean kids = false;
        boolean unknownSelected = false;
        float crossActionElevation = 0.0F;
        float precisionCleanElevation = 0.0F;
        float interproximalElevation = 0.0F;
        float deepSweepElevation = 0.0F;
        float white3dElevation = 0.0F;
        float gumCareElevation = 0.0F;
        float dualCleanElevation = 0.0F;
        float flossActionElevation = 0.0F;
        float sensitiveCleanElevation = 0.0F;
        float triZoneElevation = 0.0F;
        float orthoElevation = 0.0F;
        float kidsElevation = 0.0F;
        float unknownElevation = 0.0F;
        // 0xf holds every bit the blocks below test; with none of them set, this pass changes
        // nothing.
        if ((flags & 0xfL) != 0L) {
            // Example: selected type KIDS reported as change 249 gives flags 2. That passes 0xb
            // but not 0xd, so only the typed buttons refresh: kids is checked at elevation 10, and
            // the other eleven get false and 0.
            if ((flags & 0xbL) != 0L) {
                BrushHeadType type;
                // With no model the type is null, so no comparison matches and all twelve typed
                // buttons come out unchecked.
                if (brushHeadViewModel != null) {
                    type = brushHeadViewModel.selectedType;
                } else {
                    type = null;
                }
                // At most one of these twelve is true, since one value is compared against
                // distinct enum constants.
                precisionClean = type == BrushHeadType.PRECISION_CLEAN;
                white3d = type == BrushHeadType.WHITE_3D;
                deepSweep = type == BrushHeadType.DEEP_SWEEP;
                triZone = type == BrushHeadType.TRI_ZONE;
                kids = type == BrushHeadType.KIDS;
                flossAction = type == BrushHeadType.FLOSS_ACTION;
                crossAction = type == BrushHeadType.CROSS_ACTION;
                interproximal = type == BrushHeadType.INTERPROXIMAL_CLEAN;
                ortho = type == BrushHeadType.ORTHO;
                gumCare = type == BrushHeadType.GUM_CARE;
                dualClean = type == BrushHeadType.DUAL_CLEAN;
                sensitiveClean = type == BrushHeadType.SENSITIVE_CLEAN;
                flags |= precisionClean ? 8388608L : 4194304L;
                flags |= white3d ? 134217728L : 67108864L;
                flags |= deepSweep ? 32768L : 16384L;
                flags |= triZone ? 33554432L : 16777216L;
                flags |= kids ? 32L : 16L;
                flags |= flossAction ? 2097152L : 1048576L;
                flags |= crossAction ? 8192L : 4096L;
                flags |= interproximal ? 2048L : 1024L;
                flags |= ortho ? 131072L : 65536L;
                flags |= gumCare ? 512L : 256L;
                flags |= dualClean ? 128L : 64L;
                flags |= sensitiveClean ? 524288L : 262144L;
                // The selected button gets elevation 10 and every other button gets 0.
                precisionCleanElevation = precisionClean ? 10.0F : 0.0F;
                white3dElevation = white3d ? 10.0F : 0.0F;
                deepSweepElevation = deepSweep ? 10.0F : 0.0F;
                triZoneElevation = triZone ? 10.0F : 0.0F;
                kidsElevation = kids ? 10.0F : 0.0F;
                flossActionElevation = flossAction ? 10.0F : 0.0F;
                crossActionElevation = crossAction ? 10.0F : 0.0F;
                interproximalElevation = interproximal ? 10.0F : 0.0F;
                orthoElevation = ortho ? 10.0F : 0.0F;
                gumCareElevation = gumCare ? 10.0F : 0.0F;
                dualCleanElevation = dualClean ? 10.0F : 0.0F;
                sensitiveCleanElevation = sensitiveClean ? 10.0F : 0.0F;
            }
            // Runs only for bits 1, 4 or 8, so a change reported as 249 alone never touches the
            // unknown button. A null model leaves unknownSelected false.
            if ((flags & 0xdL) != 0L) {
                if (brushHeadViewModel != null) {
                    unknownSelected = brushHeadViewModel.unknownSelected;
                }
                flags |= unknownSelected ? 536870912L : 268435456L;
                unknownElevation = unknownSelected ? 10.0F : 0.0F;
            }
        }
        // Checked state is written for all twelve typed buttons together, passing false to every
        // button except the selected one.
        if ((flags & 0xbL) != 0L) {
            CloseUtils.setChecked(crossActionButton, crossAction);
            CloseUtils.setChecked(precisionCleanButton, precisionClean);
            CloseUtils.setChecked(interproximalButton, interproximal);
            CloseUtils.setChecked(deepSweepButton, deepSweep);
            CloseUtils.setChecked(white3dButton, white3d);
            CloseUtils.setChecked(gumCareButton, gumCare);
            CloseUtils.setChecked(dualCleanButton, dualClean);
            CloseUtils.setChecked(flossActionButton, flossAction);
            CloseUtils.setChecked(sensitiveCleanButton, sensitiveClean);
            CloseUtils.setChecked(triZoneButton, triZone);
            CloseUtils.setChecked(orthoButton, ortho);
            CloseUtils.setChecked(kidsButton, kids);
            // View.setElevation exists only from API level 21, so older devices get the checked
            // state alone.
            if (BindingBase.SDK_INT >= 21) {
                crossActionButton.setElevation(crossActionElevation);
                precisionCleanButton.setElevation(precisionCleanElevation);
                interproximalButton.setElevation(interproximalElevation);
                deepSweepButton.setElevation(deepSweepElevation);
                white3dButton.setElevation(white3dElevation);
                gumCareButton.setElevation(gumCareElevation);
                dualCleanButton.setElevation(dualCleanElevation);
                flossActionButton.setElevation(flossActionElevation);
                sensitiveCleanButton.setElevation(sensitiveCleanElevation);
                triZoneButton.setElevation(triZoneElevation);
                orthoButton.setElevation(orthoElevation);
                kidsButton.setElevation(kidsElevation);
            }
        }
        // Bit 8 comes only from invalidateAll, so setModel and change reports never re-attach
        // these listeners.
        if ((flags & 8L) != 0L) {
            crossActionButton.setOnClickListener(crossActionListener);
            precisionCleanButton.setOnClickListener(precisionCleanListener);
            interproximalButton.setOnClickListener(interproximalListener);
            deepSweepButton.setOnClickListener(deepSweepListener);
            white3dButton.setOnClickListener(white3dListener);
            gumCareButton.setOnClickListener(gumCareListener);
            dualCleanButton.setOnClickListener(dualCleanListener);
            flossActionButton.setOnClickListener(flossActionListener);
            sensitiveCleanButton.setOnClickListener(sensitiveCleanListener);
            triZoneButton.setOnClickListener(triZoneListener);
            orthoButton.setOnClickListener(orthoListener);
            kidsButton.setOnClickListener(kidsListener);
            unknownButton.setOnClickListener(unknownListener);
        }
        // The unknown button is checked and raised on its own bits, independently of the typed
        // buttons.
        if ((flags & 0xdL) != 0L) {
            CloseUtils.setChecked(unknownButton, unknownSelected);
            if (BindingBase.SDK_INT >= 21) {
                unknownButton.setElevation(unknownElevation);
            }
        }
    }

    /**
     * Returns true while any dirty bit is set, including bit 8 left by invalidateAll before the
     * first pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces all pending bits with 8, which every refresh block in executeBindings tests, and
     * then asks for a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Maps a change report from the model registered in slot 0 to a dirty bit: code 0 to bit 1,
     * code 249 to bit 2 and code 248 to bit 4. Returns true when a bit was set. Any other slot or
     * code sets nothing and returns false.
     */
    @Override
    public final boolean onFieldChange(int index, int what, Object obj) {
        if (index == 0) {
            BrushHeadViewModel brushHeadViewModel = (BrushHeadViewModel) obj;
            if (what == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
            if (what == 249) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    return true;
                }
            }
            if (what == 248) {
                synchronized (this) {
                    dirtyFlags |= 4L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Treats every fieldId as the model and always returns true. The value is cast to
     * BrushHeadViewModel, so a value of another type throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int fieldId, Object value) {
        setModel((BrushHeadViewModel) value);
        return true;
    }

    /**
     * Registers the new model for change reports in slot 0, then stores it and sets bit 1. Bit 1
     * refreshes both the typed buttons and the unknown button, but not the listeners.
     */
    public final void setModel(BrushHeadViewModel brushHeadViewModel) {
        updateRegistration(brushHeadViewModel, 0);
        this.model = brushHeadViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Announces change 343 on this binding, then requests the rebind in which bit 1 is
        // applied.
        notifyPropertyChanged(343);
        requestRebind();
    }
}
