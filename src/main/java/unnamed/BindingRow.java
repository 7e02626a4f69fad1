/*
 * Binds a MissionViewModel to a row holding a container, a title text, an icon and a dentition
 * view, using a mask of dirty bits. onFieldChange and setVariable set bits under the object lock,
 * and invalidateAll resets the mask to bit 8. executeBindings takes and clears the mask in one
 * locked step, then applies only the view updates whose bits are set. Bit 1 marks a new model,
 * bits 2 and 4 mark model fields 349 and 340, and bit 8 forces a full refresh.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pg.oralb.oralbapp.ui.components.DataDentition;

public final class BindingRow
extends ViewDataBinding {
    public RelativeLayout container;
    public TextView titleText;
    public ImageView iconView;
    public DataDentition dentition;
    /**
     * Pending change bits. They are read and written only while holding this object's lock.
     */
    public long dirtyFlags;

    public BindingRow(int n, View view, Object object) {
        super(n, view, object);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Taking the mask and zeroing it in one locked step means changes flagged during this pass
        // land in a fresh mask and trigger another pass, so they are not lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        float margin = 0.0f;
        boolean iconVisible;
        boolean useDefaultTitle;
        // Mask 15 covers bits 1, 2, 4 and 8. Mask 11 (bits 1, 2, 8) drives the layout and icon,
        // and mask 13 (bits 1, 4, 8) drives the title. For example, a change to field 349 alone
        // gives dirty 2, so the layout is redone and the title is left untouched.
        if ((15L & dirty) != 0L) {
            long layoutFlags = dirty & 11L;
            if (layoutFlags != 0L) {
                if (layoutFlags != 0L) {
                    dirty |= 0x40L;
                }
                margin = this.container.getResources().getDimension(2131165394);
                iconVisible = true;
            } else {
                iconVisible = false;
            }
            long titleFlags = dirty & 13L;
            if (titleFlags != 0L) {
                if (titleFlags != 0L) {
                    dirty |= 0x20L;
                }
                useDefaultTitle = true;
            } else {
                useDefaultTitle = false;
            }
        } else {
            iconVisible = false;
            useDefaultTitle = false;
        }
        String title = null;
        // The formatted title is built only when bit 0x10 is set; otherwise it stays null.
        String formattedTitle = (dirty & 0x10L) != 0L
                ? SydalioStrings.getString(2132020079, this.titleText.getResources(), new Object[]{null})
                : null;
        long textFlags = dirty & 13L;
        if (textFlags != 0L) {
            // useDefaultTitle is true whenever this branch runs, so the title comes from the fixed
            // string resource.
            title = useDefaultTitle ? SydalioStrings.getString(2132020078, this.titleText.getResources()) : formattedTitle;
        }
        // Mask 0xB is 11. This branch applies the dimension resource as an int margin, shows the
        // icon and hides the dentition view.
        if ((dirty & 0xBL) != 0L) {
            View containerView = this.container;
            ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
            ConstrainedLayoutParams params = (ConstrainedLayoutParams) layoutParams;
            params.marginSet = true;
            params.margin = (int) margin;
            containerView.setLayoutParams(params);
            VisibilityAdapters.setVisible(this.iconView, iconVisible);
            VisibilityAdapters.setVisible(this.dentition, false);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Only a full refresh (bit 8, from invalidateAll) reapplies the title view state.
        if ((dirty & 8L) != 0L) {
            ViewGroupState.applyState(this.titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            MissionViewModel viewModel = (MissionViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
            if (fieldId == 349) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            }
            if (fieldId == 340) {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        this.bindRegistration((MissionViewModel) object, 0);
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(343);
        this.requestRebind();
        return true;
    }
}
