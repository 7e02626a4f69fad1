/*
 * Diff callback for old and new lists of display items used in list updates. areItemsTheSame
 * decides identity from the item kind and spinner state, areContentsTheSame compares only ids, and
 * getChangePayload builds a Bundle naming the parts that changed. Both lists must be assigned
 * before use.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffCallbackBase {
    public List newItems;
    public List oldItems;
    public boolean hasEndIcon;

    @Override // unnamed.DiffCallbackBase
    public final Bundle getChangePayload(int oldItemPosition, int newItemPosition) {
        MoreItemDisplay oldItem = (MoreItemDisplay) this.oldItems.get(oldItemPosition);
        MoreItemDisplay newItem = (MoreItemDisplay) this.newItems.get(newItemPosition);
        Bundle diff = new Bundle();
        SettingsItem id = newItem.id;
        String subtitle = newItem.subtitle;
        // A profile item whose subtitle changed reports only the "profile" key. The subtitle, icon
        // and clickability checks are skipped in that case.
        if (id == SettingsItem.PROFILE && !Intrinsics.areEqual(oldItem.subtitle, subtitle)) {
            diff.putString("profile", subtitle);
        } else {
            // A change in the active flag also sends the new subtitle, even when the text is the
            // same.
            if (!Intrinsics.areEqual(oldItem.subtitle, subtitle) || oldItem.active != newItem.active) {
                diff.putString("subtitle", subtitle);
            }
            if (oldItem.icon != newItem.icon) {
                diff.putInt("icon", newItem.icon);
            }
            if (oldItem.isClickable != newItem.isClickable) {
                // "action" carries the new position, not a value. The spinner check below may
                // write the same key again.
                diff.putInt("action", newItemPosition);
            }
        }
        if (oldItem.showSpinner != newItem.showSpinner) {
            diff.putInt("action", newItemPosition);
        }
        // The end icon key is added for a profile item whenever hasEndIcon is set, even if nothing
        // else changed.
        if (newItem.id == SettingsItem.PROFILE && this.hasEndIcon) {
            diff.putInt("end_icon", newItemPosition);
        }
        // An empty bundle is reported as null, meaning there is no partial payload.
        if (diff.size() == 0) {
            return null;
        }
        return diff;
    }

    @Override // unnamed.DiffCallbackBase
    public final int getOldListSize() {
        return this.oldItems.size();
    }

    @Override // unnamed.DiffCallbackBase
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override // unnamed.DiffCallbackBase
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        MoreItemDisplay oldItem = (MoreItemDisplay) this.oldItems.get(oldItemPosition);
        MoreItemDisplay newItem = (MoreItemDisplay) this.newItems.get(newItemPosition);
        SettingsItem id = oldItem.id;
        boolean showSpinner = oldItem.showSpinner;
        if (id != null) {
            // Ordinals mapped to case 1 need an equal subtitle, an equal spinner state and no end
            // icon, so hasEndIcon being true makes them never the same. Case 2 is always the same.
            // A null id and every other case compare only the spinner state.
            switch (DiffKind.$SwitchMap$unnamed$SettingsItem[id.ordinal()]) {
                case 1:
                    return Intrinsics.areEqual(oldItem.subtitle, newItem.subtitle) && showSpinner == newItem.showSpinner && !this.hasEndIcon;
                case 2:
                    return true;
            }
        }
        return showSpinner == newItem.showSpinner;
    }

    @Override // unnamed.DiffCallbackBase
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MoreItemDisplay oldItem = (MoreItemDisplay) this.oldItems.get(oldItemPosition);
        MoreItemDisplay newItem = (MoreItemDisplay) this.newItems.get(newItemPosition);
        // Contents count as the same whenever the ids match, whatever the other fields hold.
        return oldItem.id == newItem.id;
    }
}
