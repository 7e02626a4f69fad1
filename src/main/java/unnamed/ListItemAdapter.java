/*
 * Shows a list of text items through a BaseAdapter, one inflated row per item, and caches row
 * lookups in a TrophyViewHolder kept as the view's tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amazonaws.mobile.client.R;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ListItemAdapter
extends BaseAdapter {
    public LayoutInflater inflater;
    public List items;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so an item's id shifts when items before it are added or
        // removed.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup group) {
        List list = this.items;
        TrophyViewHolder holder;
        // A row is inflated only when no view is recycled; its text view and second view are
        // looked up once and stored in the holder.
        if (view == null) {
            view = this.inflater.inflate(2131558470, group, false);
            view.getClass();
            holder = new TrophyViewHolder();
            TextView textView = view.findViewById(R.id.text);
            textView.getClass();
            holder.titleView = textView;
            View iconView = view.findViewById(2131362225);
            iconView.getClass();
            holder.iconView = iconView;
            // The fence orders the holder's field writes before the holder is published through
            // setTag.
            VarHandle.storeStoreFence();
            view.setTag(holder);
        } else {
            Object tag = view.getTag();
            tag.getClass();
            holder = (TrophyViewHolder)tag;
        }
        // Each item is cast to CharSequence, so the list must hold text values.
        SydalioStrings.setTextValue(holder.titleView, (CharSequence)list.get(position));
        View iconView = holder.iconView;
        // The divider is hidden on the last row
        if (position == list.size() - 1) {
            iconView.setVisibility(View.GONE);
            return view;
        }
        iconView.setVisibility(View.VISIBLE);
        return view;
    }
}
