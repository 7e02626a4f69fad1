/*
 * Implements a two-argument suspend lambda as a hand-built state machine. invoke makes a fresh
 * copy through create and runs invokeSuspend on it. On the first run, invokeSuspend emits one
 * interaction and sets label to 1, so a resumption after suspension only rethrows a failure and
 * does not emit again. The variant, carried into each copy, picks the event type.
 */
package unnamed

/**
 * Emits a [PressRelease] (variant 0) or a [PressCancel] (any other variant) for [press]
 * to the owner's interaction source, if it has one.
 */
class StateCollectLambda(
    @JvmField val owner: ClickableElement,
    @JvmField val press: PressStart,
    continuation: LambdaContinuation?,
    @JvmField val variant: Int
) : CoroutineLambda(2, continuation), TwoArgFunction {
    /**
     * 0 means not started and 1 means resumed after emit. Any other value raises an illegal-state
     * error.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, continuation: LambdaContinuation): LambdaContinuation {
        when (variant) {
            // value is ignored. Any nonzero variant is copied as 1, which invokeSuspend treats the
            // same as every other nonzero variant.
            0 -> return StateCollectLambda(owner, press, continuation, 0)
            else -> return StateCollectLambda(owner, press, continuation, 1)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutineScope = scope as LaunchScope
        val lambdaContinuation = continuation as LambdaContinuation
        // A new instance per call keeps label from being shared between invocations.
        return (create(coroutineScope, lambdaContinuation) as StateCollectLambda).invokeSuspend(UnitValue.instance)
    }

    override fun invokeSuspend(value: Any?): Any? {
        var result: Any? = UnitValue.instance
        when (variant) {
            0 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val label = this.label
                // A nonzero label means a resumption. For label 1, a failure passed in is
                // rethrown, and otherwise Unit is returned.
                if (label != 0) {
                    if (label == 1) {
                        rethrowFailure(value)
                    } else {
                        raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rethrowFailure(value)
                    val source = owner.interactionSource
                    // With no interaction source, nothing is emitted and Unit is returned at once.
                    if (source != null) {
                        val release = PressRelease(press)
                        // Label is set before emit, so if emit suspends, the resumption goes to
                        // the label 1 branch instead of emitting twice.
                        this.label = 1
                        // COROUTINE_SUSPENDED is passed up so the caller waits. Otherwise the body
                        // completes with Unit.
                        if (source.emit(release, this) === suspended) {
                            result = suspended
                        }
                    }
                }
                return result
            }
            else -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        rethrowFailure(value)
                    } else {
                        raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rethrowFailure(value)
                    val source = owner.interactionSource
                    if (source != null) {
                        // This branch mirrors variant 0 but emits a cancel event.
                        val cancel = PressCancel(press)
                        this.label = 1
                        if (source.emit(cancel, this) === suspended) {
                            result = suspended
                        }
                    }
                }
                return result
            }
        }
    }
}
