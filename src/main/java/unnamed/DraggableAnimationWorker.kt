/*
 * Runs one of two suspend actions chosen by kind: 0 moves an AnchoredState towards the target
 * given as argument, and any other kind forwards argument and block to a RequestPayload2.
 */
package unnamed

internal class DraggableAnimationWorker(
    private val kind: Int,
    private val owner: Any?,
    private val argument: Any?,
    private val block: Function<*>
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun runAnimation(): Any? {
        return when (kind) {
            0 -> {
                val anchoredState = owner as AnchoredState
                // The target is recorded before the drag block runs.
                anchoredState.valueState.value = argument
                val dragBlock = block as suspend (AnchoredState, Any?) -> Unit
                androidx.compose.foundation.gestures.a.h(
                    { anchoredState.rangeProvider() },
                    { anchors: Any? -> dragBlock(anchoredState, anchors) }
                )
                // When predicate accepts the target, the accumulator drags from the current offset
                // to the target's position in the range, and lastValue and pendingValue take the
                // target.
                if (anchoredState.predicate(argument)) {
                    val scale = anchoredState.rangeProvider().positionOf(argument)
                    anchoredState.accumulator.dragTo(scale, anchoredState.offsetState.floatValue)
                    anchoredState.lastValue.value = argument
                    anchoredState.pendingValue.value = argument
                }
                Unit
            }
            else -> (owner as RequestPayload2).send(argument as PayloadHolder, block as Function2<Any?, Any?, Any?>)
        }
    }
}
