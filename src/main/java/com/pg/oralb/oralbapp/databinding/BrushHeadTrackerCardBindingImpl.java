/*
 * Keeps the card's views in step with the values handed to its setters. Each setter stores its
 * value, sets its bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears
 * all bits under the lock and updates only the views whose mask matches. Every mask also contains
 * the full-rebind bit, so invalidateAll refreshes every bound view. The two included calendar
 * bindings are invalidated, given the lifecycle owner and executed together with this one.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

/**
 * Binds the brush head tracker card: views tagged binding_1 (primary label), binding_2 (secondary
 * label), binding_3 (divider), binding_4 (start icon), binding_5 (end icon), binding_6 (status
 * text) and binding_7 (footer divider) under the root tagged layout/brush_head_tracker_card_0,
 * which also includes ddi_calendar_active and ddi_calendar_overdue (slots 8 and 9). Dirty bits
 * 0x1 to 0x40 are the seven variables, 0x80 a full rebind, 0x100 to 0x2000 the six values that
 * Devices hands the card besides its status text.
 */
public class BrushHeadTrackerCardBindingImpl extends BrushHeadTrackerCardBinding {

    /**
     * Describes the two layouts included in the root view (index 0) and the binding slots 8 and 9
     * they fill, out of ten slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"ddi_calendar_active", "ddi_calendar_overdue"},
            new int[] {8, 9},
            new int[] {R.layout.ddi_calendar_active, R.layout.ddi_calendar_overdue});
    }

    private final View mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with only
     * the full-rebind bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BrushHeadTrackerCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns the ten tagged views by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, null));
    }

    private BrushHeadTrackerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (DdiCalendarActiveBinding) bindings[8]
            , (DdiCalendarOverdueBinding) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (View) bindings[7]
            );
        setContainedBinding(this.calendarActive);
        setContainedBinding(this.calendarOverdue);
        // mapBindings found these views by their tags; the tags are cleared now that the views are
        // held in fields.
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        this.divider.setTag(null);
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.statusText.setTag(null);
        this.footerDivider.setTag(null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first full bind so that every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are dropped; 0x80 alone matches every
            // mask in executeBindings.
            mDirtyFlags = 0x80L;
        }
        calendarActive.invalidateAll();
        calendarOverdue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return calendarActive.hasPendingBindings() || calendarOverdue.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        calendarActive.setLifecycleOwner(lifecycleOwner);
        calendarOverdue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Every setter goes through here. The bit is ORed in under the same lock that executeBindings
     * uses, so a bit set while a bind is running is kept for the next bind.
     */
    private void dirty(long flag) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        dirty(0x1L);
    }

    @Override
    public void setPrimaryClickListener(View.OnClickListener primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
        dirty(0x2L);
    }

    @Override
    public void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
        dirty(0x4L);
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        dirty(0x8L);
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        dirty(0x10L);
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        dirty(0x20L);
    }

    @Override
    public void setSecondaryClickListener(View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        dirty(0x40L);
    }

    @Override
    public void setCheckText(String checkText) {
        this.checkText = checkText;
        dirty(0x100L);
    }

    @Override
    public void setRefillClickListener(View.OnClickListener refillClickListener) {
        this.refillClickListener = refillClickListener;
        dirty(0x200L);
    }

    @Override
    public void setInfoClickListener(View.OnClickListener infoClickListener) {
        this.infoClickListener = infoClickListener;
        dirty(0x400L);
    }

    @Override
    public void setReplacementCount(Integer replacementCount) {
        this.replacementCount = replacementCount;
        dirty(0x800L);
    }

    @Override
    public void setBrushHeadStatus(Boolean brushHeadStatus) {
        this.brushHeadStatus = brushHeadStatus;
        dirty(0x1000L);
    }

    @Override
    public void setBrushHeadWarning(Boolean brushHeadWarning) {
        this.brushHeadWarning = brushHeadWarning;
        dirty(0x2000L);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.primaryLabel, checkText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.primaryLabel.setOnClickListener(refillClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView0.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            ImageViewAdapters.setImageResourceIfSet(this.startIcon, iconRes);
        }
        // A null replacementCount gives null text. For example, setReplacementCount(3) sets 0x800,
        // which matches 0x880, so only this label is redone on the next bind.
        if ((dirtyFlags & 0x880L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryLabel, replacementCount == null ? null : com.sydalio.android.$InternalALPlugin.f(
                secondaryLabel.getResources(), R.string.brush_head_tracker_replacement_count, replacementCount));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // safeUnbox turns a null selected into false, while a null enabled below leaves the
            // card enabled.
            this.mboundView0.setSelected(ViewDataBinding.safeUnbox(selected));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView0.setEnabled(enabled == null || enabled);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.endIcon.setOnClickListener(infoClickListener);
        }
        // As on the More tab's tracker: the overdue calendar for an overdue head, unless it is due
        // today; the active one otherwise.
        if ((dirtyFlags & 0x3080L) != 0) {
            // A null status or warning unboxes to false. A true status with a false or null
            // warning shows the overdue calendar; a true warning, or a false or null status, shows
            // the active one.
            boolean overdue = ViewDataBinding.safeUnbox(brushHeadStatus) && !ViewDataBinding.safeUnbox(brushHeadWarning);
            ViewAdapters.setVisibleOrGone(this.calendarOverdue.getRoot(), overdue);
            ViewAdapters.setVisibleOrGone(this.calendarActive.getRoot(), !overdue);
        }
        // The included layouts run their own pending bindings after this card's, on every pass.
        executeBindingsOn(calendarActive);
        executeBindingsOn(calendarOverdue);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
