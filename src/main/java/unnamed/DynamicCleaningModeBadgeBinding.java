/*
 * Binds a row of five included badge layouts, each with its own child binding, to two inputs:
 * dimmed picks which badges show and highlighted toggles the fifth. Setters store the value, set a
 * dirty bit under the lock and request a rebind, while changes reported by a child set bits 0x1 to
 * 0x10 through onFieldChange. executeBindings snapshots and clears the bits, fills icons and
 * labels only on a full rebind (0x100), applies visibility for the dirty inputs, then runs the
 * pending bindings of all five children. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each fan out to all five children.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.lifecycle.LifecycleOwner;

public final class DynamicCleaningModeBadgeBinding extends ViewDataBinding {

    /**
     * Describes 7 view slots; the static block registers slots 1 to 5 under slot 0 as includes of
     * the same badge layout.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(7);

    /**
     * Maps one view id to slot 6, a view that has an id but is not an include.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1 to 0x10 come from child changes, 0x20 from dimmed, 0x40 from highlighted, and 0x100
     * marks a full rebind.
     */
    public long mDirtyFlags;

    public Boolean mDimmed;

    public Boolean mHighlighted;

    /**
     * The five child bindings are used without null checks in every override below, so they must
     * be assigned before invalidateAll, executeBindings or setLifecycleOwner runs.
     */
    public DynamicCleaningModeBadgeBinding2 modeFour;

    public DynamicCleaningModeBadgeBinding2 modeOne;

    public DynamicCleaningModeBadgeBinding2 modeThree;

    public DynamicCleaningModeBadgeBinding2 modeTwo;

    public DynamicCleaningModeBadgeBinding2 modeFive;

    static {
        String[] includeLayoutArr = new String[]{"dynamic_cleaning_mode_badge", "dynamic_cleaning_mode_badge", "dynamic_cleaning_mode_badge", "dynamic_cleaning_mode_badge", "dynamic_cleaning_mode_badge"};
        DynamicCleaningModeBadgeBinding.includedLayouts.setIncludes(0, new int[]{1, 2, 3, 4, 5}
                , new int[]{R.layout.dynamic_cleaning_mode_badge, R.layout.dynamic_cleaning_mode_badge, R.layout.dynamic_cleaning_mode_badge, R.layout.dynamic_cleaning_mode_badge, R.layout.dynamic_cleaning_mode_badge}
                , includeLayoutArr);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362415, 6);
    }

    public final void setDimmed(final Boolean DimmedArg) {
        this.mDimmed = DimmedArg;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public final void setHighlighted(final Boolean HighlightedArg) {
        this.mHighlighted = HighlightedArg;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public DynamicCleaningModeBadgeBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces pending bits with 0x100, which both visibility masks include, so a full
                // rebind refreshes icons, labels and all visibilities; each child is invalidated
                // as well.
                mDirtyFlags = 0x100L;
        }
        this.modeFour.invalidateAll();
        this.modeOne.invalidateAll();
        this.modeThree.invalidateAll();
        this.modeTwo.invalidateAll();
        this.modeFive.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after the own flags, in a fixed order, returning at the first one
        // with pending work; the result is false only when none has any.
        if (modeFour.hasPendingBindings()) {
            return true;
        }
        if (modeOne.hasPendingBindings()) {
            return true;
        }
        if (modeThree.hasPendingBindings()) {
            return true;
        }
        if (modeTwo.hasPendingBindings()) {
            return true;
        }
        if (modeFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId 0 to 4 maps to modes one to five, which set bits 0x1, 0x2, 0x4, 0x8 and
        // 0x10 in that order; any other id returns false.
        switch (localFieldId) {
        case 0:
            return onChangeModeOne((DynamicCleaningModeBadgeBinding2) object, fieldId);
        case 1:
            return onChangeModeTwo((DynamicCleaningModeBadgeBinding2) object, fieldId);
        case 2:
            return onChangeModeThree((DynamicCleaningModeBadgeBinding2) object, fieldId);
        case 3:
            return onChangeModeFour((DynamicCleaningModeBadgeBinding2) object, fieldId);
        case 4:
            return onChangeModeFive((DynamicCleaningModeBadgeBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeOne(DynamicCleaningModeBadgeBinding2 ModeOne, int fieldId) {
        // Only fieldId 0 marks the row dirty and returns true; any other field id leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeTwo(DynamicCleaningModeBadgeBinding2 ModeTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeThree(DynamicCleaningModeBadgeBinding2 ModeThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeFour(DynamicCleaningModeBadgeBinding2 ModeFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeFive(DynamicCleaningModeBadgeBinding2 ModeFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean Dimmed = this.mDimmed;
        Boolean Highlighted = this.mHighlighted;
        // Example: setDimmed(true) leaves the flags at 0x20, so 0x120 & 0x20 is non-zero, dimmed
        // is true and notDimmed false, while 0x140 & 0x20 is zero and the fifth badge keeps its
        // visibility.
        long dimmedDirtyFlags = 0x120L & dirtyFlags;
        boolean highlighted = false;
        boolean dimmed;
        boolean notDimmed;
        if (dimmedDirtyFlags != 0L) {
            dimmed = safeUnbox(Dimmed);
            notDimmed = !dimmed;
        } else {
            dimmed = false;
            notDimmed = false;
        }
        long highlightedDirtyFlags = 0x140L & dirtyFlags;
        if (highlightedDirtyFlags != 0L) {
            highlighted = safeUnbox(Highlighted);
        }

        // Icons and labels come from fixed resources, so they are set only on a full rebind and
        // never on a single property change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.modeOne.setIcon(ResourceUtils.getDrawable(mRoot.getContext(), 2131235296));
            this.modeOne.setLabel(SydalioStrings.getString(2132018994, mRoot.getResources()));

            this.modeTwo.setIcon(ResourceUtils.getDrawable(mRoot.getContext(), 2131235298));
            this.modeTwo.setLabel(SydalioStrings.getString(2132018996, mRoot.getResources()));

            this.modeThree.setIcon(ResourceUtils.getDrawable(mRoot.getContext(), 2131235302));
            this.modeThree.setLabel(SydalioStrings.getString(2132018998, mRoot.getResources()));

            this.modeFour.setIcon(ResourceUtils.getDrawable(mRoot.getContext(), 2131235308));
            this.modeFour.setLabel(SydalioStrings.getString(2132019000, mRoot.getResources()));

            this.modeFive.setIcon(ResourceUtils.getDrawable(mRoot.getContext(), 2131235310));
            this.modeFive.setLabel(SydalioStrings.getString(2132019001, mRoot.getResources()));
        }
        if (dimmedDirtyFlags != 0L) {
                // Mode one is shown when not dimmed, modes two and three when dimmed
                ArchetypeModuleIrPrinter.setVisible(this.modeOne.mRoot, notDimmed);

                ArchetypeModuleIrPrinter.setVisible(this.modeTwo.mRoot, dimmed);

                ArchetypeModuleIrPrinter.setVisible(this.modeThree.mRoot, dimmed);

        }
        if (highlightedDirtyFlags != 0L) {
            ArchetypeModuleIrPrinter.setVisible(this.modeFive.mRoot, highlighted);
        }

        // Children run their own pending bindings on every pass, even when only a child bit was
        // dirty, so their views catch up in the same pass.
        this.modeFour.executePendingBindings();
        this.modeOne.executePendingBindings();
        this.modeThree.executePendingBindings();
        this.modeTwo.executePendingBindings();
        this.modeFive.executePendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.modeFour.setLifecycleOwner(lifecycleOwner);
        this.modeOne.setLifecycleOwner(lifecycleOwner);
        this.modeThree.setLifecycleOwner(lifecycleOwner);
        this.modeTwo.setLifecycleOwner(lifecycleOwner);
        this.modeFive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable)  {
        // No variable ids are accepted; the two inputs are set through their typed setters.
        return false;
    }

}
