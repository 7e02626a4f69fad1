/*
 * Position source that reports itself as live and has no fixed duration. A new head starts with
 * both positions at the given time.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SentinelQueueFactory implements PositionSource {

    @Override
    public final boolean isLive() {
        return true;
    }

    @Override
    public final PositionPair createHead(long initialPositionUs) {
        // One MediaPosition object fills both slots, so first and second start out as the same
        // object.
        MediaPosition currentPosition = new MediaPosition(initialPositionUs, 0L);
        PositionPair head = new PositionPair();
        head.first = currentPosition;
        head.second = currentPosition;
        // Makes both slot writes visible before the pair is handed out.
        VarHandle.storeStoreFence();
        return head;
    }

    @Override
    public final long getDurationUs() {
        // Returns the Long.MIN_VALUE + 1 marker instead of a duration.
        return -9223372036854775807L;
    }
}
