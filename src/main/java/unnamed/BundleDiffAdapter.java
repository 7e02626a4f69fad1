/*
 * Compares an old and a new list of LabeledItem2 for a diff callback. Sizes come from the two
 * lists, identity is equality of whole items, and content equality looks only at the icon field.
 * Both lists start null, so both must be set before any method is called.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class BundleDiffAdapter extends DiffCallbackBase {
    public ArrayList oldItems = null;
    public ArrayList newItems = null;

    @Override
    public final Bundle getChangePayload(int i, int i2) {
        LabeledItem2 oldItem = (LabeledItem2) this.oldItems.get(i);
        LabeledItem2 newItem = (LabeledItem2) this.newItems.get(i2);
        Bundle bundle = new Bundle();
        DeviceDisplayParams deviceDisplayParams = newItem.icon;
        if (deviceDisplayParams == DeviceDisplayParams.CHARGER || deviceDisplayParams == DeviceDisplayParams.BRUSH) {
            bundle.putInt("connection_status", i2);
        }
        if (bundle.size() == 0) {
            return null;
        }
        return bundle;
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        return Intrinsics.areEqual(this.oldItems.get(i), this.newItems.get(i2));
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        return ((LabeledItem2) this.oldItems.get(i)).icon == ((LabeledItem2) this.newItems.get(i2)).icon;
    }
}
