/*
 * Pushes a chart row's label, label colour, progress drawable and ChartStats into a progress bar,
 * a status icon and two text views. Each setter stores its value, ORs one bit into dirtyFlags and
 * asks for a rebind. executeBindings later takes and clears all the flags under the lock, then
 * updates only the views whose mask shares a bit with them.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class ChartItemBinding extends BaseBinding {

    /**
     * Bit set of pending changes. Every method in this class reads or writes it only while holding
     * this object's lock.
     */
    public long dirtyFlags;

    public String label;

    public ChartStats stats;

    public Drawable progressDrawable;

    public Integer labelColor;

    public Integer multiplier;

    public ProgressBar progressBar;

    public TextView progressText;

    public ImageView statusIcon;

    public TextView labelText;

    public TextView descriptionText;

    public ChartItemBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reading and clearing in one locked step means a setter that runs during this pass keeps
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer num = this.multiplier;
        ChartStats status = this.stats;
        Drawable progress = this.progressDrawable;
        Integer color = this.labelColor;
        String label = this.label;
        // 67 covers bits 1, 2 and 64, and bit 2 is the one setStatusInfo sets, so the progress
        // text is rebuilt when the stats change or on a full refresh.
        long j3 = j & 67;
        Integer iconRes = null;
        String progressString = null;
        int progressValue;
        int total;
        int colorResId;
        boolean showIcon;
        String description;
        if (j3 != 0) {
            int factor = BaseBinding.safeUnbox(num);
            if (status != null) {
                progressValue = status.progress;
                total = status.total;
            } else {
                total = 0;
                progressValue = 0;
            }
            // Example: progress 3, total 5 and multiplier 2 fill the template with 3 and 10.
            Object[] args = new Object[2];
            String template = SydalioStrings.getResourceString(2132018537, this.progressText.getResources());
            args[0] = Integer.valueOf(progressValue);
            args[1] = Integer.valueOf(factor * total);
            progressString = String.format(template, args);
            // 66 (bits 2 and 64) lies inside 67, so this branch runs only when the outer one does.
            // When just bit 1 changed, the icon, colour and description keep their defaults and
            // are not applied below.
            if ((j & 66) != 0) {
                TrendDirection direction;
                Integer value;
                if (status != null) {
                    colorResId = status.colorResId;
                    direction = status.direction;
                    value = status.value;
                } else {
                    value = null;
                    direction = null;
                    colorResId = 0;
                }
                // A null direction also counts as visible here, while iconRes stays null and the
                // description resource id is 0.
                showIcon = direction != TrendDirection.NONE;
                int descriptionResId;
                if (direction != null) {
                    iconRes = direction.getIconResId();
                    descriptionResId = direction.getDescriptionResId();
                } else {
                    descriptionResId = 0;
                }
                description = String.format(SydalioStrings.getContextString(descriptionResId, this.root.getContext()), value);
            } else {
                description = null;
                colorResId = 0;
                showIcon = false;
                iconRes = null;
            }
        } else {
            iconRes = null;
            description = null;
            total = 0;
            colorResId = 0;
            showIcon = false;
            progressValue = 0;
        }
        // 68, 72 and 96 each pair the full-refresh bit 64 with bit 4, 8 or 32; setLabel sets 32.
        long j4 = j & 68;
        long j5 = j & 72;
        int textColor = j5 != 0 ? BaseBinding.safeUnbox(color) : 0;
        long j6 = j & 96;
        if (j3 != 0) {
            SydalioStrings.setText(this.progressText, Html.fromHtml(progressString, 63));
        }
        if ((j & 66) != 0) {
            SydalioStrings.setText(this.descriptionText, Html.fromHtml(description, 63));
            ValueAdapter.setImageResourceIfSet(this.statusIcon, iconRes);
            VisibilityBindings.setVisible(this.statusIcon, showIcon);
            ImageView imageViewSetColorFilterOntoImageView = this.statusIcon;
            imageViewSetColorFilterOntoImageView.setColorFilter(ContextCompat.getColor(imageViewSetColorFilterOntoImageView.getContext(), colorResId), PorterDuff.Mode.SRC_IN);
            this.progressBar.setMax(total);
            this.progressBar.setProgress(progressValue);
        }
        if (j4 != 0) {
            this.progressBar.setProgressDrawable(progress);
        }
        if (j6 != 0) {
            TextBinder.bindText(this.labelText, label);
        }
        if (j5 != 0) {
            this.labelText.setTextColor(textColor);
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
            this.dirtyFlags = 64L;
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

    public final void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(326);
        requestRebind();
    }

    public final void setStatusInfo(ChartStats chartStats) {
        this.stats = chartStats;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(337);
        requestRebind();
    }
}
