/*
 * Binds a RoutinesResponse onto three answer texts so that only the text matching the response
 * receives true and the other two receive false. setResponse stores the value, sets bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the bits, then re-evaluates the three
 * comparisons whenever the response bit or the invalidation bit is set. Nothing is registered for
 * change callbacks, so a rebind comes only from setResponse or invalidateAll.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.RoutinesResponse;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class SessionSummaryGumGuardOldBindingImpl extends SessionSummaryGumGuardOldBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitleGumGuard, 4);
        sViewsWithIds.put(R.id.layoutGumGuardBleeding, 5);
        sViewsWithIds.put(R.id.iconGumGuard, 6);
        sViewsWithIds.put(R.id.textViewTitleGumBleeding, 7);
    }

    public SessionSummaryGumGuardOldBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 8 slots. Slots 0 to 3 are the root and the three answer texts; slots 4 to
        // 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SessionSummaryGumGuardOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields no source is registered, and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.layoutRoot.setTag(null);
        this.textViewAnswerNo.setTag(null);
        this.textViewAnswerUnanswered.setTag(null);
        this.textViewAnswerYes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside mask 0x5, so the first pass updates all three answer texts.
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
        // Id 137 sets the response and id 355 the checked value; any other id returns false.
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

    @Override
    public void setResponse(RoutinesResponse Response) {
        this.response = Response;
        synchronized(this) {
            // 0x1 is the only bit besides 0x4 in mask 0x5, so this alone is enough to refresh the
            // answers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setChecked(Boolean Checked) {
        this.checked = Checked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setResponse call during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean responseUNANSWEREDResponse = false;
        boolean responseNOResponse = false;
        RoutinesResponse response = this.response;
        boolean responseYESResponse = false;

        // Enum identity tests: at most one comparison is true, and a null response makes all three
        // false. For example, response NO gives only responseNOResponse true.
        if ((dirtyFlags & 0x5L) != 0) {

                // read response == UNANSWERED
                responseUNANSWEREDResponse = (response == RoutinesResponse.UNANSWERED);

                // read response == YES
                responseYESResponse = (response == RoutinesResponse.YES);

                // read response == NO
                responseNOResponse = (response == RoutinesResponse.NO);
        }
        // textViewAnswerYes goes through setVisible while the other two go through setShown; all
        // three receive the booleans computed above.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapters.setShown(this.textViewAnswerNo, responseNOResponse);
            ViewAdapters.setShown(this.textViewAnswerUnanswered, responseUNANSWEREDResponse);
            ViewAdapters.setVisible(this.textViewAnswerYes, responseYESResponse);
        }
    }

    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
    flag mapping end*/
}
