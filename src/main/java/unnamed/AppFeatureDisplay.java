/*
 * Immutable, serializable pair of an icon resource id and a string id, with value equality over
 * both fields.
 */
package unnamed;

import java.io.Serializable;

public final class AppFeatureDisplay implements Serializable {
    public final int iconResId;
    public final int stringId;

    public AppFeatureDisplay(int iconResId, int stringId) {
        this.iconResId = iconResId;
        this.stringId = stringId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AppFeatureDisplay) || this.iconResId != ((AppFeatureDisplay) other).iconResId || this.stringId != ((AppFeatureDisplay) other).stringId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so iconResId 3 and stringId 5 hash to 5 + 3 *
        // 31 = 98.
        return Integer.hashCode(this.stringId) + (Integer.hashCode(this.iconResId) * 31);
    }

    @Override
    public final String toString() {
        return DateTimeUtilsKt.concatWithInts("AppFeatureDisplay(iconResId=", this.iconResId, ", stringId=", this.stringId, ")");
    }
}
