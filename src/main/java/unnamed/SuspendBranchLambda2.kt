/*
 * Launches a RequestBlock for owner in the given coroutine scope and suspends until that job
 * finishes. switchIndex picks whether the RequestBlock gets 0 or 1; the two branches are otherwise
 * the same. create binds the scope, invoke runs a fresh copy, and invokeSuspend launches and joins
 * on the first pass, then returns on resume.
 */
package unnamed

internal class SuspendBranchLambda2(private val owner: VisitableBase, completion: Continuation2?, private val switchIndex: Int) : SuspendLambda3(2, completion),
    Function2<Any?, Any?, Any?> {
    private var label = 0
    private var scope: Any? = null

    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        // A switchIndex of 0 stays 0, and any other value becomes 1 in the copy.
        when (this.switchIndex) {
            0 -> {
                val lambda = SuspendBranchLambda2(this.owner, completion, 0)
                lambda.scope = value
                return lambda
            }
            else -> {
                val lambda = SuspendBranchLambda2(this.owner, completion, 1)
                lambda.scope = value
                return lambda
            }
        }
    }

    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val unit = Unit
        val scope = scopeArg as CoroutineScope3?
        val completion = completionArg as Continuation2?
        return when (this.switchIndex) {
            0 -> (create(scope, completion) as SuspendBranchLambda2).invokeSuspend(unit)
            else -> (create(scope, completion) as SuspendBranchLambda2).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (this.switchIndex) {
            0 -> {
                val scope = this.scope as CoroutineScope3?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                // Label 1 is the resume after join: a failure in outcome is rethrown, and
                // otherwise outcome is returned.
                if (state != 0) {
                    if (state == 1) {
                        ComposeHelpers.throwOnFailure(outcome)
                    } else {
                        ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ComposeHelpers.throwOnFailure(outcome)
                    val job = CoroutineLauncher.launchBlock(scope, null, RequestBlock(this.owner, null, 0), 3)
                    // The scope is cleared right after launching, since nothing after the
                    // suspension reads it.
                    this.scope = null
                    this.label = 1
                    // join either returns the suspension marker, which is passed up so the caller
                    // suspends, or finishes at once, and outcome is then returned directly.
                    outcome = job.join(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val scope = this.scope as CoroutineScope3?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ComposeHelpers.throwOnFailure(outcome)
                    } else {
                        ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ComposeHelpers.throwOnFailure(outcome)
                    // Same as the first arm, except that the RequestBlock is built with 1.
                    val job = CoroutineLauncher.launchBlock(scope, null, RequestBlock(this.owner, null, 1), 3)
                    this.scope = null
                    this.label = 1
                    outcome = job.join(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
