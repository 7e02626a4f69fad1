/*
 * When collected, forwards to upstream through a FlowValueAdapter that carries the collector and
 * context. The adapter's mode is 0 when kind is 0 and 1 for any other kind.
 */
package unnamed

public class FlowAdapter constructor(public val kind: Int) : DataFlow {

    public lateinit var upstream: DataFlow

    public lateinit var context: TextValue

    override suspend fun invoke(collector: DataCollector) {
        when (kind) {
            0 -> {
                val adapter = FlowValueAdapter(0)
                adapter.downstream = collector
                adapter.context = context
                upstream.invoke(adapter)
            }
            else -> {
                val adapter = FlowValueAdapter(1)
                adapter.downstream = collector
                adapter.context = context
                upstream.invoke(adapter)
            }
        }
    }

}
