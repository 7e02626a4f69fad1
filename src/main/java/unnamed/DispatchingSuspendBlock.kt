/*
 * Collects the delegate SourceFlow into a CollectorStub that holds the downstream collector. The
 * stub's mode is chosen from innerMode: 0 gives 2, 1 gives 3, and any other value gives 10.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DispatchingSuspendBlock(
    val innerMode: Int
) : Flow<Any?> {

    /**
     * Must be assigned before collect, or collect throws UninitializedPropertyAccessException.
     */
    lateinit var delegate: SourceFlow

    override suspend fun collect(downstream: FlowCollector<Any?>) {
        when (innerMode) {
            0 -> {
                val stub = CollectorStub(2).apply {
                    collector = downstream
                }
                delegate.collect(stub)
                return Unit
            }
            1 -> {
                val stub = CollectorStub(3).apply {
                    collector = downstream
                }
                delegate.collect(stub)
                return Unit
            }
            else -> {
                val stub = CollectorStub(10).apply {
                    collector = downstream
                }
                delegate.collect(stub)
                return Unit
            }
        }
    }
}
