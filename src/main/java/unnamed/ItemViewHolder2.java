/*
 * RecyclerView view holder whose constructor only hands the item view to the superclass; its four
 * view fields start null for callers to fill.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public View container;
    public ImageView iconImage;
    public View title;
    public TextView titleText;

    public ItemViewHolder2(View view) {
        super(view);
    }
}
