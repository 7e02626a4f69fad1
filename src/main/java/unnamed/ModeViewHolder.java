/*
 * Binds one mode item to a list row. The title comes from iconRes as a string resource when
 * present, otherwise from getLabel. The icon uses count as its image resource and scale as its
 * alpha.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ModeViewHolder extends androidx.recyclerview.widget.g {
    public View rootView;
    public ImageView iconView;
    public ImageView settingsIconView;
    public TextView titleView;

    public final void bind(LabeledItem2 modeItem) {
        Integer titleRes = modeItem.iconRes;
        if (titleRes == null) {
            SydalioStrings.setTextValue(this.titleView, modeItem.getLabel());
        } else {
            SydalioStrings.setTextFromResource(this.titleView, titleRes);
        }
        this.iconView.setImageResource(modeItem.count);
        this.iconView.setAlpha(modeItem.scale);
        // The settings icon is VISIBLE (0) only while the icon is dimmed below full alpha. At
        // alpha 1.0 or above it is GONE (8).
        int i = this.iconView.getAlpha() < 1.0f ? 0 : 8;
        this.settingsIconView.setVisibility(i);
    }

    public ModeViewHolder(final View itemView) {
        super(itemView);
    }
}
