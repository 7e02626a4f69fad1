/*
 * Runs a coroutine state machine that loads connection URLs from owner.repository and copies them
 * into the owner's state. At label 0 it calls one of two repository lookups and returns
 * COROUTINE_SUSPENDED if that call suspends; the result, returned directly or delivered on resume
 * at label 1, is cast to TempDataClass. A null result leaves the state unchanged; otherwise dtcUrl
 * and calendarUrl replace those fields in the current state and every other field is kept.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class StatusUpdateCoroutine(
    val owner: BrushInfoViewModel,
    completion: Continuation<*>?,
    val mode: Int
) : SuspendLambda2(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Mode 0 stays 0 and every other mode becomes 1, which still selects getConnectionUrl.
        return when (mode) {
            0 -> StatusUpdateCoroutine(owner, completion, 0)
            else -> StatusUpdateCoroutine(owner, completion, 1)
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        return (create(scope, completion) as StatusUpdateCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        var result = obj
        if (label == 0) {
            rethrowFailure(result)
            label = 1
            // the mode selects which repository lookup runs
            result = if (mode == 0) {
                owner.repository.fetchConnectionUrl(this)
            } else {
                owner.repository.getConnectionUrl(this)
            }
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else if (label == 1) {
            rethrowFailure(result)
        } else {
            throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val content = result as TempDataClass?
        if (content != null) {
            val previousState = owner.stateHolder.state.value
            owner.updateState(
                previousState.copy(
                    dtcUrl = content.dtcUrl,
                    calendarUrl = content.calendarUrl
                )
            )
        }
        return Unit
    }
}
