/*
 * Decoded frame payload listing slow-motion segments. Equality, hash and string form all delegate
 * to the segments list, and equals requires the exact same class.
 */
package unnamed;

import java.util.ArrayList;

public final class SlowMotionData implements DecodedFrame {
    public ArrayList segments;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (this.getClass() != other.getClass()) {
            return false;
        }
        return (this.segments.equals(((SlowMotionData) other).segments));
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        // An empty list prints as SlowMotion: segments=[].
        return ("SlowMotion" + ": segments=" + this.segments);
    }
}
