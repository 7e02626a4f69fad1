package unnamed

/**
 * Flow que, según [kind], reenvía a [inner] un colector [ResumableBlock] que lleva el colector
 * de destino junto con [first] y [second], o combina [inner] y [first] mediante la
 * transformación guardada en [second].
 */
class SuspendDispatchWrapper(
    val kind: Int
) : DataFlow {

    var inner: DataFlow? = null
    var first: Any? = null
    var second: Any? = null

    /**
     * The fields are read only when collection starts, so inner, first and second must be set
     * before then. Kinds 0 and 2+ cast inner without a null check, and kind 1 throws
     * NullPointerException if inner is null.
     */
    override suspend fun invoke(collector: ValueCollector) {
        when (kind) {
            0 -> {
                (inner as BatchProcessor).collectInto(
                    ResumableBlock(0).apply {
                        next = collector
                        input = first as BleSessionState?
                        fallback = second as ResumableTask?
                    }
                )
            }
            1 -> {
                inner!!.invoke(
                    ResumableBlock(1).apply {
                        next = collector
                        input = first as TextValue?
                        fallback = second as String?
                    }
                )
            }
            else -> {
                // Any kind other than 0 or 1 combines exactly two flows, inner first and then
                // first, using the transform held in second.
                val flows = arrayOf<DataFlow>(inner as ChainedInterceptor, first as DataFlow)
                val transform = second as CombineTransform
                SuspendInterceptLast.combineInto(
                    collector,
                    Modifiers2.INSTANCE,
                    CombineBlock(transform, null),
                    *flows
                )
            }
        }
    }
}
