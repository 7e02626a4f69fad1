/*
 * Binds the home tutorial layout: it maps three slots from the view tree, keeps the carousel card
 * as a contained child binding and the hero image found by its id, and tracks dirty bits like the
 * other home bindings. It pushes no view-model values into views. executeBindings only clears its
 * bits and flushes the card, and setViewModel only stores the model.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public class FragmentHomeTutorialBindingImpl extends FragmentHomeTutorialBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit flags marking which parts of the layout have to be bound again.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root, slot 1 the included carousel card and slot 2 the hero image, which
        // is located through the id registered just below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"component_carousel_card"},
                new int[]{1}, new int[]{R.layout.component_carousel_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_display_tutorial_hero, 2);
    }
    
    public FragmentHomeTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private FragmentHomeTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives slot 0 to the card and slot 1 to the view model, as
        // onFieldChange expects.
        super(bindingComponent, root, 2
            , (com.pg.oralb.oralbapp.databinding.ComponentCarouselCardBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Makes the card a child binding so its rebinds are driven from this one.
        setContainedBinding(this.carouselCard);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any left-over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit here, and it replaces any earlier bits;
                // executeBindings later clears them without reading them.
                mDirtyFlags = 0x4L;
        }
        this.carouselCard.invalidateAll();
        requestRebind();
    }


    /**
     * @return true, if this binding or the included card still has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when the card still has work, even if this binding has none.
        if (carouselCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks the bindings that depend on a changed observed field as dirty.
     *
     * @param localFieldId: local id of the variable that changed.
     * @param variable: instance of the variable that changed.
     * @param variableId: android symbolic id of the variable that changed.
     *
     * @return true if the change made some binding dirty.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int variableId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCarouselCardBinding((com.pg.oralb.oralbapp.databinding.ComponentCarouselCardBinding) variable, variableId);
            case 1 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.home.HomeViewModel) variable, variableId);
        }
        return false;
    }

    private boolean onChangeCarouselCardBinding(com.pg.oralb.oralbapp.databinding.ComponentCarouselCardBinding CarouselCardBinding, int fieldId) {
        // Card field id 0 sets 0x1 and view-model field id 0 sets 0x2; these bits only keep
        // hasPendingBindings true until the next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.home.HomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.home.HomeViewModel ViewModel) {
        // Only stores the model; no dirty bit or rebind request follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are dropped without being read, since no view here depends on them, and
        // then the card is flushed so its own pending bindings run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(carouselCard);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 413 is the only variable id accepted, and any other id returns false.
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
