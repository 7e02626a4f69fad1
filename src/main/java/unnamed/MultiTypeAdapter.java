/*
 * Serves four kinds of lists from one adapter, with mode choosing the branch taken in item count,
 * view type, holder creation and binding. Mode 0 shows config rows and rebinds a row when a
 * payload carries connection_status. Mode 1 shows dashboard readings through holders made by a
 * function kept in layoutStyle. Mode 2 shows network rows and gives connected ones their own view
 * type and layout. Any other mode, set to 3 by the list constructor, shows simple rows whose
 * layout follows a LayoutStyle. All modes read items, which updateItems replaces after computing a
 * diff.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import codes.alchemy.oralb.blesdk.data.characteristic.model.DashboardData;

import com.pg.oralb.oralbapp.ui.components.WifiNetworkRowView;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeAdapter extends androidx.recyclerview.widget.c {
    /**
     * Fixed at construction; the int constructor accepts any value, and a value not listed in a
     * given switch takes that switch's default branch.
     */
    public final int mode;
    /**
     * May be null only in mode 1, where getItemCount reports 0; the other modes cast and size it
     * directly, so it must be set before the list is shown.
     */
    public List items;
    /**
     * Holds a LayoutStyle in the default mode and a DispatchFunction in mode 1, as the casts in
     * onCreateViewHolder show; it is typed Object so it can carry either.
     */
    public Object layoutStyle;

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.g holder, int position, List<Object> list) {
        switch (this.mode) {
            case 0:
                ItemViewHolder3 itemViewHolder3 = (ItemViewHolder3) holder;
                itemViewHolder3.getClass();
                list.getClass();
                // An empty payload list asks for a full rebind, so the call goes to the
                // superclass.
                if (list.isEmpty()) {
                    super.onBindViewHolder(itemViewHolder3, position, list);
                    return;
                }
                int size = list.size();
                // Each payload is cast to a Bundle, so other payload types throw
                // ClassCastException. Keys other than connection_status are ignored, and the row
                // is rebound once for every payload carrying that key, so two such payloads bind
                // it twice.
                for (int index = 0; index < size; index++) {
                    Object payload = list.get(index);
                    payload.getClass();
                    for (String key : ((Bundle) payload).keySet()) {
                        if (Intrinsics.areEqual(key, "connection_status")) {
                            itemViewHolder3.bind((AbstractItemConfig) this.items.get(position));
                        }
                    }
                }
                return;
            default:
                super.onBindViewHolder(holder, position, list);
                return;
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            case 2:
                // Connected networks get view type 1, which onCreateViewHolder maps to a separate
                // layout; other rows keep the superclass's type.
                return ((WifiNetworkItem) items.get(position)).connected ? 1 : super.getItemViewType(position);
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final androidx.recyclerview.widget.g onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.mode) {
            case 0:
                // The holder caches its child views once here so binding does not search the view
                // tree again; each findViewById result is null-checked through getClass.
                viewGroup.getClass();
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558503, viewGroup, false);
                ItemViewHolder3 itemViewHolder3 = new ItemViewHolder3(view);
                itemViewHolder3.rootView = view;
                View findViewById = itemViewHolder3.itemView.findViewById(2131362522);
                findViewById.getClass();
                itemViewHolder3.iconView = (ImageView) findViewById;
                View findViewById2 = itemViewHolder3.itemView.findViewById(2131362523);
                findViewById2.getClass();
                itemViewHolder3.badgeView = (ImageView) findViewById2;
                View findViewById3 = itemViewHolder3.itemView.findViewById(2131362526);
                findViewById3.getClass();
                itemViewHolder3.titleView = (TextView) findViewById3;
                View findViewById4 = itemViewHolder3.itemView.findViewById(2131362525);
                findViewById4.getClass();
                itemViewHolder3.statusIconView = (ImageView) findViewById4;
                View findViewById5 = itemViewHolder3.itemView.findViewById(2131362524);
                findViewById5.getClass();
                itemViewHolder3.subtitleView = (TextView) findViewById5;
                View findViewById6 = itemViewHolder3.itemView.findViewById(2131362527);
                findViewById6.getClass();
                itemViewHolder3.actionIconView = (ImageView) findViewById6;
                View findViewById7 = itemViewHolder3.itemView.findViewById(2131362521);
                findViewById7.getClass();
                itemViewHolder3.chevronView = (ImageView) findViewById7;
                // The listener keeps both the holder and this adapter, and it is attached once per
                // holder, not on every bind.
                ActionClickListener actionClickListener = new ActionClickListener(5);
                actionClickListener.holder = itemViewHolder3;
                actionClickListener.adapter = this;
                itemViewHolder3.itemView.setOnClickListener(actionClickListener);
                return itemViewHolder3;
            case 1:
                viewGroup.getClass();
                // Holder creation is delegated entirely to the function stored in layoutStyle, and
                // viewType is not consulted.
                return (ItemViewHolder) ((DispatchFunction) this.layoutStyle).invoke(viewGroup);
            case 2:
                viewGroup.getClass();
                // viewType 1, which getItemViewType gives to connected rows, picks one layout and
                // every other type gets the other.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(viewType == 1 ? 2131558680 : 2131558756, viewGroup, false);
                // The holder receives this adapter so binding can read items through it.
                return new NetworkItemViewHolder(this, Objects.requireNonNull(inflate));
            default:
                viewGroup.getClass();
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                LayoutStyle with = (LayoutStyle) this.layoutStyle;
                View inflate2;
                // Each LayoutStyle maps to its own row layout; a style without a case is logged
                // and null is returned instead of a holder.
                switch (with) {
                    case LIST:
                        inflate2 = from.inflate(2131558679, viewGroup, false);
                        break;
                    case GRID:
                        inflate2 = from.inflate(2131558678, viewGroup, false);
                        break;
                    case LIST_NO_TITLE:
                        inflate2 = from.inflate(2131558681, viewGroup, false);
                        break;
                    case WIFI:
                        inflate2 = from.inflate(2131558682, viewGroup, false);
                        break;
                    default:
                        Logger2.logUnknownLayout();
                        return null;
                }
                // All four layouts are searched with the same view IDs, so each must contain those
                // children or the getClass checks below throw.
                SimpleItemViewHolder simpleItemViewHolder = new SimpleItemViewHolder(Objects.requireNonNull(inflate2));
                simpleItemViewHolder.convertView = inflate2;
                View findViewById8 = simpleItemViewHolder.convertView.findViewById(2131363058);
                findViewById8.getClass();
                simpleItemViewHolder.container = findViewById8;
                View findViewById9 = simpleItemViewHolder.convertView.findViewById(2131363059);
                findViewById9.getClass();
                simpleItemViewHolder.iconView = (ImageView) findViewById9;
                View findViewById10 = simpleItemViewHolder.convertView.findViewById(2131363061);
                findViewById10.getClass();
                simpleItemViewHolder.titleView = (TextView) findViewById10;
                View findViewById11 = simpleItemViewHolder.convertView.findViewById(2131363060);
                findViewById11.getClass();
                simpleItemViewHolder.subtitleView = (TextView) findViewById11;
                View findViewById12 = simpleItemViewHolder.convertView.findViewById(2131363057);
                findViewById12.getClass();
                simpleItemViewHolder.actionView = (ImageView) findViewById12;
                return simpleItemViewHolder;
        }
    }

    /**
     * Order matters here: the diff is computed between the old and new lists before items is
     * replaced, and items is replaced before the updates are dispatched, so any callback that
     * reads the count or an item sees the new list. The old list must be non-null.
     */
    public void updateItems(List newItems) {
        List oldItems = this.items;
        oldItems.getClass();
        DiffInput diffInput = new DiffInput();
        diffInput.oldItems = oldItems;
        diffInput.newItems = newItems;
        DiffResult result = AppUtils4.computeDiff(diffInput);
        this.items = newItems;
        result.dispatchUpdatesTo(this);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.g holder, int position) {
        switch (this.mode) {
            case 0:
                ItemViewHolder3 itemViewHolder3 = (ItemViewHolder3) holder;
                itemViewHolder3.getClass();
                // Positions at or beyond the item count are skipped, not bound.
                if (getItemCount() > position) {
                    itemViewHolder3.bind((AbstractItemConfig) items.get(position));
                    return;
                }
                return;
            case 1:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.getClass();
                List items = this.items;
                // A null list gives a null item here, and getItemCount already reports 0 for a
                // null list.
                Object item = items != null ? items.get(position) : null;
                DashboardData data = (DashboardData) item;
                // Four rows are filled from one reading: a title with the timestamp, a subtitle
                // with the status name, and two lines that each format three values, the gyro axes
                // and then the motion axes, into string resources.
                SydalioStrings.setTextValue(itemViewHolder.titleView, SydalioStrings.getString(2132019926, itemViewHolder.container.getContext(), new Object[]{data.timestamp}));
                SydalioStrings.setTextValue(itemViewHolder.subtitleView, SydalioStrings.getString(2132019882, itemViewHolder.container.getContext(), new Object[]{data.status.name()}));
                SydalioStrings.setTextValue(itemViewHolder.timeView, SydalioStrings.getString(2132018429, itemViewHolder.container.getContext(), new Object[]{data.gyroX, data.gyroY, data.gyroZ}));
                SydalioStrings.setTextValue(itemViewHolder.actionView, SydalioStrings.getString(2132019093, itemViewHolder.container.getContext(), new Object[]{data.motionX, data.motionY, data.motionZ}));
                return;
            case 2:
                NetworkItemViewHolder networkItemViewHolder = (NetworkItemViewHolder) holder;
                networkItemViewHolder.getClass();
                // The item is read through the holder's adapter reference, which mode 2 holders
                // receive when created.
                MultiTypeAdapter multiTypeAdapter = networkItemViewHolder.adapter;
                WifiNetworkItem item2 = (WifiNetworkItem) multiTypeAdapter.items.get(position);
                // Connected rows only show their label. Other rows get the row state plus a click
                // listener that looks up the item's current position when tapped.
                if (item2.connected) {
                    TextView textView = (TextView) networkItemViewHolder.itemView.findViewById(2131363061);
                    SydalioStrings.setTextValue(textView, item2.label);
                    textView.setVisibility(View.VISIBLE);
                } else {
                    ((WifiNetworkRowView) networkItemViewHolder.itemView.findViewById(2131363826)).setState((WifiNetworkItem) multiTypeAdapter.items.get(position));
                    // The listener's stored position starts at the bind-time position but is
                    // overwritten on each tap by the lambda below; indexOf finds the first equal
                    // item, and the tap is dropped when the item is no longer in the list.
                    ItemClickListener itemClickListener = new ItemClickListener(0);
                    itemClickListener.adapter = multiTypeAdapter;
                    itemClickListener.position = position;
                    networkItemViewHolder.itemView.setOnClickListener(v -> {
                        int current = multiTypeAdapter.items.indexOf(item2);
                        if (current < 0) {
                            return;
                        }
                        itemClickListener.position = current;
                        itemClickListener.onClick(v);
                    });
                }
                return;
            default:
                SimpleItemViewHolder simpleItemViewHolder = (SimpleItemViewHolder) holder;
                simpleItemViewHolder.getClass();
                TextView textView2 = simpleItemViewHolder.subtitleView;
                ImageView imageView = simpleItemViewHolder.actionView;
                ImageView imageView2 = simpleItemViewHolder.iconView;
                TextView textView3 = simpleItemViewHolder.titleView;
                if (getItemCount() > position) {
                    // The icon is always shown and the action view always hidden. A null title
                    // leaves that view's visibility as the layout or an earlier bind set it. A
                    // null subtitle hides that view.
                    ModalDialogItemDisplay config = (ModalDialogItemDisplay) this.items.get(position);
                    // The title is set here unconditionally and set again below only when it is
                    // non-null.
                    SydalioStrings.setTextValue(textView3, config.title);
                    imageView2.setImageResource(config.icon);
                    imageView2.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    String title = config.title;
                    if (title != null) {
                        SydalioStrings.setTextValue(textView3, title);
                        textView3.setVisibility(View.VISIBLE);
                    }
                    String subtitle = config.subtitle;
                    if (subtitle != null) {
                        SydalioStrings.setTextValue(textView2, subtitle);
                        textView2.setVisibility(View.VISIBLE);
                        return;
                    }
                    textView2.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }

    /**
     * Builds the default-mode adapter; layoutStyle must be non-null, which getClass enforces,
     * while data is stored as given and must be non-null by the time getItemCount runs.
     */
    public MultiTypeAdapter(List data, LayoutStyle layoutStyle) {
        super();
        this.mode = 3;
        layoutStyle.getClass();
        this.items = data;
        this.layoutStyle = layoutStyle;
    }

    /**
     * Sets only mode; items and layoutStyle stay null until the caller assigns them.
     */
    public MultiTypeAdapter(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        // Modes 0, 2 and the default all size the list directly, and only mode 1 treats a null
        // list as empty.
        switch (this.mode) {
            case 0:
                return ((Collection) this.items).size();
            case 1:
                List items = this.items;
                return items != null ? items.size() : 0;
            case 2:
                return ((Collection) this.items).size();
            default:
                return ((Collection) this.items).size();
        }
    }
}
