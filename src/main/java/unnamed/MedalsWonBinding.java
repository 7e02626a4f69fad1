/*
 * Data binding for the medals-won screen. It shows either a RecyclerView or an included
 * empty-state layout, based on the view model's showJourneyEmptyState. Pending work is tracked as
 * values in dirtyFlags: 1 for a new view model, 2 for a change to property 159 or 279, and 8 for a
 * full rebind. e() takes and clears the flags under the lock, then applies only the updates they
 * call for. The included binding is invalidated, checked and executed along with this one.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pg.oralb.oralbapp.ui.challenges.MedalsViewModel;

public final class MedalsWonBinding extends MedalsBaseViewHolder {
    /**
     * The empty-state layout is registered under index 1 with binding slot 3, which is where the
     * constructor reads mboundView1.
     */
    public static final b3a sIncludes = new b3a(4);
    public long dirtyFlags;

    public final LayoutMedalsWonEmptyStateBinding mboundView1;

    static {
        String[] strArr = {"layout_medals_won_empty_state"};
        sIncludes.C(1, new int[]{3}, new int[]{R.layout.layout_medals_won_empty_state}, strArr);
    }

    public MedalsWonBinding(View view) {
        super(1, view, (Object) null);
        Object[] bindings = onc.m(view, 4, sIncludes, null);
        this.recyclerView = (RecyclerView) bindings[2];
        // -1 marks every value dirty until k() below replaces it with 8.
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView1 = (LayoutMedalsWonEmptyStateBinding) bindings[3];
        LayoutMedalsWonEmptyStateBinding layoutMedalsWonEmptyStateBinding = this.mboundView1;
        if (layoutMedalsWonEmptyStateBinding != null) {
            // Stores this parent binding in the include's j field.
            layoutMedalsWonEmptyStateBinding.j = this;
        }
        u(view);
        k();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        boolean showEmptyState;
        boolean showList;
        // The flags are read and cleared together under the lock, so a change that arrives during
        // this pass sets a value for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MedalsViewModel medalsViewModel = this.viewModel;
        boolean journeyEmpty = false;
        // 15 covers values 1, 2, 4 and 8, and 11 covers 1, 2 and 8. Example: after k() the flags
        // are 8, and 8 & 11 is not zero, so visibility is worked out again.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 11) != 0) {
                if (medalsViewModel != null) {
                    // With no view model, journeyEmpty stays false, so the list shows and the
                    // empty state hides.
                    journeyEmpty = medalsViewModel.getShowJourneyEmptyState();
                }
                boolean notJourneyEmpty = !journeyEmpty;
                showEmptyState = journeyEmpty;
                showList = notJourneyEmpty;
            } else {
                showEmptyState = false;
                showList = false;
            }
            if ((dirtyFlags & 13) != 0 && medalsViewModel != null) {
                medalsViewModel.getJourneyTrophies();
            }
        } else {
            showEmptyState = false;
            showList = false;
        }
        if ((dirtyFlags & 11) != 0) {
            VisibilityBindings.setVisibility(this.recyclerView, showList);
            VisibilityBindings.setVisibility(this.mboundView1.emptyStateView, showEmptyState);
        }
        // The include's bindings run on every pass, whatever this binding's flags are.
        this.mboundView1.f();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            // Reports pending work if this binding or its included binding has any.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.i()) {
            return true;
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            // 8 asks for a full rebind. The include is invalidated too, then q() is called.
            this.dirtyFlags = 8L;
        }
        this.mboundView1.k();
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the bound view model, is handled. Field id 0 sets value 1, and ids
        // 159 and 279 both set value 2, which makes showJourneyEmptyState be read again.
        if (localFieldId != 0) {
            return false;
        }
        MedalsViewModel medalsViewModel = (MedalsViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 159) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 279) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public final boolean v(int variableId, Object variable) {
        // Every variable id is treated as the view model, and the object is cast without checking
        // variableId.
        bindViewModel((MedalsViewModel) variable);
        return true;
    }

    @Override
    public final void bindViewModel(MedalsViewModel medalsViewModel) {
        // The new view model is passed to x under local field 0 before it is stored. Then value 1
        // is marked dirty, property 343 is notified and q() is called.
        x(medalsViewModel, 0);
        this.viewModel = medalsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        n(343);
        q();
    }
}
