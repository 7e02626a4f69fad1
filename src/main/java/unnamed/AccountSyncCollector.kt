/*
 * Waits for a gate to open and then hands a block to an upstream collector, written as a resumable
 * state machine whose progress lives in an AwaitState. Label 0 checks the gate under its lock and,
 * if the gate is closed, puts a cancellable waiter on the gate's awaiters list. Label 1 resumes
 * after that wait, and label 2 returns the upstream's result. The block is kept in the
 * continuation while suspended and cleared before the upstream call. The context overrides
 * delegate to ComposeUtils, and fold passes the accumulator and this collector to the given
 * function.
 */
package unnamed

class AccountSyncCollector : FlowCollector2 {
    var upstream: FlowCollector2? = null
    var gate: AppLog2? = null

    override fun execute(em: Continuation2, block: Function1<Any?, Any?>): Any? {
        var action = block
        // A label with the sign bit set marks a resumed call, so the bit is cleared and the same
        // continuation is reused; any other continuation is wrapped in a fresh AwaitState. For
        // example, a label of Int.MIN_VALUE + 1 becomes 1.
        val continuation = (em as? AwaitState)?.takeIf { (it.label and Int.MIN_VALUE) != 0 }?.apply {
            this.label -= Int.MIN_VALUE
        } ?: AwaitState(this, em)
        val result = continuation.result
        when (continuation.label) {
            0 -> {
                throwIfFailure(result)
                val gate = this.gate!!
                continuation.block = action
                continuation.label = 1
                // isOpen is read and the waiter is added while gate.lock is held, so other code
                // holding that lock sees both as a single step.
                val pending = synchronized(gate.lock) {
                    if (gate.isOpen) {
                        null
                    } else {
                        // Suspend until the gate is opened; the waiter is removed again on cancellation
                        val waiter = CancellableWaiter(1, ContinuationIntercepts.intercepted(continuation))
                        waiter.initCancellability()
                        (gate.awaiters as ArrayList<Any?>).add(waiter)
                        waiter
                    }
                }
                val awaited: Any?
                if (pending == null) {
                    awaited = Unit
                } else {
                    val waiter = pending
                    val handler = CancelHandler(6)
                    handler.owner = gate
                    handler.payload = waiter
                    waiter.invokeOnCancellation(handler)
                    // Any result that is not a suspension is replaced by Unit, so a wait that
                    // already finished goes straight on to the upstream call, with label 1 already
                    // set.
                    var waitResult = waiter.getResult()
                    if (waitResult !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                        waitResult = Unit
                    }
                    awaited = waitResult
                }
                if (awaited === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            1 -> {
                action = continuation.block!!
                throwIfFailure(result)
            }
            2 -> {
                throwIfFailure(result)
                return result
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val upstream = this.upstream!!
        // Clearing block drops the continuation's reference to the action, and label 2 makes a
        // later resume return the upstream's result directly.
        continuation.block = null
        continuation.label = 2
        val outcome = upstream.execute(continuation, action)
        if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) return outcome
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun get(fo: MapKey): MapEntry? = ComposeUtils.get(this, fo)

    override fun fold(d: Function2<Any?, Any?, Any?>, o: Any?): Any? = d.invoke(o, this)

    override fun plus(go: ContextChain): ContextChain = ComposeUtils.plus(this, go)

    override fun minusKey(fo: MapKey): ContextChain = ComposeUtils.minusKey(this, fo)
}
