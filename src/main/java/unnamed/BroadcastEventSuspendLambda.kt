/*
 * For each BroadcastEvent, wraps the sink and event in a SwitchLambda3 and passes it, with scale
 * and target, to sendBroadcastEvent.
 */
package unnamed

class BroadcastEventSuspendLambda(
    @JvmField val scale: Float,
    @JvmField val target: TransformProvider,
    @JvmField val sink: EventSink2,
) : suspend (BroadcastEvent) -> Unit {

    override suspend fun invoke(broadcastEvent: BroadcastEvent) {
        val lambda2 = SwitchLambda3(26)
        lambda2.captured = sink
        lambda2.capturedSecond = broadcastEvent
        sendBroadcastEvent(0f, scale, 0f, target, lambda2)
    }
}
