/*
 * Binds only the carousel card of the journey empty-state layout, taking it from the view model's
 * JourneyDisplay; the hero image is held but receives no values here. Bits in dirtyFlags record
 * what changed. When the view model, its field 187 or a full refresh is dirty, executeBindings
 * clears the bits under the lock, reads the card, hands it to the included carousel binding and
 * then runs that child's pending work.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.CarouselCard;
import com.pg.oralb.oralbapp.data.model.JourneyDisplay;
import com.pg.oralb.oralbapp.ui.home.HomeViewModel;

public class FragmentHomeJourneyEmptyStateBindingImpl extends FragmentHomeJourneyEmptyStateBinding {
    /**
     * Three slots: 0 is the root, 1 is the carousel include, and 2 is the hero image, found by id
     * because it has no binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // One bit per observed source; all bits are set until the first binding pass.
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts.setIncludes(0, new String[]{"component_carousel_card"}, new int[]{1}, new int[]{R.layout.component_carousel_card});
        viewIdMap.put(R.id.home_display_hero_image, 2);
    }

    public FragmentHomeJourneyEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private FragmentHomeJourneyEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the carousel child and 1 for the view model.
        super(bindingComponent, root, 2, (ComponentCarouselCardBinding)bindings[1], (ImageView)bindings[2]);
        this.setContainedBinding(this.carouselCard);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.carouselCard.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.carouselCard.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeCarouselCard((ComponentCarouselCardBinding)object, fieldId);
            case 1:
                return this.onChangeViewModel((HomeViewModel)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 1 lies outside mask 14, so this only marks the binding dirty.
     */
    private boolean onChangeCarouselCard(ComponentCarouselCardBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field 0 sets 2 and field 187 sets 4, both in mask 14; other ids are ignored.
     */
    private boolean onChangeViewModel(HomeViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 187) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (413 == variableId) {
            this.setViewModel((HomeViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Registering before storing ensures the new model's changes are observed; bit 2 makes the
        // next pass reread the card.
        this.updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CarouselCard card = null;
        HomeViewModel homeViewModel = this.viewModel;
        // Mask 14 is 8, 4 and 2 together; a null view model or display leaves card null, and that
        // null is still handed to the child.
        if ((flags & 14L) != 0L) {
            JourneyDisplay journeyDisplay = null;
            if (homeViewModel != null) {
                journeyDisplay = homeViewModel.getJourneyDisplay();
            }

            if (journeyDisplay != null) {
                card = journeyDisplay.getCarouselCard();
            }
        }

        if ((flags & 14L) != 0L) {
            this.carouselCard.setCarouselCard(card);
        }

        // Runs after setCarouselCard, so the child's pass sees the new card.
        executeBindingsOn(this.carouselCard);
    }
}
