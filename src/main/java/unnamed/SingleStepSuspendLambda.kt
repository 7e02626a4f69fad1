/*
 * Wraps the request in a ChannelStep of the given variant and passes it to the batch processor.
 */
package unnamed

class SingleStepSuspendLambda(
    private val source: BatchHolder,
    private val request: StepRequest,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        val trigger = ChannelStep(variant)
        trigger.payload = request
        source.batchProcessor.process(trigger)
    }
}
