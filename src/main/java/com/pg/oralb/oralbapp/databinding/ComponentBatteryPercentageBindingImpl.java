/*
 * Binds a layout that shows a battery percentage text beside an included battery component. Three
 * setters (visible, charging, level) each store their value, set a dirty bit under the object lock
 * and request a rebind. executeBindings() reads and clears those bits and updates only the views
 * whose mask matches. Charging and level are also pushed into the included binding, whose own
 * pending work runs at the end of each pass here. Lifecycle owner, invalidation and pending-state
 * queries are forwarded to that binding too.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.util.StringConstants;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class ComponentBatteryPercentageBindingImpl extends ComponentBatteryPercentageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three bound slots: the root at index 0, percentageView at 1 and the included
        // component_battery binding at 2, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"component_battery"}, new int[] {2}, new int[] {R.layout.component_battery});
        // No views are mapped by id alone, so all three slots are filled from tagged views and the
        // include.
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;

    public ComponentBatteryPercentageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the three-slot array that the
        // private constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentBatteryPercentageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: index 0 is the included battery binding, whose changes arrive
        // through onFieldChange().
        super(bindingComponent, root, 1
            , (ComponentBatteryBinding) bindings[2]
            , (TextView) bindings[1]
            );
        // Registers the included binding as contained here, and its pending work is then run from
        // executeBindings() through executeBindingsOn(battery).
        setContainedBinding(this.battery);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The binding tags were needed only so mapBindings could locate these views, and clearing
        // them frees the views' tag slot.
        this.mboundView0.setTag(null);
        this.percentageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones start value with only the full-rebind flag, so the first executeBindings() pass
        // applies every view.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so a full rebind here also redraws the
        // battery component.
        battery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because this binding's pass runs it
        // through executeBindingsOn(battery).
        if (battery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.battery.setLifecycleOwner(lifecycleOwner);
    }

    // Variable ids: 68 = visible, 56 = charging, 203 = level
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout, and a value of the wrong type fails with ClassCastException.
        boolean variableSet = true;
        if (68 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (56 == variableId) {
            setCharging((Boolean) variable);
        }
        else if (203 == variableId) {
            setLevel((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCharging(Boolean Charging) {
        this.charging = Charging;
        // The flag is set under the same lock executeBindings() uses to read and clear it, so a setter racing a
        // rebind is either seen by that pass or kept for the next.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean Visible) {
        // Bit 0x2 is tested by the 0x12 mask, so only the percentage view's visibility is
        // recomputed.
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setLevel(Integer Level) {
        // Bit 0x8 is tested by the 0x18 mask, so the level is both forwarded to the included
        // binding and formatted into the percentage text.
        this.level = Level;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBattery((ComponentBatteryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentBattery(ComponentBatteryBinding ComponentBattery, int fieldId) {
        // fieldId 0 is the library's whole-object change id. Bit 0x1 sits in no mask below, so it
        // only makes this binding dirty, which lets the next pass reach
        // executeBindingsOn(battery).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                    return true;
                }
            return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter running after this point sets
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.visible;
        Boolean charging = this.charging;
        Integer level = this.level;
        boolean visibleUnboxed = false;
        String stringFormatBatteryLevelLevel = null;

        // Each mask pairs one variable bit with the full-rebind bit 0x10. Example: after
        // setLevel() alone the flags are 0x8, so only the 0x18 blocks run and visibility and
        // charging are left as they were.
        if ((dirtyFlags & 0x12L) != 0) {
            visibleUnboxed = ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // A null level is unboxed to 0 before formatting, and a null visible likewise
                // becomes false above.
                stringFormatBatteryLevelLevel = StringConstants.formatBatteryLevel(ViewDataBinding.safeUnbox(level));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.battery.setCharging(charging);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.battery.setLevel(level);
            TextViewBindingAdapter.setText(this.percentageView, stringFormatBatteryLevelLevel);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ViewAdapters.setInvisibleIfFalse(this.percentageView, visibleUnboxed);
        }
        // Runs the included binding's pending updates after charging and level have been pushed
        // into it during this pass.
        ViewDataBinding.executeBindingsOn(battery);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): battery
        flag 1 (0x2L): visible
        flag 2 (0x4L): charging
        flag 3 (0x8L): level
        flag 4 (0x10L): full rebind
    */
}
