/*
 * Passes offset and timing requests to source only while enabled. onLongPair converts available to
 * a delta, has source.target consume it between two adjustDirection calls and converts the result
 * back; it returns 0 when disabled or while target is in progress. delayFrames offsets available
 * by the result of settle.
 */
package unnamed

class TimeOffsetProvider(private val source: Config) : WrenchParameterConfigBean {
    var enabled = false

    override fun onLongPair(type: Int, consumed: Long, available: Long): Long {
        return if (enabled && !source.target.isInProgress()) {
            var x = source.adjustDirection(source.toDelta(available))
            x = source.target.consume(x)
            x = source.adjustDirection(x)
            source.toOffset(x)
        } else 0
    }

    override suspend fun delayFrames(consumed: TimingConfig, available: TimingConfig): TimingConfig {
        return if (enabled) {
            val t = if (!source.isSettling) source.settle(available) else TimingConfig(0L)
            available.offset(t)
        } else TimingConfig(0L)
    }
}
