/*
 * Row view holder that caches a row's root, container and four text views. The constructor only
 * passes the view to the superclass, so the fields must be assigned afterwards.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ItemViewHolder extends androidx.recyclerview.widget.g {
    public View rootView;
    public ViewGroup container;
    public TextView titleView;
    public TextView subtitleView;
    public TextView timeView;
    public TextView actionView;

    public ItemViewHolder(View view) {
        super(view);
    }
}
