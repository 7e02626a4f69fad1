/*
 * Saved state that carries one extra Bundle after the superclass state. writeToParcel writes the
 * superclass data first and the bundle last, and the Parcel constructor reads them back in that
 * same order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleSavedState extends g0
{
    public static final Parcelable.Creator<BundleSavedState> CREATOR;
    public Bundle bundle;
    
    static {
        CREATOR = new SavedStateCreator(1);
    }
    
    public BundleSavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        // With no loader supplied, the bundle is read with this class's own loader.
        if (classLoader == null) {
            this.bundle = parcel.readBundle(BundleSavedState.class.getClassLoader());
        }
        else {
            this.bundle = parcel.readBundle(classLoader);
        }
    }
    
    /**
     * Wraps an outer state and leaves bundle null until it is assigned; Parcel.writeBundle accepts
     * null.
     */
    public BundleSavedState(final Parcelable parcelable) {
        super(parcelable);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        parcel.writeBundle(this.bundle);
    }
}
