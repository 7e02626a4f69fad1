/*
 * Mutable start and end positions in microseconds; the no-argument constructor marks both as
 * unset.
 */
package unnamed;

import androidx.media3.common.C;

public final class PositionRange {
    public long endPositionUs;
    public long startPositionUs;

    public PositionRange() {
        this.startPositionUs = C.TIME_UNSET;
        this.endPositionUs = C.TIME_UNSET;
    }

    /**
     * Leaves both positions at 0 rather than unset.
     */
    public PositionRange(int ignored) {
    }
}
