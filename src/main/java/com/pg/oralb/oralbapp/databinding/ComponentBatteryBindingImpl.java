/*
 * Draws a battery indicator from two variables, charging and level. Each setter stores its value,
 * sets bit 0 or bit 1, notifies and requests a rebind. executeBindings then shows either the
 * progress bar or the charging icon depending on charging. From the level it sets the progress and
 * picks either a low or a normal progress drawable.
 */
package com.pg.oralb.oralbapp.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.util.databinding.ProgressBarAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class ComponentBatteryBindingImpl extends ComponentBatteryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five views are found by id, at slots 3 to 7. Slots 1 and 2, the charging icon and the
        // progress bar, are the views this binding writes, and their tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_of_battery, 3);
        sViewsWithIds.put(R.id.bottom_of_battery, 4);
        sViewsWithIds.put(R.id.left_of_battery, 5);
        sViewsWithIds.put(R.id.right_of_battery, 6);
        sViewsWithIds.put(R.id.battery, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView chargingIcon;

    public ComponentBatteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComponentBatteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes progressBar and slot 7 fillView. Slots 4, 5, 6 and 3 become the bottom,
        // left, right and top guidelines. The count 8 covers slots 0 to 7.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.progressBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The parent has no field for the charging icon, so this class keeps its own reference for
        // executeBindings.
        this.chargingIcon = (android.widget.ImageView) bindings[1];
        this.chargingIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the all bit. The first pass therefore sets the visibility, the progress and
            // the drawable even while both variables are null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 56 goes to setCharging and 203 to setLevel, the same ids those setters notify. Any other
        // id returns false.
        if (56 == variableId) {
            setCharging((Boolean) variable);
        } else {
            if (203 != variableId) {
                return false;
            }
            setLevel((Integer) variable);
        }
        return true;
    }

    @Override
    public void setCharging(@Nullable Boolean charging) {
        this.charging = charging;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLevel(@Nullable Integer level) {
        this.level = level;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean charging = this.charging;
        java.lang.Integer level = this.level;
        boolean viewModelChargingBoolean0;
        boolean viewModelChargingViewModelChargingFalse;
        boolean viewModelLevelInt30 = false;
        int viewModelLevelIntValue0 = 0;
        Drawable levelDrawable;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false, so an unset charging value is treated the same as
            // not charging.
            viewModelChargingBoolean0 = safeUnbox(charging);
            viewModelChargingViewModelChargingFalse = !viewModelChargingBoolean0;
        } else {
            viewModelChargingBoolean0 = false;
            viewModelChargingViewModelChargingFalse = false;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A null level unboxes to 0, which counts as low.
            viewModelLevelIntValue0 = safeUnbox(level);
            // Example: a level of 29 is below 30 and selects the low drawable, while 30 selects
            // the normal one.
            viewModelLevelInt30 = viewModelLevelIntValue0 < 30;
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelLevelInt30) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // low battery (below 30) uses a different progress drawable
            Context context;
            int drawableId;
            if (viewModelLevelInt30) {
                context = progressBar.getContext();
                drawableId = R.drawable.progress_bar_battery_low;
            }
            else {
                context = progressBar.getContext();
                drawableId = R.drawable.progress_bar_battery_normal;
            }
            // The drawable is looked up on every pass where bit 1 or the all bit is set, resolved
            // against the progress bar's context.
            levelDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            // The drawable is left null only when the level is unchanged. The update below is
            // skipped under the same mask then, so the null never reaches the progress bar.
            levelDrawable = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The progress bar gets the negated value and the icon gets the value itself, so
            // exactly one of the two is passed true.
            ViewAdapters.setInvisibleIfFalse(this.progressBar, viewModelChargingViewModelChargingFalse);
            ViewAdapters.setInvisibleIfFalse(this.chargingIcon, viewModelChargingBoolean0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The raw level goes to setProgress without clamping here; the progress bar's own
            // range limits it. The drawable for that level is applied afterwards.
            this.progressBar.setProgress(viewModelLevelIntValue0);
            ProgressBarAdapters.setProgressDrawableKeepProgress(this.progressBar, levelDrawable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object bindingBase, int fieldId) {
        // No fields are observed, so values arrive only through the setters.
        return false;
    }
    // dirty flag bits: 0 charging, 1 level, 2 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
