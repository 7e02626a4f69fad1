/*
 * Binds the home challenge layout, whose root contains an included carousel card and a hero image,
 * and forwards rebinds to the nested card binding. invalidateAll and hasPendingBindings cover both
 * this binding and the card. executeBindings only clears this binding's flags and runs the card's
 * pending bindings. The HomeViewModel is stored but never read during binding.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.home.HomeViewModel;

public class FragmentHomeChallengeBindingImpl extends FragmentHomeChallengeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a carousel-card change, 0x2 a view-model change and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // Declares the carousel card as an include inside the root (slot 0), placed at slot 1. The
        // hero image id maps to slot 2, giving the three slots passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"component_carousel_card"}, new int[]{1}, new int[]{R.layout.component_carousel_card});
        sViewsWithIds.put(R.id.home_display_challenge_hero, 2);
    }

    public FragmentHomeChallengeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHomeChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, 0 for the carousel card and 1 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ComponentCarouselCardBinding) bindings[1]
                , (ImageView) bindings[2]
        );
        setContainedBinding(this.carouselCard);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The card is invalidated too, so a full rebind here also refreshes the included layout.
        carouselCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (carouselCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (344 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        // Only stores the model: it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCarouselCard((ComponentCarouselCardBinding) object, fieldId);
            case 1:
                return onChangeViewModel((HomeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCarouselCard(ComponentCarouselCardBinding CarouselCard, int fieldId) {
        // Only field id 0 marks the card dirty; changes reported under any other id are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(HomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(carouselCard);
    }
}
