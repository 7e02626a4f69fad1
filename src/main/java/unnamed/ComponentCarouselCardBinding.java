/*
 * View binding for a carousel card layout that nests an included child binding and tracks pending
 * work in a bit set. The constructor maps the inflated view tree, links the child back to this
 * binding and marks everything dirty. Bit 1 records a change reported by the child, bit 2 a change
 * in the view model field, and bit 4 a full invalidation. executeBindings clears the bits and then
 * runs the child's pending bindings, so the child always refreshes whenever this binding does.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ComponentCarouselCardBinding extends ViewDataBinding {

    /**
     * Describes the included layout: slot 0 holds one included layout at view index 1, under the
     * tag named in the array.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(3);

    /**
     * Maps a view id to index 2 of the array filled by mapBindings, which is where the ImageView
     * is read from.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    public final HomeEducationBinding includedBinding;

    public long dirtyFlags;

    static {
        String[] arr = {"component_carousel_card"};
        INCLUDES.setArrays(0, new int[]{1}, new int[]{2131558467}, arr);
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362812, 2);
    }

    public ComponentCarouselCardBinding(View view) {
        super(2, view, null);
        // Index 0 is the root ConstraintLayout, 1 the included binding and 2 the ImageView, which
        // is read but not kept.
        Object[] arr = ViewDataBinding.mapBindings(view, 3, INCLUDES, VIEWS_WITH_IDS);

        HomeEducationBinding included = (HomeEducationBinding) arr[1];
        ImageView imageView = (ImageView) arr[2];

        this.includedBinding = included;
        this.dirtyFlags = -1L;
        HomeEducationBinding binding = this.includedBinding;
        if (binding != null) {
            // Lets the child binding reach this parent through its containingBinding field.
            binding.containingBinding = this;
        }
        ((ConstraintLayout) arr[0]).setTag(null);
        setRootTag(view);
        // Must run after includedBinding is assigned, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock, but the child's bindings are run outside it.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.includedBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty flags are checked first; the child is only asked when they are all clear.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 4 rather than OR-ing it in, so bits 1 and 2 are dropped.
            this.dirtyFlags = 4L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Local field 0 is the included binding and 1 the view model; any other id and any field
        // id other than 0 give false.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                MissionViewModel dataList = (MissionViewModel) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        HomeEducationBinding binding = (HomeEducationBinding) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int type, Object obj) {
        // The type id is ignored and true is always returned; a value that is not a
        // MissionViewModel throws ClassCastException at this cast.
        MissionViewModel dataList = (MissionViewModel) obj;
        return true;
    }
}
