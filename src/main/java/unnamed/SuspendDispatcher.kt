/*
 * Wraps the downstream collector in a StateMachineDispatcher and collects the delegate into it.
 * The wrapper mode comes from mode: 0→0, 1→1, 2→2, 3→4, 4→6, and anything else gives 7. Every
 * branch except 2 casts the delegate to a concrete flow type first, so a mismatch throws
 * ClassCastException before collection starts.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuspendDispatcher(
    val mode: Int
) : Flow<Any?> {

    /**
     * Must be assigned before collect, and its runtime type must fit the cast that mode selects.
     */
    lateinit var delegate: Flow<Any?>

    override suspend fun collect(downstream: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                val wrapper = StateMachineDispatcher(0).apply {
                    this.delegate = downstream
                }
                (delegate as AbortableFlow).collect(wrapper)
                return Unit
            }
            // The delegate here is itself a SuspendDispatcher, so wrappers stack. For example,
            // mode 1 over a mode 2 dispatcher sends values through StateMachineDispatcher(2), then
            // (1), then downstream.
            1 -> {
                val wrapper = StateMachineDispatcher(1).apply {
                    this.delegate = downstream
                }
                (delegate as SuspendDispatcher).collect(wrapper)
                return Unit
            }
            2 -> {
                val wrapper = StateMachineDispatcher(2).apply {
                    this.delegate = downstream
                }
                // This is the only branch that accepts any Flow without a cast.
                delegate.collect(wrapper)
                return Unit
            }
            3 -> {
                val wrapper = StateMachineDispatcher(4).apply {
                    this.delegate = downstream
                }
                (delegate as FlowInvoker2).collect(wrapper)
                return Unit
            }
            4 -> {
                val wrapper = StateMachineDispatcher(6).apply {
                    this.delegate = downstream
                }
                (delegate as AbortableFlow).collect(wrapper)
                return Unit
            }
            else -> {
                val wrapper = StateMachineDispatcher(7).apply {
                    this.delegate = downstream
                }
                (delegate as BatchProcessor).collect(wrapper)
                return Unit
            }
        }
    }
}
