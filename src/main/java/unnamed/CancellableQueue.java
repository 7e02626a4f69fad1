/*
 * Exposes a QueueState's item buffer as a queue. clear, isEmpty and poll pass straight to items,
 * while dispose cancels the state only once.
 */
package unnamed;

public final class CancellableQueue extends yo0 {

    private static final long serialVersionUID = 7926949470189395511L;
    public final QueueState queue;

    public CancellableQueue(QueueState queueSubscriber) {
        this.queue = queueSubscriber;
    }

    @Override
    public final void clear() {
        queue.items.clear();
    }

    @Override
    public final void dispose() {
        if (!queue.disposed) {
            queue.disposed = true;

            queue.onCancel();

            queue.consumer.lazySet(null);
            // Only a caller that moves wip from zero clears items here, and not when output is
            // fused.
            if (queue.wip.getAndIncrement() == 0) {

                queue.consumer.lazySet(null);
                if (!queue.outputFused) {
                    queue.items.clear();
                }
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return queue.items.isEmpty();
    }

    @Override
    public final Object poll() {
        return queue.items.poll();
    }

    @Override
    public final int requestFusion(int mode) {
        // Any requested mode is accepted and answered with 2.
        queue.outputFused = true;
        return 2;
    }
}
