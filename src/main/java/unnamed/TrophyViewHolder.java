/*
 * Holds the title text view and icon view for one trophy entry.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TrophyViewHolder {
    public TextView titleView;
    public View iconView;
}
