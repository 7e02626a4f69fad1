/*
 * Sharing policy that starts the upstream while any subscriber exists and stops it as soon as the
 * count falls to zero.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

// Emits START while subscribed; otherwise STOP, then STOP_AND_RESET_REPLAY_CACHE once the replay expiration has passed.
public class LifecycleRepeater(public val owner: LifecycleOwnerHost) : suspend (FlowCollector<SharingCommand>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
        } else {
            // A zero stop timeout: delay(0) returns at once, so STOP follows the last unsubscribe
            // immediately.
            delay(0L)
            collector.emit(SharingCommand.STOP)
            delay(Long.MAX_VALUE)
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
