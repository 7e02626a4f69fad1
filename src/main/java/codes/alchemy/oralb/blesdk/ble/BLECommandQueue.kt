package codes.alchemy.oralb.blesdk.ble

import android.os.SystemClock
import java.util.UUID
import timber.log.Timber

/**
 * Keeps a blocking queue and operates until empty so that only one command runs at a time.
 */
class BLECommandQueue {
    private val queue: MutableList<UUID> = mutableListOf()


    companion object {
        const val QUEUE_TIMEOUT = 6 * 1000L // 6 seconds.
    }

    /**
     * Spins until myUUID is at the head; pair each call with dequeue, or later callers wait out
     * the timeout.
     */
    fun awaitTurn(myUUID: UUID): UUID {

        synchronized(queue) {
            queue.add(myUUID)
        }
        // Alone in the queue, so run at once.
        synchronized(queue) {
            if (queue.size == 1) {
                return myUUID
            }
        }

        var currentItem = synchronized(queue) { queue[0] }
        val startTime = SystemClock.elapsedRealtime()
        var lastUpdateTime = SystemClock.elapsedRealtime()
        while (synchronized(queue) { queue.isNotEmpty() && currentItem != myUUID && !(queue.isNotEmpty() && myUUID == queue[0]) }) {
            synchronized(queue) {
            if (queue.isEmpty() || currentItem == queue[0]) {
                // Same head too long: evict it so waiting commands proceed.
                if (SystemClock.elapsedRealtime() - lastUpdateTime > QUEUE_TIMEOUT) {
                    // This item in the queue has timed out.  It's been in the queue too long and should be or wasn't removed properly.
                    Timber.e("Queue item timed out.")
                    if (queue.isNotEmpty()) {
                        queue.remove(currentItem)
                    }
                }
            } else {
                // Head changed; restart its timeout clock.
                lastUpdateTime = SystemClock.elapsedRealtime()
                currentItem = queue[0]
            }
            }
        }
        Timber.d("Command queued for ${SystemClock.elapsedRealtime() - startTime}mS before running.")
        return myUUID
    }


    fun dequeue(myUUID: UUID) {
        synchronized(queue) {
            queue.remove(myUUID)
        }
    }
}
