/*
 * Buffering policy for a media player, kept per player in loadingStates. updateAllocator sizes the
 * shared allocator to the sum of the players' target byte budgets. shouldContinueLoading checks
 * one player's buffered duration and the allocator's current size against duration limits in
 * microseconds to decide whether that player keeps loading.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;

public final class LoadControlState {
    public HashMap loadingStates;
    public long minBufferUs;
    public TrimmingCache allocator;
    public long maxBufferUs;
    public long bufferForPlaybackUs;
    public long bufferForPlaybackAfterRebufferUs;
    public long targetBufferBytes;
    public long backBufferDurationUs;

    /**
     * With no registered players the allocator is shrunk to zero under its lock; otherwise its
     * maximum is the summed target bytes.
     */
    public final void updateAllocator() {
        boolean isEmpty = loadingStates.isEmpty();
        TrimmingCache allocator = this.allocator;
        if (isEmpty) {
            synchronized (allocator) {
                allocator.setMaxSize(0);
            }
        } else {
            allocator.setMaxSize(getAllocatedBytes());
        }
    }

    public static void checkNotLessThan(String field, int value, int cmp, String op) {
        StringBuilder message = new StringBuilder();
        message.append(field);
        message.append(" cannot be less than ");
        message.append(op);
        ComposeUtils4.checkArgument(message.toString(), value >= cmp);
    }

    public final int getAllocatedBytes() {
        int allocatedBytes = 0;
        for (PlayerLoadingState loadingState : (Collection<PlayerLoadingState>) loadingStates.values()) {
            // For example, two players with targets 1000 and 500 give 1500.
            allocatedBytes += loadingState.targetBufferBytes;
        }
        return allocatedBytes;
    }

    public final boolean shouldContinueLoading(LoadParameters params) {
        int maxBufferDurationUs;

        long bufferDurationUs = params.bufferedDurationUs;
        float playbackSpeed = params.playbackSpeed;
        long maxBufferUs = this.maxBufferUs;
        long targetBufferDurationUs = minBufferUs;
        PlayerLoadingState loadingState = (PlayerLoadingState) loadingStates.get(params.playerId);
        // This throws NullPointerException when no state is registered for params.playerId.
        loadingState.getClass();
        TrimmingCache allocator = this.allocator;
        synchronized (allocator) {
            maxBufferDurationUs = allocator.currentSize * 65536;
        }
        boolean targetBufferSizeReached;
        targetBufferSizeReached = maxBufferDurationUs >= getAllocatedBytes();

        if (playbackSpeed > 1) {
            targetBufferDurationUs = Constants2.mediaDurationForPlayout(playbackSpeed, minBufferUs);
            targetBufferDurationUs = Math.min(targetBufferDurationUs, this.maxBufferUs);
        }
        // Above normal speed the minimum is scaled for playout and capped at maxBufferUs, then it
        // is floored at 500000 in every case. For example, minBufferUs 200000 at speed 1 gives a
        // target of 500000.
        targetBufferDurationUs = Math.max(targetBufferDurationUs, 500000);

        if (bufferDurationUs < targetBufferDurationUs) {
            loadingState.isLoading = !targetBufferSizeReached;
            if (targetBufferSizeReached && bufferDurationUs < 500000) {
                AppUtils4.warn("DefaultLoadControl", "Target buffer size reached with less than 500ms of buffered media data.");
            }
        } else {
            // Between the target and maxBufferUs with room left, isLoading keeps its previous
            // value, so loading that started below the target goes on until the maximum or the
            // byte budget is reached.
            if (bufferDurationUs >= maxBufferUs || targetBufferSizeReached) {
                loadingState.isLoading = false;
            }
        }
        return loadingState.isLoading;
    }
}
