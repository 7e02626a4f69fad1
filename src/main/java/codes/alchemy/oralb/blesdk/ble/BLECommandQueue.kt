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
        if (queue.size == 1) {
            return myUUID
        }

        var currentItem = queue[0]
        val startTime = SystemClock.currentThreadTimeMillis()
        var lastUpdateTime = SystemClock.currentThreadTimeMillis()
        while (queue.isNotEmpty() && currentItem != myUUID && !(queue.isNotEmpty() && myUUID == queue[0])) {
            if (queue.isEmpty() || currentItem == queue[0]) {
                // Same head too long: evict it so waiting commands proceed.
                if (SystemClock.currentThreadTimeMillis() - lastUpdateTime > QUEUE_TIMEOUT) {
                    // This item in the queue has timed out.  It's been in the queue too long and should be or wasn't removed properly.
                    Timber.e("Queue item timed out.")
                    if (queue.isNotEmpty()) {
                        queue.remove(currentItem)
                    }
                }
            } else {
                // Head changed; restart its timeout clock.
                lastUpdateTime = SystemClock.currentThreadTimeMillis()
                currentItem = queue[0]
            }
        }
        Timber.d("Command queued for ${SystemClock.currentThreadTimeMillis() - startTime}mS before running.")
        return myUUID
    }


    fun dequeue(myUUID: UUID) {
        synchronized(queue) {
            queue.remove(myUUID)
        }
    }
}
