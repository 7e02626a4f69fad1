/*
 * Collects upstream through a wrapper chosen by type: 0 hands the collector, action and a new
 * StateRef to a ForwardingCollector, and any other value uses an AbortingCollector, ending
 * normally when that collector's own AbortFlowException arrives. upstream and action are lateinit
 * and must be assigned before collect is called.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.AbortFlowException

class AbortableFlow(val type: Int) : DataFlow {
    lateinit var upstream: DataFlow
    lateinit var action: Function2<Any?, Any?, Any?>

    override suspend fun collect(collector: FilterTap) {
        when (type) {
            0 -> {
                // A new StateRef on each call, so separate collections of this flow share no state
                // through it.
                val state = StateRef()
                val forwarding = ForwardingCollector(3)
                forwarding.state = state
                forwarding.downstream = collector
                forwarding.action = action
                upstream.collect(forwarding)
            }
            else -> {
                val aborting = AbortingCollector(1)
                aborting.action = action
                aborting.downstream = collector
                try {
                    upstream.collect(aborting)
                } catch (e: AbortFlowException) {
                    // only swallow the abort raised by this collector
                    if (e.owner !== aborting) throw e
                    ContextChecks.ensureActive(coroutineContext)
                }
            }
        }
    }
}
