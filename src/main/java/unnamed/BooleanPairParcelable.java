/*
 * Parcelable holding two boolean flags, written as two ints in field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanPairParcelable implements Parcelable {
    public static final Parcelable.Creator<BooleanPairParcelable> CREATOR;
    public final boolean firstFlag;
    public final boolean secondFlag;

    static {
        CREATOR = new ModelParcelCreator(8);
    }

    public BooleanPairParcelable(boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override  // android.os.Parcelable
    public final int describeContents() {
        // Reports no special parcel contents.
        return 0;
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each flag is encoded as 1 or 0, and a reader must take them back in this order, first
        // then second.
        parcel.writeInt(this.firstFlag ? 1 : 0);
        parcel.writeInt(this.secondFlag ? 1 : 0);
    }
}
