/*
 * Links a DataFlow stage to the next one, with behaviour chosen by mode. Mode 0 first runs block
 * once with a ContextCollector that carries the current coroutine context, releases it even on
 * failure, and then collects next into the original collector. Any other mode wraps the collector
 * so that block sees each value before it is forwarded. Both modes need next and block set, or the
 * !! throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ChainedInterceptor(
    val mode: Int
) : DataFlow {
    var next: DataFlow? = null
    var block: (suspend (Any?) -> Unit)? = null

    override suspend fun collect(collector: DataCollector) {
        when (mode) {
            0 -> {
                val contextCollector = ContextCollector(collector, coroutineContext)
                try {
                    val interceptorFn = block!!
                    interceptorFn(contextCollector)
                } finally {
                    contextCollector.releaseIntercepted()
                }
                // Runs only after block returned normally; an exception from block skips
                // collecting next.
                next!!.collect(collector)
            }

            else -> {
                val upstream = next!!
                val emitInterceptor = block!!
                val finalCollector = object : DataCollector {
                    override suspend fun emit(emitValue: Any?) {
                        emitInterceptor(emitValue)
                        collector.emit(emitValue)
                    }
                }
                upstream.collect(finalCollector)
            }
        }
    }
}
