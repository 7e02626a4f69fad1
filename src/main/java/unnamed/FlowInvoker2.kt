/*
 * Acts as a flow whose collection behaviour is chosen by `kind` at construction. Before `invoke`
 * is called, `source` and `target` must hold the types that kind casts them to. Kinds 0 and 1 wrap
 * the downstream collector in a `CollectorCallback` owned by `target` and collect a single source.
 * Every other kind combines an array of flows through `ObjectUtils.combineFlows`, passing a
 * `LocalState` tagged 1, 2 or 3 for the combining target. Each path returns `COROUTINE_SUSPENDED`
 * when collection suspends, and Unit otherwise.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowInvoker2(val kind: Int) : DataFlow {
    /**
     * These fields are untyped; a mismatch with `kind` throws `ClassCastException` inside
     * `invoke`.
     */
    var source: Any? = null
    var target: Any? = null

    override fun invoke(collector: hp4, em: Continuation<Any?>): Any? {
        when (kind) {
            0 -> {
                val source = source as WriteCallbacks
                val target = target as AzAuth

                val collector2 = CollectorCallback(0).apply { downstream = collector; owner = target }

                val result = source.collect(collector2, em)
                // The suspended marker is passed through so the caller resumes later, and any
                // completed result becomes Unit.
                return if (result === COROUTINE_SUSPENDED) result else Unit
            }
            1 -> {
                val source = source as StateFlowHolder
                val target = target as BaseVerificationViewModel

                // Kind 1 collects `source.flow` with callback tag 2, while kind 0 collects the
                // source itself with tag 0.
                val collector2 = CollectorCallback(2).apply { downstream = collector; owner = target }
                val result = source.flow.invoke(collector2, em)
                return if (result === COROUTINE_SUSPENDED) result else Unit
            }
            2 -> {
                val source = source as Array<DataFlow>
                val target = target as FlowTransformer
                val result = ObjectUtils.combineFlows(
                    em,
                    collector,
                    DefaultDispatcher2.arrayFactory,
                    LocalState(null, target, 1),
                    source
                )
                return if (result === COROUTINE_SUSPENDED) result else Unit

            }
            3 -> {
                val source = source as Array<DataFlow>
                val target = target as FlowReducer
                val result = ObjectUtils.combineFlows(
                    em,
                    collector,
                    DefaultDispatcher2.arrayFactory,
                    LocalState(null, target, 2),
                    source
                )
                return if (result === COROUTINE_SUSPENDED) result else Unit

            }
        }


        // Each numbered branch above returns, so only kinds outside 0 to 3 reach this code. For
        // example, kind 4 or -1 combines the flows with a `FlowAggregator`.
        val source = source as Array<DataFlow>
        val target = target as FlowAggregator
        val result = ObjectUtils.combineFlows(
            em,
            collector,
            DefaultDispatcher2.arrayFactory,
            LocalState(null, target, 3),
            source
        )
        return if (result === COROUTINE_SUSPENDED) result else Unit
    }
}
