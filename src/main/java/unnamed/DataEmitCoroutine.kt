/*
 * Cancels any pending job on the click handler and waits for it, then emits a press at the given
 * position followed by its matching release, in that order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DataEmitCoroutine(
    private val handler: ClickHandler,
    private val position: Long,
    private val sink: InteractionSink
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        handler.pendingJob?.cancelAndAwait()
        val press = PressEvent(position)
        val release = ReleaseEvent(press)
        sink.emit(press)
        sink.emit(release)
    }
}
