/*
 * Binds the home education layout, which has an included carousel card, a title and a hero image
 * but no variables of its own. Rebinds and pending checks cover both this binding and the nested
 * card. executeBindings clears this binding's flags and then runs the card's pending bindings.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public class FragmentHomeEducationBindingImpl extends FragmentHomeEducationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a carousel-card change and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // The card is included inside the root at slot 1, the title maps to slot 2 and the hero
        // image to slot 3, so mapBindings fills four slots.
        sIncludes.setIncludes(0, new String[]{"component_carousel_card"}, new int[]{1}, new int[]{R.layout.component_carousel_card});
        sViewsWithIds.put(R.id.home_display_education_title, 2);
        sViewsWithIds.put(R.id.home_display_education_hero, 3);
    }

    public FragmentHomeEducationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentHomeEducationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, 0, belongs to the carousel card; the image is taken from slot 3
        // and the title from slot 2.
        super(bindingComponent, root, 1
                , (ComponentCarouselCardBinding) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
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
            mDirtyFlags = 0x2L;
        }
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
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCarouselCard((ComponentCarouselCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCarouselCard(ComponentCarouselCardBinding CarouselCard, int fieldId) {
        // Only field id 0 sets the card's dirty bit; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in this layout is bound directly, so clearing the flags and delegating to the
        // card makes up the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(carouselCard);
    }
}
