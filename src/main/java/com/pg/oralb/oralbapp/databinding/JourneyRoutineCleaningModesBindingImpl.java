/*
 * Binds a layout of five included cleaning-mode badges and a text view, choosing from three
 * Boolean fields which badges are shown and which icon set they carry. Setters and badge change
 * callbacks OR bits into dirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the groups whose inputs changed. The badge bindings
 * are contained children: invalidation, pending checks and the lifecycle owner are passed down to
 * them, and each pass ends by running their own bindings after their drawables and visibility are
 * set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.graphics.drawable.Drawable;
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

public class JourneyRoutineCleaningModesBindingImpl extends JourneyRoutineCleaningModesBinding  {

    /**
     * Five copies of the dynamic_cleaning_mode_badge layout are included under the root (index 0)
     * and go to binding slots 1 to 5; the size 7 leaves room for the root, the badges and one more
     * view.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"dynamic_cleaning_mode_badge", "dynamic_cleaning_mode_badge", "dynamic_cleaning_mode_badge", "dynamic_cleaning_mode_badge", "dynamic_cleaning_mode_badge"}, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.dynamic_cleaning_mode_badge, R.layout.dynamic_cleaning_mode_badge, R.layout.dynamic_cleaning_mode_badge, R.layout.dynamic_cleaning_mode_badge, R.layout.dynamic_cleaning_mode_badge});
        // Views found by id rather than by binding tag; cleaning_mode_text goes to slot 6.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.cleaning_mode_text, 6);
    }

    private final ConstraintLayout rootLayout;

    // Each bit marks a part of the layout that has to be re-evaluated
    private long dirtyFlags = -1L;

    public JourneyRoutineCleaningModesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a seven-slot array: 0 the root layout, 1 to 5 the
        // badge bindings, 6 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdToIndex));
    }

    private JourneyRoutineCleaningModesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per badge, matching localFieldId 0 to
        // 4 in onFieldChange; the text view and the badges are passed in the order the base
        // constructor declares.
        super(bindingComponent, root, 5
                , (TextView) bindings[6]
                , (DynamicCleaningModeBadgeBinding) bindings[2]
                , (DynamicCleaningModeBadgeBinding) bindings[4]
                , (DynamicCleaningModeBadgeBinding) bindings[3]
                , (DynamicCleaningModeBadgeBinding) bindings[1]
                , (DynamicCleaningModeBadgeBinding) bindings[5]
                );
        // Registers each badge as contained in this binding, so a badge's rebind request is routed
        // up to this binding, whose executeBindings runs the badge bindings at its end.
        setContainedBinding(firstBadge);
        setContainedBinding(secondBadge);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared because mapBindings has already used it to find this view.
        this.rootLayout.setTag(null);
        setContainedBinding(thirdBadge);
        setContainedBinding(fourthBadge);
        setContainedBinding(fifthBadge);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts with everything dirty so the first pass sets every badge's visibility and
        // drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the invalidate-all bit and is part of each mask tested in executeBindings
            // (0x120, 0x140, 0x180), so every group is recomputed on the next pass.
            dirtyFlags = 0x100L;
        }
        // The badges are invalidated as well; otherwise the executeBindingsOn calls at the end of
        // the pass would find no pending work in them.
        fourthBadge.invalidateAll();
        firstBadge.invalidateAll();
        thirdBadge.invalidateAll();
        secondBadge.invalidateAll();
        fifthBadge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any bit set or any badge still has work, since badge
            // work is run from this binding's pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (fourthBadge.hasPendingBindings()) {
            return true;
        }
        if (firstBadge.hasPendingBindings()) {
            return true;
        }
        if (thirdBadge.hasPendingBindings()) {
            return true;
        }
        if (secondBadge.hasPendingBindings()) {
            return true;
        }
        if (fifthBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each badge gets the same owner as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        fourthBadge.setLifecycleOwner(lifecycleOwner);
        firstBadge.setLifecycleOwner(lifecycleOwner);
        thirdBadge.setLifecycleOwner(lifecycleOwner);
        secondBadge.setLifecycleOwner(lifecycleOwner);
        fifthBadge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 stand for the first to fifth badge, and each handler owns one bit
        // from 0x1 to 0x10; any other id returns false, meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onFirstBadgeChanged((DynamicCleaningModeBadgeBinding) object, fieldId);
            case 1 :
                return onSecondBadgeChanged((DynamicCleaningModeBadgeBinding) object, fieldId);
            case 2 :
                return onThirdBadgeChanged((DynamicCleaningModeBadgeBinding) object, fieldId);
            case 3 :
                return onFourthBadgeChanged((DynamicCleaningModeBadgeBinding) object, fieldId);
            case 4 :
                return onFifthBadgeChanged((DynamicCleaningModeBadgeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFirstBadgeChanged(DynamicCleaningModeBadgeBinding FirstBadge, int fieldId) {
        // Only fieldId 0 marks the badge dirty; a change of any other field is reported as not
        // handled.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondBadgeChanged(DynamicCleaningModeBadgeBinding SecondBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdBadgeChanged(DynamicCleaningModeBadgeBinding ThirdBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthBadgeChanged(DynamicCleaningModeBadgeBinding FourthBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFifthBadgeChanged(DynamicCleaningModeBadgeBinding FifthBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id is the same value its setter passes to notifyPropertyChanged; another id returns
        // false, and a value that is not a Boolean fails the cast.
        if (175 == variableId) {
            setFirstModeSelected((Boolean) variable);
        }
        else if (182 == variableId) {
            setThirdModeSelected((Boolean) variable);
        }
        else if (180 == variableId) {
            setSecondModeSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstModeSelected(Boolean FirstModeSelected) {
        // Writes mSecondModeSelected and raises bit 0x20; executeBindings tests that bit with
        // 0x100 as mask 0x120, the group that reads mSecondModeSelected for badge visibility.
        this.mSecondModeSelected = FirstModeSelected;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // Listeners of this observable binding are told of the change under the id that
        // setVariable uses, then a rebind is scheduled.
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setSecondModeSelected(Boolean SecondModeSelected) {
        // Writes mFirstModeSelected and raises bit 0x80; mask 0x180 then picks the icon set from
        // that field.
        this.mFirstModeSelected = SecondModeSelected;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setThirdModeSelected(Boolean ThirdModeSelected) {
        this.mThirdModeSelected = ThirdModeSelected;
        synchronized(this) {
            // Bit 0x40 feeds mask 0x140, which updates only the fifth badge's visibility.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local; a value set after this point waits for the next
        // pass.
        Boolean secondModeSelected = this.mSecondModeSelected;
        Boolean thirdModeSelected = this.mThirdModeSelected;
        Boolean FirstModeSelected = this.mFirstModeSelected;
        boolean fourthModeSelected1 = false;
        boolean secondModeSelected1 = false;
        boolean firstModeSelected1 = false;
        boolean firstModeSelectedSecondModeBadgeVisibilityOrgoneSecondModeSelectedd = false;
        Drawable FourthModeIconFirstModeSelectedth = null;
        Drawable SecondModeIconFirstModeSelectedSeco = null;
        Drawable FirstModeIconFirstModeSelectedFirst = null;
        Drawable ThirdModeIconFirstModeSelectedThir = null;
        Drawable FifthModeIconFirstModeSelectedFift = null;
        if ((dirtyFlags & 0x120L) != 0) {
            // safeUnbox turns a null Boolean into false. Example: mSecondModeSelected true gives
            // true for the second and third badges and false for the first; false or null gives
            // the reverse.
            secondModeSelected1 = ViewDataBinding.safeUnbox(secondModeSelected);
            firstModeSelectedSecondModeBadgeVisibilityOrgoneSecondModeSelectedd = ViewDataBinding.safeUnbox(!secondModeSelected1);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // mThirdModeSelected alone drives the fifth badge; null counts as false.
            fourthModeSelected1 = ViewDataBinding.safeUnbox(thirdModeSelected);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            firstModeSelected1 = ViewDataBinding.safeUnbox(FirstModeSelected);
            if ((dirtyFlags & 0x180L) != 0) {
                if (firstModeSelected1) {
                        dirtyFlags |= 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L;
                }
            }
            // With mFirstModeSelected true every badge gets its regular icon; false or null gives
            // each one its legacy disabled icon. Each drawable is loaded through
            // AppCompatResources with the root view's context.
            if(firstModeSelected1) {
                    FourthModeIconFirstModeSelectedth = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mode_tongue);
            }
            else {
                    FourthModeIconFirstModeSelectedth = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mode_tongue_legacy_disabled);
            }
            if(firstModeSelected1) {
                    SecondModeIconFirstModeSelectedSeco = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mode_gum_care);
            }
            else {
                    SecondModeIconFirstModeSelectedSeco = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mode_massage_legacy_disabled);
            }
            if(firstModeSelected1) {
                    FirstModeIconFirstModeSelectedFirst = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_daily_clean);
            }
            else {
                    FirstModeIconFirstModeSelectedFirst = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mode_daily_clean_legacy_disabled);
            }
            if(firstModeSelected1) {
                    ThirdModeIconFirstModeSelectedThir = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mode_sensitive);
            }
            else {
                    ThirdModeIconFirstModeSelectedThir = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mode_sensitive_legacy_disabled);
            }
            if(firstModeSelected1) {
                    FifthModeIconFirstModeSelectedFift = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mode_whiten);
            }
            else {
                    FifthModeIconFirstModeSelectedFift = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mode_whiten_legacy_disabled);
            }
        }
        // Drawables are pushed only when 0x80 or 0x100 was set; in any other pass the badges keep
        // the icons they already have, and the null locals are never applied.
        if ((dirtyFlags & 0x180L) != 0) {
            this.firstBadge.setBadgeDrawable(FirstModeIconFirstModeSelectedFirst);
            this.secondBadge.setBadgeDrawable(SecondModeIconFirstModeSelectedSeco);
            this.thirdBadge.setBadgeDrawable(ThirdModeIconFirstModeSelectedThir);
            this.fourthBadge.setBadgeDrawable(FourthModeIconFirstModeSelectedth);
            this.fifthBadge.setBadgeDrawable(FifthModeIconFirstModeSelectedFift);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The second and third badges share one flag and the first badge gets its negation, so
            // the first badge's flag is always the opposite of the other two.
            ViewAdapters.setVisibleOrGone(this.secondBadge.getRoot(), secondModeSelected1);
            ViewAdapters.setVisibleOrGone(this.firstBadge.getRoot(), firstModeSelectedSecondModeBadgeVisibilityOrgoneSecondModeSelectedd);
            ViewAdapters.setVisibleOrGone(this.thirdBadge.getRoot(), secondModeSelected1);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ViewAdapters.setVisibleOrGone(this.fifthBadge.getRoot(), fourthModeSelected1);
        }
        // Runs after the drawables and visibility above, so each badge's own bindings apply the
        // values just set within the same pass.
        ViewDataBinding.executeBindingsOn(this.fourthBadge);
        ViewDataBinding.executeBindingsOn(this.firstBadge);
        ViewDataBinding.executeBindingsOn(this.thirdBadge);
        ViewDataBinding.executeBindingsOn(this.secondBadge);
        ViewDataBinding.executeBindingsOn(this.fifthBadge);
    }
}
