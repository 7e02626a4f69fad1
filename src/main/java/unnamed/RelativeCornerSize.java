/*
 * Corner size provider that returns a stored size clamped to the given rectangle; equality and
 * hashing depend only on that size.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSizeProvider {

    public float cornerSize;

    // Clamps the size to [0, half of the shorter side]
    @Override
    public final float getCornerSize(RectF rectF) {
        float f = this.cornerSize;
        // Example: a 100 by 40 rectangle gives a limit of 20, so 30 becomes 20, -5 becomes 0 and
        // 12 stays 12.
        float min = Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f);
        if (f < 0.0f) {
            return 0.0f;
        }
        if (f > min) {
            return min;
        }
        return f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCornerSize)) {
            return false;
        }
        RelativeCornerSize relativeCornerSize = (RelativeCornerSize) obj;
        return this.cornerSize == relativeCornerSize.cornerSize;
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.cornerSize)});
    }
}
