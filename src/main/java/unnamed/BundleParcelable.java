/*
 * Wraps one Bundle as a Parcelable. writeToParcel writes the bundle as field 1 between the k4a.E
 * and k4a.G calls, and the framework rebuilds instances through the ParcelCreator2 held in
 * CREATOR.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable extends e4
{
    public static final Parcelable.Creator<BundleParcelable> CREATOR;
    public final Bundle bundle;
    
    static {
        CREATOR = new ParcelCreator2(27);
    }
    
    public BundleParcelable(final Bundle bundle) {
        this.bundle = bundle;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The value k4a.E returns is handed back to k4a.G after the bundle is written, so the two
        // calls must stay paired around every field.
        final int header = k4a.E(parcel, 20293);
        k4a.v(parcel, 1, this.bundle);
        k4a.G(parcel, header);
    }
}
