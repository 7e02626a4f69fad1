/*
 * Queue of buffers with peek, offer, poll, seek, flush and release operations.
 */
package unnamed;

public interface BufferQueue {

    void release();

    Object peek();

    void offer(QueuedBuffer bufferedMass);

    Object poll();

    void seekTo(long z);

    void flush();
}
