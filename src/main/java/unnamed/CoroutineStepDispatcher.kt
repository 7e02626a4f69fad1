/*
 * Collects from a stored source on behalf of a downstream collector, picking how to do so by the
 * fixed integer kind `actively`. The matching branch casts `stampLessons` to the source type it
 * expects and passes along a `SuspendArgs` holding the collector, with a code that differs by
 * branch. Kind 6 emits the stored value directly, and kind 10 runs a block. Any other kind
 * combines an array of sources.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal class `CoroutineStepDispatcher`(
    @JvmField val actively: Int
)
: SuspendFunction {
    /**
     * Must be assigned before `invoke2` runs and must hold the type that the kind expects. A
     * mismatch or a null makes the cast throw, except for kind 6, which emits whatever is stored,
     * null included.
     */
    @JvmField
    var stampLessons: Any? = null

    // Each kind wraps the collector differently before collecting from the stored source.
    override suspend fun invoke2(arteries: ValueCollector) {
        when (actively) {
            // Kind 0 collects the `state` of a `DerivedStateFlow`, not the derived flow object
            // itself.
            0 -> (stampLessons as `DerivedStateFlow`).state.collect(SuspendArgs(0).apply {
                this.downstream = arteries
            })
            1 -> (stampLessons as SuspendFunction).invoke2(SuspendArgs(1).apply {
                this.downstream = arteries
            })
            // Kinds 2 and 4 both target `FlowInvoker2`, and kinds 7 and 9 both target
            // `SuspendInvokerHolder`. Within each pair, only the wrapper code differs (4 against
            // 6, and 9 against 13).
            2 -> (stampLessons as FlowInvoker2).invoke(SuspendArgs(4).apply {
                downstream = arteries
            })
            3 -> (stampLessons as `CoroutineStepDispatcher`).invoke2(
                SuspendArgs(5).apply { this.downstream = arteries }
            )
            4 -> (stampLessons as FlowInvoker2).invoke(SuspendArgs(6).apply {
                this.downstream = arteries
            })
            5 -> (stampLessons as `CoroutineStepDispatcher`).invoke2(
                SuspendArgs(7).apply { this.downstream = arteries }
            )
            // No wrapper is used here, so the stored value reaches the collector exactly once.
            6 -> arteries.emit(stampLessons)
            7 -> (stampLessons as SuspendInvokerHolder).invoke(SuspendArgs(9).apply {
                this.downstream = arteries
            })
            8 -> (stampLessons as FlowInvoker).invoke(SuspendArgs(11).apply {
                this.downstream = arteries
            })
            9 -> (stampLessons as SuspendInvokerHolder).invoke(SuspendArgs(13).apply {
                this.downstream = arteries
            })
            10 -> {
                // The block runs against a wrapper bound to the current context, released afterwards.
                val safeCollector = ScopedContinuation(arteries, coroutineContext)
                try {
                    (stampLessons as suspend (ScopedContinuation) -> Unit)(safeCollector)
                } finally {
                    // Release happens in `finally`, so it still runs when the block throws or is
                    // cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
            else -> {
                val flows = stampLessons as Array<SuspendFunction>
                CoroutineBuilders.combineFlows(
                    arteries,
                    IndexedFunction(22, flows),
                    IndexedSuspendLambda(3, null, 1),
                    flows
                )
            }
        }
    }
}
