/*
 * RecyclerView adapter for a list of MoreItemDisplay rows. Each row shows a title, an optional
 * icon, an optional subtitle, a status icon, and either a supplied action view or default content
 * bound by the view holder. submitList computes a diff between the old and new lists and then
 * swaps in the new list. Partial rebinds arrive as Bundle payloads whose keys name the part to
 * refresh, and the full bind runs when no payloads are given. showProfile decides whether the
 * PROFILE row shows its end icon.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

public final class ProfileListAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, replaced only by submitList after the diff is computed. It must not be null,
     * because getItemCount reads its size.
     */
    public List<MoreItemDisplay> items;
    /**
     * Fixed at construction; onCreateViewHolder uses it alone to choose between the two row
     * layouts.
     */
    public final boolean compactLayout;
    public ValueTransform listener;
    /**
     * While this is false, the PROFILE row shows an end icon. The constructor sets it to true.
     */
    public boolean showProfile;
    public boolean hasFooter;

    /**
     * Both lists must be non-null. computeDiff is called while items still holds the old list, and
     * hasEndIcon is passed to the diff callback for its comparison.
     */
    public void submitList(List<MoreItemDisplay> list, boolean hasEndIcon) {
        List<MoreItemDisplay> oldList = items;
        Objects.requireNonNull(oldList);
        Objects.requireNonNull(list);
        ItemDiffCallback8 itemDiffCallback8 = new ItemDiffCallback8();
        itemDiffCallback8.oldItems = oldList;
        itemDiffCallback8.newItems = list;
        itemDiffCallback8.hasEndIcon = hasEndIcon;
        // Orders the three callback field writes before the callback is published to computeDiff,
        // so a reader on another thread sees them set.
        VarHandle.storeStoreFence();
        jo3 diff = AppUtils4.computeDiff(itemDiffCallback8);
        items = list;
        // Runs after items is reassigned, so anything it triggers on this adapter reads the new
        // list.
        diff.a(this);
    }

    public ProfileListAdapter(List<MoreItemDisplay> items, boolean compactLayout) {
        this.items = items;
        this.compactLayout = compactLayout;
        // Starting true keeps the PROFILE row's end icon hidden until the flag is cleared.
        showProfile = true;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder4 viewHolder = (ItemViewHolder4) holder;
        viewHolder.getClass();

        ImageView actionIcon = viewHolder.actionIcon;
        ViewGroup mediaContainer = viewHolder.mediaContainer;
        TextView subtitleView = viewHolder.subtitleView;
        ImageView iconView = viewHolder.iconView;
        ImageView endIcon = viewHolder.endIcon;
        ImageView statusIcon = viewHolder.statusIcon;

        if (getItemCount() > position) {
            MoreItemDisplay item = items.get(position);
            TextView textView = viewHolder.titleView;
            String title = item.title;
            SettingsItem id = item.id;
            View mediaView = item.action;
            int iconRes = item.icon;

            a.i(textView, title);
            iconView.setImageResource(iconRes);

            // Visibility 8 is View.GONE and 0 is View.VISIBLE, so an icon resource of 0 removes
            // the icon from the layout.
            if (iconRes == 0) {
                iconView.setVisibility(8);
            } else {
                iconView.setVisibility(0);
            }

            String status = item.subtitle;
            if (status != null) {
                a.i(subtitleView, status);
                subtitleView.setVisibility(0);
            } else {
                subtitleView.setVisibility(8);
            }

            AccountStatus accountStatus = item.active;

            // A null status maps to -1 and hides the status icon, while each of the five mapped
            // statuses shows its own drawable. Any other mapped value reaches
            // ExhaustiveWhen.noMatch, and the return skips the rest of the bind.
            switch (accountStatus == null ? -1 : StatusIconMap.$SwitchMap$unnamed$AccountStatus[accountStatus.ordinal()]) {
                case -1: {
                    if (statusIcon.getVisibility() != 8) {
                        statusIcon.setVisibility(8);
                    }
                    break;
                }
                case 1: {
                    statusIcon.setImageResource(2131235639);
                    statusIcon.setVisibility(0);
                    break;
                }
                case 2: {
                    statusIcon.setImageResource(2131235642);
                    statusIcon.setVisibility(0);
                    break;
                }
                case 3: {
                    statusIcon.setImageResource(2131235640);
                    statusIcon.setVisibility(0);
                    break;
                }
                case 4: {
                    statusIcon.setImageResource(2131235641);
                    statusIcon.setVisibility(0);
                    break;
                }
                case 5: {
                    statusIcon.setImageResource(2131234531);
                    statusIcon.setVisibility(0);
                    break;
                }
                default: {
                    ExhaustiveWhen.noMatch();
                    return;
                }
            }

            // A supplied action view replaces whatever the media container held and clears the row
            // background. Removing the old children first keeps a recycled holder from showing a
            // previous row's view. Without an action view, the holder binds its default content.
            if (mediaView != null) {
                ViewGroup itemContainer = viewHolder.itemContainer;
                itemContainer.setBackgroundResource(0);
                mediaContainer.removeAllViews();
                mediaContainer.addView(mediaView);
            } else {
                viewHolder.bindItem(item);
            }

            // Visibility 4 is View.INVISIBLE, which hides the icon but keeps its space. The icon
            // becomes visible only on the PROFILE row while showProfile is false.
            if (id != SettingsItem.PROFILE || showProfile) {
                endIcon.setVisibility(4);
            } else {
                endIcon.setVisibility(0);
                endIcon.setImageResource(2131235565);
            }

            // Only the CUSTOMER_SUPPORT row sets the action icon here, and it tints that icon with
            // a multiply color filter.
            if (id == SettingsItem.CUSTOMER_SUPPORT) {
                actionIcon.setImageResource(2131235195);
                actionIcon.setColorFilter(ContextCompat.getColor(actionIcon.getContext(), 2131100724), PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Objects.requireNonNull(parent);

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;
        if (compactLayout) {
            itemView = inflater.inflate(2131558688, parent, false);
        } else {
            itemView = inflater.inflate(2131558687, parent, false);
        }

        Objects.requireNonNull(itemView);
        return new ItemViewHolder4(this, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ItemViewHolder4 viewHolder = (ItemViewHolder4) holder;
        viewHolder.getClass();
        Objects.requireNonNull(payloads);

        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            int payloadCount = payloads.size();
            for (int index = 0; index < payloadCount; index++) {
                Object payload = payloads.get(index);
                Objects.requireNonNull(payload);

                Bundle bundle = (Bundle) payload;
                for (String key : bundle.keySet()) {
                    if (key != null) {
                        switch (key) {
                            // Refreshes the title, the subtitle with its status, and the default
                            // content, but leaves the icon and end icon untouched.
                            case "profile": {
                                MoreItemDisplay item = items.get(position);
                                if (item != null) {
                                    String title = item.title;
                                    a.i(viewHolder.titleView, title);

                                    viewHolder.bindStatus(item.subtitle, item.active);
                                    viewHolder.bindItem(item);
                                }
                                break;
                            }
                            case "icon": {
                                // The new icon id is read from the Bundle rather than from items.
                                // 0 hides the view, and visibility is written only when it
                                // actually changes.
                                int icon = bundle.getInt(key);
                                ImageView iconView = viewHolder.iconView;
                                if (icon == 0) {
                                    if (iconView.getVisibility() != 8) {
                                        iconView.setVisibility(8);
                                    }
                                } else {
                                    if (iconView.getVisibility() != 0) {
                                        iconView.setVisibility(0);
                                    }
                                    iconView.setImageResource(icon);
                                }
                                break;
                            }
                            case "subtitle": {
                                MoreItemDisplay item = items.get(position);
                                String status = item.subtitle;
                                AccountStatus accountStatus = item.active;
                                viewHolder.bindStatus(status, accountStatus);
                                break;
                            }
                            case "action": {
                                MoreItemDisplay item = items.get(position);
                                viewHolder.bindItem(item);
                                break;
                            }
                            // Only the PROFILE row is updated here; other rows keep their current
                            // end icon, whereas the full bind makes theirs invisible.
                            case "end_icon": {
                                MoreItemDisplay item = items.get(position);
                                SettingsItem id = item.id;
                                ImageView endIcon = viewHolder.endIcon;
                                if (id == SettingsItem.PROFILE) {
                                    if (viewHolder.adapter.showProfile) {
                                        endIcon.setVisibility(4);
                                    } else {
                                        endIcon.setVisibility(0);
                                        endIcon.setImageResource(2131235565);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
