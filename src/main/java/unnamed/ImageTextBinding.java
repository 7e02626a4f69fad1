/*
 * Binds an AppFeatureDisplay's icon and text resource ids onto an ImageView and a TextView.
 * executeBindings takes and clears dirtyFlags under the lock, then applies both ids when bit 1 or
 * 2 is set. invalidateAll sets bit 2 to force that.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextBinding extends BaseBinding {

    public static final int UNSET;

    public long dirtyFlags;

    public AppFeatureDisplay item;

    public ImageView icon;

    public TextView text;

    static {
        UNSET = 0;
    }

    public ImageTextBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppFeatureDisplay appFeatureDisplay = this.item;
        long j2 = j & 3;
        int iconResId;
        int textResId;
        // With a null item both ids fall back to 0 and are still passed to the views.
        if (j2 != 0 && appFeatureDisplay != null) {
            iconResId = appFeatureDisplay.iconResId;
            textResId = appFeatureDisplay.textResId;
        } else {
            iconResId = 0;
            textResId = 0;
        }
        if (j2 != 0) {
            ValueAdapter.setImageResourceIfSet(this.icon, iconResId);
            SydalioStrings.setTextFromResource(this.text, textResId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, int i3, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i2, Object obj) {
        return false;
    }
}
