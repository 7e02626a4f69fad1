/*
 * Collects from a delegate by wrapping the given collector hp in a StateMachineDispatcher whose
 * mode depends on variant. With variant 0 the call runs as a two-state machine kept in
 * Base64SamplerState, and a resume after the delegate suspends lands on label 1 and returns Unit.
 * Any other variant passes em straight through and maps every result that is not a suspension to
 * Unit.
 */
package unnamed

class Base64Sampler(val variant: Int) : SuspendTaskContinuation {
    var delegate: SuspendDelegate? = null

    override fun collect(hp: FlowCollector, em: Continuation2): Any? {
        if (variant == 0) {
            // A set sign bit on the label marks a resumed call; clearing it lets the when below
            // see label 1.
            val continuation = (em as? Base64SamplerState)?.takeIf { (it.label and Int.MIN_VALUE) != 0 }?.apply {
                this.label -= Int.MIN_VALUE
            } ?: Base64SamplerState(this, em)
            val currentContinuation = continuation
            return when (currentContinuation.label) {
                0 -> {
                    throwIfFailure(currentContinuation.result)
                    val delegate = this.delegate!!
                    val result = StateMachineDispatcher(3)
                    result.receiver = hp
                    currentContinuation.label = 1
                    if (delegate.collect(result, currentContinuation) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                    Unit
                }
                1 -> {
                    throwIfFailure(currentContinuation.result)
                    Unit
                }
                else -> {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        } else {
            val delegate = this.delegate!!
            val dispatcher = StateMachineDispatcher(5)
            dispatcher.receiver = hp
            val collected = delegate.collect(dispatcher, em)
            return if (collected === CoroutineSingletons.COROUTINE_SUSPENDED) collected else Unit
        }
    }
}
