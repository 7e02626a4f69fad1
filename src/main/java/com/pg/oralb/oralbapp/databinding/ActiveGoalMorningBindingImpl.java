/*
 * Concrete binding for the morning goal row, using the same bits, variable ids and bound indices
 * as the evening binding. Setters store a value, set bit 1, 2, 4 or 8 in dirtyFlags under the
 * lock, notify observers and request a rebind, and invalidateAll sets bit 16. executeBindings
 * takes and clears the bits, then refreshes only the icons or goal text whose bit or bit 16 is
 * set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class ActiveGoalMorningBindingImpl extends ActiveGoalMorningBinding {

    private static final IncludedLayouts INCLUDED_LAYOUTS = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    private long dirtyFlags;

    private final ConstraintLayout rootView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Views found by id take bound indices 5 to 8; tagged views take 1 to 4, and the root
        // takes 0.
        sparseIntArray.put(R.id.guideline, 5);
        sparseIntArray.put(R.id.routineIcon, 6);
        sparseIntArray.put(R.id.textView15, 7);
        sparseIntArray.put(R.id.morning_journey_icons, 8);
    }

    public ActiveGoalMorningBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nothing is nested, so any non-zero bit means work is pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the count is 0), so every change report is declined.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The booleanValue calls throw NullPointerException on a null icon flag. An unknown id
        // returns false, and a wrong type throws ClassCastException.
        if (287 == variableId) {
            setIconOneVisible(((Boolean) variable).booleanValue());
        } else if (283 == variableId) {
            setIconThreeVisible(((Boolean) variable).booleanValue());
        } else if (286 == variableId) {
            setGoalCount((Integer) variable);
        } else if (281 != variableId) {
            return false;
        } else {
            setIconTwoVisible(((Boolean) variable).booleanValue());
        }
        return true;
    }

    @Override // com.pg.oralb.oralbapp.databinding.ActiveGoalMorningBinding
    public void setGoalCount(Integer count) {
        this.goalCount = count;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }

    @Override // com.pg.oralb.oralbapp.databinding.ActiveGoalMorningBinding
    public void setIconOneVisible(boolean visible) {
        this.iconOneVisible = visible;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Override // com.pg.oralb.oralbapp.databinding.ActiveGoalMorningBinding
    public void setIconThreeVisible(boolean visible) {
        this.iconThreeVisible = visible;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }

    /**
     * This setter is declared only here, so callers holding the abstract type reach it through
     * setVariable with id 281.
     */
    public void setIconTwoVisible(boolean visible) {
        this.iconTwoVisible = visible;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean oneVisible = this.iconOneVisible;
        boolean threeVisible = this.iconThreeVisible;
        Integer count = this.goalCount;
        boolean twoVisible = this.iconTwoVisible;
        // Masks pair each setter bit with bit 16 (17, 18, 20, 24). For example, flags of 4 from
        // setGoalCount pass only the 20 mask, so only goalText changes.
        long iconOneFlags = 17 & flags;
        long iconThreeFlags = flags & 18;
        long goalCountFlags = flags & 20;
        // A null count becomes 0 through safeUnbox; the value is used only when bit 4 or bit 16 is
        // set.
        int goalTextId = goalCountFlags != 0 ? ViewDataBinding.safeUnbox(count) : 0;
        if ((flags & 24) != 0) {
            ViewAdapters.setVisibleOrGone(this.iconTwo, twoVisible);
        }
        if (iconOneFlags != 0) {
            ViewAdapters.setVisibleOrGone(this.iconOne, oneVisible);
        }
        if (iconThreeFlags != 0) {
            ViewAdapters.setVisibleOrGone(this.iconThree, threeVisible);
        }
        if (goalCountFlags != 0) {
            $InternalALPlugin.m(this.goalText, goalTextId);
        }
    }

    private ActiveGoalMorningBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Index mapping: 1 goal text, 2 icon two, 3 icon one, 4 icon three, 5 guideline, 6 routine
        // icon, 7 title, 8 icon container.
        super(dataBindingComponent, view, 0, (Guideline) boundViews[5], (ImageView) boundViews[2], (ImageView) boundViews[3], (ImageView) boundViews[4], (LinearLayout) boundViews[8], (ImageView) boundViews[6], (TextView) boundViews[1], (TextView) boundViews[7]);
        this.dirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find these views.
        this.iconTwo.setTag(null);
        this.iconOne.setTag(null);
        this.iconThree.setTag(null);
        this.rootView = (ConstraintLayout) boundViews[0];
        this.rootView.setTag(null);
        this.goalText.setTag(null);
        setRootTag(view);
        // Replaces the -1 with bit 16 and requests the first full bind.
        invalidateAll();
    }
}
