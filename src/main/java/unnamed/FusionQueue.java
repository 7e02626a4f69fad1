package unnamed;

/**
 * A queue that can negotiate a fusion mode with its consumer.
 */
public interface FusionQueue extends ObjectQueue {
    /**
     * Requests a fusion mode from this queue.
     *
     * @param requestedMode the requested fusion mode flags.
     * @return the fusion mode that was established.
     */
    int requestFusion(final int requestedMode);
}
