/*
 * Corner size that always returns the same pixel value whatever the bounds. Equality compares the
 * stored floats with ==, and toString formats a value of 4 as "4.0px".
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PixelSize implements CornerSizeProvider {

    public final float value;

    public PixelSize(float value) {
        this.value = value;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // The RectF argument is ignored, so the size does not scale with the shape.
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelSize)) {
            return false;
        }
        return this.value == ((PixelSize) obj).value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.value)});
    }

    @Override
    public final String toString() {
        return this.value + "px";
    }
}
