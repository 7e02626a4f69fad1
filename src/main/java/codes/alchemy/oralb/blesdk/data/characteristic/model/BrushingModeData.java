/*
 * Wraps a single CleaningMode value for parcelling. Equality is by identity of that value, and a
 * static UUID is built once from FF07.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.CleaningMode;
import unnamed.ModelParcelCreator;
import unnamed.UuidFactory;

public final class BrushingModeData extends BaseCharacteristic {
    public static final Parcelable.Creator<BrushingModeData> CREATOR = new ModelParcelCreator(7);
    public static final UUID brushingModeUuid;
    public final CleaningMode mode;

    static {
        brushingModeUuid = UuidFactory.createUuid("FF07");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public BrushingModeData(CleaningMode mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BrushingModeData)) {
            return false;
        } else {
            return this.mode == ((BrushingModeData) other).mode;
        }
    }

    @Override
    public final int hashCode() {
        // mode must be non-null: a null mode makes both hashCode and writeToParcel throw
        // NullPointerException.
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "BrushingMode(mode=" + this.mode + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The mode is written by its constant name, so the reading side must map that name back to
        // a CleaningMode constant, and renaming a constant breaks old parcels.
        dest.writeString(this.mode.name());
    }
}
