package unnamed

/**
 * Emits the captured event, or a wrapper around it chosen by [kind], to the emitter.
 */
class FlowEmitLambda(private val kind: Int, private val source: EventPayload, private val emitter: EventEmitter) {
    suspend fun run() {
        // Kind 0 wraps the payload as StartedEvent and 1 as FinishedEvent. Any other kind emits it
        // unchanged.
        when (kind) {
            0 -> {
                emitter.emit(StartedEvent(source))
            }
            1 -> {
                emitter.emit(FinishedEvent(source))
            }
            else -> {
                emitter.emit(source)
            }
        }
    }
}
