/*
 * Launches a timed worker, awaits the source's result, then emits interactions according to
 * whether the worker is still running; each path ends by clearing pressInteraction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class TimedActionCollector(
    private val source: RegistrationRequest,
    private val timeoutMillis: Long,
    private val collector: InteractionEmitter,
    private val controller: AbstractPressableNode,
) {
    suspend fun collect(scope: CoroutineScope) {
        val job = scope.launch(block = TimedActionWorker(controller, timeoutMillis, collector, null, 0))
        val result = source.awaitResult()
        // Once the worker has finished, any stored press ends as ConfirmedState on a true result
        // or as PendingState otherwise.
        if (!job.isActive) {
            val hg = controller.pressInteraction
            if (hg != null) {
                val k = if (result) ConfirmedState(hg) else PendingState(hg)
                collector.emit(k)
            }
            controller.pressInteraction = null
            return
        }
        // The worker is fully stopped before anything is emitted below.
        job.cancelAndJoin()
        if (!result) {
            controller.pressInteraction = null
            return
        }
        // On a true result, a new holder carrying the timeout is emitted and then confirmed.
        val hg = AccountStatusHolder(timeoutMillis)
        val c = ConfirmedState(hg)
        collector.emit(hg)
        collector.emit(c)
        controller.pressInteraction = null
    }
}
