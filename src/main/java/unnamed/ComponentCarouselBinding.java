/*
 * Data-binding class for a carousel layout that embeds one included card binding and feeds it the
 * journey card of a MissionViewModel. Changes are tracked as bits in mDirtyFlags: 1 for the card
 * binding, 2 for a new or wholly changed view model, 4 for its property 152, and 8 for a full
 * invalidation. onFieldChange and setVariable set bits under the object lock. executeBindings
 * takes and clears those bits, then pushes the card's view model and runs the card's own pending
 * bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public final class ComponentCarouselBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    public HomeEducationBinding carouselCardBinding;
    private MissionViewModel mViewModel;
    public long mDirtyFlags;

    static {
        String[] layouts = {"component_carousel_card"};
        // Root layout index 0 includes the card layout at view index 1, and the second array gives
        // that layout's resource id.
        sIncludes.setIncludes(0, new int[]{1}, new int[]{2131558467}, layouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362815, 2);
    }

    @Override
    public final void executeBindings() {
        long j;
        MissionViewModel missionViewModel;
        // Flags are read and cleared in one locked step. A change that arrives while bindings run
        // then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            missionViewModel = this.mViewModel;
        }
        // Mask 14 covers bits 2, 4 and 8, so a pass triggered only by a card-binding change (bit
        // 1) does not reset the card's view model. The card's pending bindings are still run
        // below.
        if ((j & 14) != 0) {
            // The card gets the view model's journey card, its property 152 (bit 4).
            this.carouselCardBinding.setViewModel(missionViewModel != null ? missionViewModel.journeyCard : null);
        }
        this.carouselCardBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.carouselCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so any pending bits are replaced by bit 8, which still
            // falls inside mask 14 in executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.carouselCardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Field 0 is the included card binding and field 1 the view model; property id 0 marks a
        // whole-object change. Returning true tells the caller a rebind is needed.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            MissionViewModel missionViewModel = (MissionViewModel) obj;
            if (i2 != 0) {
                if (i2 != 152) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        HomeEducationBinding homeEducationBinding = (HomeEducationBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // The variable id i is not checked, so obj must be a MissionViewModel. Registering it as
        // field 1 routes its later changes to onFieldChange.
        updateRegistration((MissionViewModel) obj, 1);
        synchronized (this) {
            this.mViewModel = (MissionViewModel) obj;
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(343);
        requestRebind();
        return true;
    }

    public ComponentCarouselBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
