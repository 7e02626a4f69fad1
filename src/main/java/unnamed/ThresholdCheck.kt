/*
 * Forwards a CountState unchanged only when its count exceeds threshold (default 0) and end is
 * greater than start; for example, count 1, start 2 and end 5 passes.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ThresholdCheck : FlowCollector<Any?> {
    lateinit var delegate: FlowCollector<Any?>
    var threshold: Int = 0

    override suspend fun emit(inputValue: Any?) {
        val ct = inputValue as CountState
        val count = ct.count
        if (count > threshold) {
            val end = ct.end
            val start = ct.start
            if (end > start) {
                delegate.emit(inputValue)
            }
        }
    }
}
