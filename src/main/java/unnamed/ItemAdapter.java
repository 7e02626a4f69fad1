/*
 * RecyclerView adapter over a list of WifiModalListItem. Header items get view type 1 and their
 * own layout. Binding resolves each title, styles the row by header state and enabled state, and
 * shows or hides the end icon. For non-header rows, binding also attaches an OptionClickListener
 * that refers back to this adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

public final class ItemAdapter extends RecyclerView.Adapter {
    /**
     * Each element is cast to WifiModalListItem; the list must be set before the RecyclerView asks
     * for a count.
     */
    public List items;
    public ComposeLambdaSwitch clickListener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Only headers get type 1; other rows take the base class's default type, which
        // onCreateViewHolder maps to the row layout.
        return ((WifiModalListItem) items.get(position)).isHeader ? 1 : super.getItemViewType(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder2 viewHolder = (ItemViewHolder2) holder;
        viewHolder.getClass();
        ImageView imageView = viewHolder.iconImage;
        WifiModalListItem item = (WifiModalListItem) this.items.get(position);
        TextView textView = viewHolder.titleText;
        String string = item.title;
        boolean isHeader = item.isHeader;
        // An explicit title wins; otherwise titleResId is used, or a fixed fallback resource when
        // it is null. A resource id of 0 leaves the text null, for example a null title with
        // titleResId 0.
        if (string == null) {
            Integer titleResId = item.titleResId;
            int resId;
            if (titleResId != null) {
                resId = titleResId;
            } else {
                resId = 2132018058;
            }
            if (resId != 0) {
                string = SydalioStrings.getString(resId, viewHolder.container.getContext());
            } else {
                string = null;
            }
        }
        SydalioStrings.setTextValue(textView, string);
        // Headers are centered and larger; regular rows are start-aligned.
        textView.setGravity(isHeader ? 17 : 8388611);
        // Header text uses 19 and row text 17, both passed through packIntAsLong and
        // DefaultDimension.
        textView.setTextSize(DefaultDimension.toFloatValue(HelperUtils.packIntAsLong(isHeader ? 19 : 17)));
        textView.setVisibility(0);
        // Disabled items are drawn at half opacity: the title always, the icon only on non-header
        // rows.
        float alpha = item.isEnabled ? 1.0f : 0.5f;
        textView.setAlpha(alpha);
        if (!isHeader) {
            imageView.setAlpha(alpha);
            int endIcon = item.endIcon;
            // The image is only replaced for a nonzero id. With id 0 a recycled holder keeps its
            // old image but the view is hidden.
            if (endIcon != 0) {
                imageView.setImageResource(endIcon);
            }
            imageView.setVisibility(endIcon != 0 ? 0 : 8);
        }
        // Headers have their own view type, so a header never reuses a row holder that already
        // carries a listener.
        if (this.clickListener != null && !isHeader) {
            View view = viewHolder.divider;
            OptionClickListener listener = new OptionClickListener();
            listener.handler = this;
            listener.item = item;
            listener.position = position;
            // Orders the listener's field writes before the listener is handed to the view.
            VarHandle.storeStoreFence();
            view.setOnClickListener(listener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        viewGroup.getClass();
        // Type 1 inflates the header layout and any other type the row layout; both layouts must
        // contain every id looked up below.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(viewType == 1 ? 2131558680 : 2131558682, viewGroup, false);
        Objects.requireNonNull(inflate);
        ItemViewHolder2 viewHolder2 = new ItemViewHolder2(inflate);
        viewHolder2.container = inflate;
        // Each getClass() throws NullPointerException when the inflated layout lacks that id.
        View findViewById = inflate.findViewById(2131363058);
        findViewById.getClass();
        viewHolder2.divider = findViewById;
        View findViewById2 = inflate.findViewById(2131363059);
        findViewById2.getClass();
        ImageView imageView = (ImageView) findViewById2;
        View findViewById3 = inflate.findViewById(2131363061);
        findViewById3.getClass();
        viewHolder2.titleText = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(2131363060);
        findViewById4.getClass();
        TextView textView = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(2131363057);
        findViewById5.getClass();
        viewHolder2.iconImage = (ImageView) findViewById5;
        VarHandle.storeStoreFence();
        return viewHolder2;
    }
}
