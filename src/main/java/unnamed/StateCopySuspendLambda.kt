/*
 * Runs a block over preferences as a resumable suspend lambda, with caseId choosing one of two
 * modes. Mode 0 passes the input preferences to the block and freezes the preferences the block
 * returns. Any other id copies the input's values into a new PreferencesImpl, lets the block edit
 * that copy and returns it. create builds a fresh instance that holds the argument, and invoke
 * runs that instance from the start.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class StateCopySuspendLambda(
    val block: Function2<Any?, Any?, Any?>,
    completion: Continuation<*>?,
    val caseId: Int
) : SuspendLambda3(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * This is 0 before the block has been called and 1 once it has; any other value means an
     * invalid resume.
     */
    var resumeLabel = 0
    /**
     * This holds the preferences given to create; in the copying mode it is replaced by the copy
     * so that a resume can return it.
     */
    var input: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val continuation = StateCopySuspendLambda(
            block,
            completion,
            caseId
        )

        continuation.input = value

        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as PreferencesBase, p2 as Continuation<*>?) as StateCopySuspendLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        return when (caseId) {
                0 -> {
                    if (resumeLabel != 0) {
                        if (resumeLabel != 1) {
                            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        ResultChecks.throwOnFailure(outcome)
                        val state = input as PreferencesBase
                        // The label is set before the call, so if the block suspends, the resume
                        // lands in the branch that only checks the result.
                        resumeLabel = 1
                        outcome = block.invoke(state, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    val reduced = outcome as PreferencesBase
                    // freeze the returned preferences
                    ((reduced as PreferencesImpl).state.frozen as AtomicBoolean).set(true)
                    reduced
                }
                else -> {
                    var copy: Any? = null
                    if (resumeLabel != 0) {
                        if (resumeLabel == 1) {
                            // On resume, the block's own result is ignored and the saved copy is
                            // returned.
                            copy = input as PreferencesImpl
                            ResultChecks.throwOnFailure(outcome)
                        } else {
                            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        }
                    } else {
                        ResultChecks.throwOnFailure(outcome)
                        // the block edits a mutable copy of the current values
                        val tmpValues = LinkedHashMap((input as PreferencesBase).asMap())
                        copy = PreferencesImpl(tmpValues, false)
                        this.input = copy
                        resumeLabel = 1
                        // If the block suspends, the marker is returned instead of the copy, and
                        // the copy is returned on resume.
                        if (block.invoke(copy, this) === suspended) {
                            copy = suspended
                        }
                    }
                    copy
                }
            }
    }

}
