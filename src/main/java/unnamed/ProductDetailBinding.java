/*
 * Data binding that applies styleData to an app bar, an overlay and an image. e runs only the
 * updates whose dirty bits are set: bit value 1 (mask 5) sets the image and its description, and
 * bit value 2 (mask 6) clears both backgrounds. k sets the flags to 4, which matches both masks,
 * so the next e call does every update. i reports whether any flag is pending.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;

public final class ProductDetailBinding extends onc {

    public AppBarLayout appBar;

    public View overlay;

    public ImageView image;

    public long dirtyFlags;

    public ComposableContent styleData;

    public ProductDetailBinding(int localFieldCount, View root, Object bindings) {
        super(localFieldCount, root, bindings);
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363726, 3);
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;

        // Reading and clearing the flags under one lock means a change flagged during this update
        // stays set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int imageResId = 0;
        int descriptionResId = 0;

        final ComposableContent styleData = this.styleData;

        // When styleData is null, both ids stay 0 and are still passed to the image setters below.
        if ((dirtyFlags & 5) != 0 && styleData != null) {
            imageResId = styleData.imageResId;
            descriptionResId = styleData.descriptionResId;
        }

        if ((dirtyFlags & 6) != 0) {
            this.appBar.setBackground(new ColorDrawable(0));
            this.overlay.setBackground(new ColorDrawable(0));
        }

        if ((dirtyFlags & 5) != 0) {
            ValueAdapter.setImageResourceIfSet(this.image, imageResId);
            ValueAdapter.setImageDescription(this.image, descriptionResId);
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // The value 4 marks every group dirty before q is called.
            this.dirtyFlags = 4;
        }

        this.q();
    }

    /**
     * @return {@code false}
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean v(int variableId, Object variable) {
        // No variable id is accepted here; every call reports false.
        return false;
    }
}
