package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * next and key must be set before the first emit, because next!! throws when next is null.
 */
class FlowValueAdapter(private val argCount: Int) : FlowCollector<ValueSource> {

    var next: FlowCollector<Any?>? = null
    var key: ValueHolder? = null

    // Selector 0 forwards a Boolean, any other selector an Int; missing values become false / 0.
    override suspend fun emit(value: ValueSource) {
        when (argCount) {
            0 -> {
                next!!.emit((value.read(key) as Boolean?) ?: false)
            }

            else -> {
                next!!.emit((value.read(key) as Int?) ?: 0)
            }
        }
    }
}
