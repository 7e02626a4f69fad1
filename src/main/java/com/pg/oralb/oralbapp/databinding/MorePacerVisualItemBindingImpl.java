/*
 * Binds a settings row to three variables: a label string shown in one text view, a selected flag
 * that shows or hides a radio group, two labels and a divider, and a session count that checks one
 * of two radio buttons. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the lock and updates only the
 * views whose bits are set. No variable is observed, so a change made inside a value reaches the
 * views only when its setter is called again.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.DevicesRadioButton;
import com.pg.oralb.oralbapp.ui.components.DevicesRadioGroup;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class MorePacerVisualItemBindingImpl extends MorePacerVisualItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views found by resource id to binding slots 8 to 10. The root (slot 0) and
     * slots 1 to 7 are filled from layout tags, which gives the 11 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brushing_time_title, 8);
        sViewsWithIds.put(R.id.brushing_time_description, 9);
        sViewsWithIds.put(R.id.edit_brush_time_icon, 10);
    }
    // views
    private final ConstraintLayout mboundView0;

    public MorePacerVisualItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MorePacerVisualItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (ImageView) bindings[10]
            , (DevicesRadioButton) bindings[6]
            , (DevicesRadioButton) bindings[7]
            , (DevicesRadioGroup) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[2]
            );
        // Each bound view's tag is cleared once mapBindings has used it to place the view in the
        // array; setRootTag then ties the root to this binding.
        this.valueView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstRadioButton.setTag(null);
        this.secondRadioButton.setTag(null);
        this.radioGroup.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings sets every view from the
        // variables, which are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone is enough: every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (42 == variableId) {
            setLabel((String) variable);
        }
        else if (247 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (294 == variableId) {
            setSessionCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }
    @Override
    public void setSessionCount(Integer SessionCount) {
        this.sessionCount = SessionCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(294);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.label;
        Boolean selected = this.selected;
        Integer sessionCount = this.sessionCount;
        boolean selectedBoolean = false;
        boolean sessionCountEquals4 = false;
        boolean sessionCountEquals6 = false;

        // 0xa is selected (0x2) or a full rebind (0x8); a null selected unboxes to false.
        if ((dirtyFlags & 0xaL) != 0) {
            selectedBoolean = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null count unboxes to 0, which checks neither button. A count of 4 checks the
            // first button, 6 checks the second, and any other value, such as 5, unchecks both.
            int safeUnboxSessionCount = ViewDataBinding.safeUnbox(sessionCount);
            sessionCountEquals4 = safeUnboxSessionCount == 4;
            sessionCountEquals6 = safeUnboxSessionCount == 6;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, label);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.firstRadioButton.setChecked(sessionCountEquals4);
            this.secondRadioButton.setChecked(sessionCountEquals6);
        }
        // Example: after setSelected(true) only 0x2 is set, so these four views get their
        // visibility from true while the label and the radio buttons keep their current state.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewAdapters.setVisibility(this.radioGroup, selectedBoolean);
            ViewAdapters.setVisibility(this.firstLabel, selectedBoolean);
            ViewAdapters.setVisibility(this.secondLabel, selectedBoolean);
            ViewAdapters.setVisibility(this.divider, selectedBoolean);
        }
    }
    // dirty flags: 0x1 label, 0x2 selected, 0x4 sessionCount, 0x8 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
