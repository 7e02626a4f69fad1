/*
 * Binds a response and a checked flag onto the gum guard views. When checked is false or null,
 * only the answer text matching the response receives true and the toggle receives false. When
 * checked is true, all three answer texts receive false and the toggle receives true. setResponse
 * and setChecked store their value, set a dirty bit and request a rebind, and executeBindings
 * applies only the parts those bits cover. onFieldChange always returns false and nothing is
 * registered, so a rebind comes only from the setters or invalidateAll.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.RoutinesResponse;
import com.pg.oralb.oralbapp.ui.components.ThreeStateToggle;
import com.pg.oralb.oralbapp.util.databinding.ThreeStateToggleAdapter;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class SessionSummaryGumGuardBindingImpl extends SessionSummaryGumGuardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitleBrushingExperience, 5);
        sViewsWithIds.put(R.id.layoutGumGuardBleeding, 6);
        sViewsWithIds.put(R.id.iconGumGuard, 7);
        sViewsWithIds.put(R.id.textViewTitleGumBleeding, 8);
        sViewsWithIds.put(R.id.barrierGumGuard, 9);
    }

    public SessionSummaryGumGuardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 10 slots. Slots 0 to 4 are the root, the three answer texts and the toggle
        // found by mapBindings; slots 5 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SessionSummaryGumGuardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: neither value is registered for change callbacks.
        super(bindingComponent, root, 0
            , (Barrier) bindings[9]
            , (ThreeStateToggle) bindings[4]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        this.layoutRoot.setTag(null);
        this.textViewAnswerNo.setTag(null);
        this.textViewAnswerUnanswered.setTag(null);
        this.textViewAnswerYes.setTag(null);
        this.toggleGumGuard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes masks 0x7, 0x6 and 0x5, so the first pass refreshes every bound view.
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
        // Ids 137 and 355 route to setResponse and setChecked; any other id returns false.
        if (137 == variableId) {
            setResponse((RoutinesResponse) variable);
        }
        else if (355 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setResponse(RoutinesResponse Response) {
        this.response = Response;
        synchronized(this) {
            // Bit 0x1 reaches the answer texts (mask 0x7) and the toggle's response (mask 0x5),
            // but not the toggle's visibility (mask 0x6).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setChecked(Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // Bit 0x2 reaches the answer texts (mask 0x7) and the toggle's visibility (mask 0x6),
            // but not the toggle's response (mask 0x5).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter call during binding schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean safeUnboxChecked = false;
        RoutinesResponse response = this.response;
        Boolean checked = this.checked;
        boolean notChecked = false;
        boolean responseYESResponse = false;
        boolean responseUNANSWEREDResponse = false;
        boolean responseNOResponse = false;

        // Any of response, checked or invalidation re-derives checked, with null unboxing to
        // false.
        if ((dirtyFlags & 0x7L) != 0) {

            // read safeUnbox(checked)
            safeUnboxChecked = ViewDataBinding.safeUnbox(checked);
            // read !safeUnbox(checked)
            notChecked = !safeUnboxChecked;
            // Bits above 0x4 live only in this local copy and never reach mDirtyFlags; they mark
            // which comparisons the next block may make. When notChecked is true, 0x10, 0x40 and
            // 0x100 are set, and together they form mask 0x150.
            if((dirtyFlags & 0x7L) != 0) {
                if(notChecked) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Entered only when checked is false or null, since only that branch sets a bit of 0x150.
        // Example: checked null and response YES give responseYESResponse true and the other two
        // false, while a null response leaves all three false.
        if ((dirtyFlags & 0x150L) != 0) {

                if (((dirtyFlags & 0x10L) != 0) && (response == RoutinesResponse.UNANSWERED)) {
                        responseUNANSWEREDResponse = true;
                }
                if (((dirtyFlags & 0x40L) != 0) && (response == RoutinesResponse.YES)) {
                        responseYESResponse = true;
                }
                if (((dirtyFlags & 0x100L) != 0) && (response == RoutinesResponse.NO)) {
                        responseNOResponse = true;
                }

                // read (!safeUnbox(checked) ? (response==(UNANSWERED)) : false)
                responseUNANSWEREDResponse = (notChecked) ? responseUNANSWEREDResponse : false;
                // read (!safeUnbox(checked) ? (response==(YES)) : false)
                responseYESResponse = (notChecked) ? responseYESResponse : false;
                // read (!safeUnbox(checked) ? (response==(NO)) : false)
                responseNOResponse = (notChecked) ? responseNOResponse : false;
        }
        // The answer texts update whenever response, checked or invalidation is dirty. With
        // checked true, all three receive false.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapters.setShown(this.textViewAnswerNo, responseNOResponse);
            ViewAdapters.setShown(this.textViewAnswerUnanswered, responseUNANSWEREDResponse);
            ViewAdapters.setVisible(this.textViewAnswerYes, responseYESResponse);
        }
        // Toggle visibility depends only on checked (0x2) or invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapters.setShown(this.toggleGumGuard, safeUnboxChecked);
        }
        // Toggle state depends only on response (0x1) or invalidation, and is set whether or not
        // the toggle is currently shown.
        if ((dirtyFlags & 0x5L) != 0) {
            ThreeStateToggleAdapter.setResponse(this.toggleGumGuard, response);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
    flag mapping end*/
}
