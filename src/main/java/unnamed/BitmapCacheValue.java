/*
 * Pairs a bitmap with an extras map and gives them field-based equality, hashing and a
 * Value(bitmap=..., extras=...) text form.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapCacheValue {
    public final Bitmap bitmap;
    public final Map extras;

    public BitmapCacheValue(final Bitmap bitmap, final Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }

    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof BitmapCacheValue) {
                final BitmapCacheValue bitmapCacheValue = (BitmapCacheValue)o;
                // The bitmap is compared with its own equals, so this object's bitmap must be
                // non-null. The extras go through Intrinsics.areEqual, which accepts nulls.
                if (this.bitmap.equals(bitmapCacheValue.bitmap) && Intrinsics.areEqual(this.extras, bitmapCacheValue.extras)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Both fields must be non-null here. For example, an extras hash of 5 and a bitmap hash of
        // 2 give 5 + 2 * 31 = 67.
        return this.extras.hashCode() + this.bitmap.hashCode() * 31;
    }

    public String toString() {
        return DateTimeUtilsKt.appendClosing(new StringBuilder("Value(bitmap=").append(this.bitmap).append(", extras="), this.extras, ')');
    }
}
