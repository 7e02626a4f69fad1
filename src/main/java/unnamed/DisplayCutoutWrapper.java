/*
 * Wraps an Android DisplayCutout so that equality, hashing and the string form all delegate to the
 * wrapped cutout.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutWrapper {
    public DisplayCutout cutout;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly; two wrappers are then equal whenever their cutouts are
        // equal, regardless of identity.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DisplayCutoutWrapper other = (DisplayCutoutWrapper) obj;
        return this.cutout.equals(other.cutout);
    }

    @Override
    public final int hashCode() {
        return this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
