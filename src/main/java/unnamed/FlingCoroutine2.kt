/*
 * Runs a coroutine state machine that makes one suspending postFling call on owner.a_3 and then
 * finishes with Unit. At label 0 it passes state together with a zero, e.g. consumed false and
 * state 500 call postFling(0, 500), and it returns COROUTINE_SUSPENDED if that call suspended. On
 * resume, labels 1 and 2 only rethrow a failure; any other label throws an illegal-state error.
 */
package unnamed

import androidx.compose.ui.viewinterop.AndroidViewHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class FlingCoroutine2(
    val consumed: Boolean,
    val owner: AndroidViewHolder,
    val state: Long,
    completion: Continuation<*>?
) : SuspendLambda2(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    var label = 0

    /**
     * Copies the captured arguments into a new instance, so each invoke starts from label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FlingCoroutine2(consumed, owner, state, completion)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        return (create(scope, completion) as FlingCoroutine2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        when (label) {
            0 -> {
                rethrowFailure(obj)
                val dispatcher = owner.a_3
                // the flag decides on which side of the call the value is passed
                if (!consumed) {
                    label = 1
                    if (dispatcher.postFling(0L, state, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    label = 2
                    if (dispatcher.postFling(state, 0L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1, 2 -> rethrowFailure(obj)
            else -> {
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
