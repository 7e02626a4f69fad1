/*
 * Collects one source out of a shared array into a common channel, tagging its items with the
 * source's index. A shared counter ensures the channel is closed only once.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

class CountdownCollector(
    private val sources: Array<EventSource>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val channel: EventChannel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The decrement sits in finally, so a source that fails or is cancelled still counts down.
        // With three sources, the third to end takes the counter from 1 to 0.
        try {
            sources[index].collect(IndexedCollector(channel, index))
        } finally {
            // The last source to finish closes the channel.
            if (remaining.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
    }
}
