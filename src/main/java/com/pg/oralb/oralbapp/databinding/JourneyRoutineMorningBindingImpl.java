/*
 * Binds the morning routine row with the same scheme as the evening row: setters store a value,
 * raise one dirtyFlags bit (0x1 enabled, 0x2 highlighted, 0x4 count, 0x8 selected, 0x10 visible)
 * and request a rebind, and executeBindings applies only the changed groups. 0x20 marks everything
 * dirty. Nothing is observed, so field changes never mark bits.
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

public class JourneyRoutineMorningBindingImpl extends JourneyRoutineMorningBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;

    static {
        // No included layouts; slots 7 to 10 are found by id, with the icon row located through
        // morning_journey_icons.
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.guideline, 7);
        viewIdToIndex.put(R.id.textView15, 8);
        viewIdToIndex.put(R.id.textView13, 9);
        viewIdToIndex.put(R.id.morning_journey_icons, 10);
    }

    private final ConstraintLayout rootLayout;

    // Each bit marks a part of the layout that has to be re-evaluated
    private long dirtyFlags = -1L;

    public JourneyRoutineMorningBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: 0 the root, 1 to 6 icon4, label3, label1, icon1, icon2 and icon3, 7 to 10 the
        // guideline, label4, label2 and journeyIcons.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 11, includedLayouts, viewIdToIndex));
    }

    private JourneyRoutineMorningBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Local field count 0, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (Guideline) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
        );
        // Only the written views and the root have their binding tags cleared.
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.icon3.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon4.setTag(null);
        this.label1.setTag(null);
        this.label3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 belongs to every mask, so the next pass updates all bound views.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The Boolean cast values are unboxed into boolean setters, so null throws
        // NullPointerException; count accepts null. An unknown id returns false.
        if (287 == variableId) {
            setEnabled((Boolean) variable);
        } else if (283 == variableId) {
            setHighlighted((Boolean) variable);
        } else if (286 == variableId) {
            setCount((Integer) variable);
        } else if (167 == variableId) {
            setSelected((Boolean) variable);
        } else if (281 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer Count) {
        this.mCount = Count;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps bits set by setters during this pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean enabled = this.mEnabled;
        boolean highlighted = this.mHighlighted;
        Integer count = this.mCount;
        boolean selected = this.mSelected;
        boolean visible = this.mVisible;
        float iconPaddingTopDimensionSelectedX16 = 0;
        boolean selectedX16 = false;
        int countJavaLangObjectNull0 = 0;
        if ((dirtyFlags & 0x24L) != 0) {
            // A null count is shown as 0.
            countJavaLangObjectNull0 = ViewDataBinding.safeUnbox(count);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Example: selected false makes icon4 shown and gives label3 the
            // journey_routine_padding dimension; selected true hides icon4 and uses
            // journey_routine_no_padding.
            selectedX16 = !selected;
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= selectedX16 ? 0x80L : 0x40L;
            }
            if (selectedX16) {
                iconPaddingTopDimensionSelectedX16 = this.label3.getResources()
                    .getDimension(R.dimen.journey_routine_padding);
            } else {
                iconPaddingTopDimensionSelectedX16 = this.label3.getResources()
                    .getDimension(R.dimen.journey_routine_no_padding);
            }
        }
        // A mask such as 0x21 is the value's bit plus 0x20, so setEnabled alone updates only
        // icon1.
        if ((dirtyFlags & 0x21L) != 0) {
            ViewAdapters.setVisibleOrGone(this.icon1, enabled);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapters.setVisibleOrGone(this.icon2, visible);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ViewAdapters.setVisibleOrGone(this.icon3, highlighted);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewAdapters.setVisibleOrGone(this.icon4, selectedX16);
            // getDimension returns the size in pixels, which is passed unchanged.
            ViewAdapters.setMarginStartDp(this.label3, iconPaddingTopDimensionSelectedX16);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // label1 and the unboxed count go to $InternalALPlugin.m.
            $InternalALPlugin.m(this.label1, countJavaLangObjectNull0);
        }
    }
}
