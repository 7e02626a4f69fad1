/*
 * Concrete binding that fills the cleaning-modes panel from Boolean flags and keeps its five
 * included badge bindings in step. A setter records its value, sets a bit in dirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes those bits, recomputes only the
 * outputs whose bits are set, and then runs each badge's own bindings. Bit 256 means a full
 * refresh and is the only bit that loads the badge drawables; bits 1 to 16 come from badge changes
 * reported through onFieldChange. hasPendingBindings, invalidateAll and setLifecycleOwner each
 * reach all five badges.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class ActiveGoalCleaningModesBindingImpl extends ActiveGoalCleaningModesBinding {

    private static final IncludedLayouts INCLUDED_LAYOUTS;

    private static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Pending-work bits, always read and written inside synchronized(this): 1, 2, 4, 8 and 16 come
     * from badge changes, 64 from gum care, 128 from whiten and 256 from a full refresh.
     */
    private long dirtyFlags;

    private final ConstraintLayout rootView;

    static {
        // Bound view 1 holds five includes of the dynamic_cleaning_mode_badge layout, placed at
        // bound indices 2 to 6.
        IncludedLayouts includedLayouts = new IncludedLayouts(8);
        INCLUDED_LAYOUTS = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"dynamic_cleaning_mode_badge", "dynamic_cleaning_mode_badge", "dynamic_cleaning_mode_badge", "dynamic_cleaning_mode_badge", "dynamic_cleaning_mode_badge"}, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.dynamic_cleaning_mode_badge, R.layout.dynamic_cleaning_mode_badge, R.layout.dynamic_cleaning_mode_badge, R.layout.dynamic_cleaning_mode_badge, R.layout.dynamic_cleaning_mode_badge});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // The text view is found by its id and stored at index 7. That gives 8 slots in all, the
        // same count passed to mapBindings.
        sparseIntArray.put(R.id.cleaning_mode_text, 7);
    }

    public ActiveGoalCleaningModesBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated view tree once and returns the 8 bound objects in index
        // order; the private constructor then unpacks them.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    /**
     * Only fieldId 0 counts as a change. It sets bit 8 and returns true so a rebind can follow;
     * any other fieldId is ignored and returns false.
     */
    private boolean onDailyCleanChanged(DynamicCleaningModeBadgeBinding badge, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onSensitiveChanged(DynamicCleaningModeBadgeBinding badge, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each badge in turn; the first
        // badge with pending work returns true at once.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.tongueBadge.hasPendingBindings()) {
            return true;
        }
        if (this.dailyCleanBadge.hasPendingBindings()) {
            return true;
        }
        if (this.sensitiveBadge.hasPendingBindings()) {
            return true;
        }
        if (this.gumCareBadge.hasPendingBindings()) {
            return true;
        }
        if (this.whitenBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any partial bits. Bit 256 alone already passes
            // every mask in executeBindings.
            this.dirtyFlags = 256;
        }
        this.tongueBadge.invalidateAll();
        this.dailyCleanBadge.invalidateAll();
        this.sensitiveBadge.invalidateAll();
        this.gumCareBadge.invalidateAll();
        this.whitenBadge.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observed slot to its handler: 0 to 4 go to the root, gum care, tongue, daily
        // clean and sensitive handlers. Any other slot returns false.
        if (localFieldId == 0) {
            return onRootChanged((DynamicCleaningModeBadgeBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onGumCareChanged((DynamicCleaningModeBadgeBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onTongueChanged((DynamicCleaningModeBadgeBinding) object, fieldId);
        }
        if (localFieldId == 3) {
            return onDailyCleanChanged((DynamicCleaningModeBadgeBinding) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onSensitiveChanged((DynamicCleaningModeBadgeBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tongueBadge.setLifecycleOwner(lifecycleOwner);
        this.dailyCleanBadge.setLifecycleOwner(lifecycleOwner);
        this.sensitiveBadge.setLifecycleOwner(lifecycleOwner);
        this.gumCareBadge.setLifecycleOwner(lifecycleOwner);
        this.whitenBadge.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Routes variable ids to typed setters. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false to show it was not used.
        if (180 == variableId) {
            setSensitiveEnabled((Boolean) variable);
        } else if (175 == variableId) {
            setGumCareEnabled((Boolean) variable);
        } else if (182 != variableId) {
            return false;
        } else {
            setWhitenEnabled((Boolean) variable);
        }
        return true;
    }

    @Override // com.pg.oralb.oralbapp.databinding.ActiveGoalCleaningModesBinding
    public void setGumCareEnabled(Boolean enabled) {
        this.gumCareEnabled = enabled;
        synchronized (this) {
            // Bit 64 falls inside the 320 mask but not the 384 mask. Only the daily clean, gum
            // care and sensitive visibilities are redone; the whiten badge is left alone.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override // com.pg.oralb.oralbapp.databinding.ActiveGoalCleaningModesBinding
    public void setWhitenEnabled(Boolean enabled) {
        this.whitenEnabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under one lock means a setter that runs during binding keeps
            // its bit for the next pass, so the change is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean gumCare = this.gumCareEnabled;
        Boolean whiten = this.whitenEnabled;
        // 320 = 64 + 256, so gum-care outputs are redone after setGumCareEnabled or a full
        // refresh. For example, flags of 64 give 64, while flags of 128 give 0.
        long gumCareFlags = flags & 320;
        boolean whitenVisible = false;
        boolean gumCareVisible;
        boolean dailyCleanVisible;
        if (gumCareFlags != 0) {
            // safeUnbox turns a null Boolean into false. With gumCareEnabled null, the gum care
            // and sensitive badges are hidden and the daily clean badge is shown.
            gumCareVisible = ViewDataBinding.safeUnbox(gumCare);
            dailyCleanVisible = ViewDataBinding.safeUnbox(!gumCareVisible);
        } else {
            gumCareVisible = false;
            dailyCleanVisible = false;
        }
        // 384 = 128 + 256, so the whiten badge is updated only after setWhitenEnabled or a full
        // refresh.
        long whitenFlags = flags & 384;
        if (whitenFlags != 0) {
            whitenVisible = ViewDataBinding.safeUnbox(whiten);
        }
        // Drawables depend on no variable, so they are loaded only on a full refresh, using the
        // root view's context.
        if ((flags & 256) != 0) {
            this.dailyCleanBadge.setBadgeDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mode_daily_clean));
            this.gumCareBadge.setBadgeDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mode_gum_care));
            this.sensitiveBadge.setBadgeDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mode_sensitive));
            this.tongueBadge.setBadgeDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mode_tongue));
            this.whitenBadge.setBadgeDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mode_whiten));
        }
        if (gumCareFlags != 0) {
            ViewAdapters.setVisibleOrGone(this.dailyCleanBadge.getRoot(), dailyCleanVisible);
            ViewAdapters.setVisibleOrGone(this.gumCareBadge.getRoot(), gumCareVisible);
            ViewAdapters.setVisibleOrGone(this.sensitiveBadge.getRoot(), gumCareVisible);
        }
        if (whitenFlags != 0) {
            ViewAdapters.setVisibleOrGone(this.whitenBadge.getRoot(), whitenVisible);
        }
        // Each badge binds after the parent has pushed drawables and visibility into it, so its
        // own pending values are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.tongueBadge);
        ViewDataBinding.executeBindingsOn(this.dailyCleanBadge);
        ViewDataBinding.executeBindingsOn(this.sensitiveBadge);
        ViewDataBinding.executeBindingsOn(this.gumCareBadge);
        ViewDataBinding.executeBindingsOn(this.whitenBadge);
    }

    private boolean onGumCareChanged(DynamicCleaningModeBadgeBinding badge, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private ActiveGoalCleaningModesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // mapBindings indices: 1 root layout, 7 text, 3 daily clean, 5 gum care, 4 sensitive, 2
        // tongue, 6 whiten. The value 5 is the number of observed slots that onFieldChange
        // handles.
        super(dataBindingComponent, view, 5, (ConstraintLayout) boundViews[1], (TextView) boundViews[7], (DynamicCleaningModeBadgeBinding) boundViews[3], (DynamicCleaningModeBadgeBinding) boundViews[5], (DynamicCleaningModeBadgeBinding) boundViews[4], (DynamicCleaningModeBadgeBinding) boundViews[2], (DynamicCleaningModeBadgeBinding) boundViews[6]);
        // All bits are set while construction runs. The closing invalidateAll replaces this with
        // 256 and requests the first bind.
        this.dirtyFlags = -1;
        // Clears the binding tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        // Registers each badge as contained in this binding; the calls are spread across the
        // constructor.
        setContainedBinding(this.dailyCleanBadge);
        setContainedBinding(this.gumCareBadge);
        this.rootView = (ConstraintLayout) boundViews[0];
        this.rootView.setTag(null);
        setContainedBinding(this.sensitiveBadge);
        setContainedBinding(this.tongueBadge);
        setContainedBinding(this.whitenBadge);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onTongueChanged(DynamicCleaningModeBadgeBinding badge, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onRootChanged(DynamicCleaningModeBadgeBinding badge, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // com.pg.oralb.oralbapp.databinding.ActiveGoalCleaningModesBinding
    public void setSensitiveEnabled(Boolean enabled) {
        // Stores the value only; it sets no dirty bit and requests no rebind.
        this.sensitiveEnabled = enabled;
    }
}
