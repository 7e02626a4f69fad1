/*
 * Repeatedly suspends on sfd.D(context).N with a ViewImplFrameCallback built from a chosen number.
 * It loops while that call returns true and finishes with Unit once it returns false. label 1
 * marks the suspension point, so a resumed call checks the returned Boolean and either stops or
 * re-enters the loop.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RetryCoroutine(
    @JvmField val checkType: DeliveredCheckStatus,
    @JvmField val action: Cells,
    @JvmField val optionalNumber: Int,
    @JvmField val waitingForSyncFlag: Int,
    @JvmField val viewImpl: ViewImpl,
    continuation: Continuation<*>?,
) : wib(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> =
        RetryCoroutine(checkType, action, optionalNumber, waitingForSyncFlag, viewImpl, completion)

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope as so2?, continuation as Continuation<*>?) as RetryCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            t4a.j(result)
            // A true result falls through into the loop for another round.
            if (!(result as Boolean)) {
                return Unit
            }
        } else {
            t4a.j(result)
        }
        var keepRunning: Any?
        do {
            // Example: with a checkType whose ordinal is 0, value always stays optionalNumber.
            var value = optionalNumber
            // For the second status the fallback value is used unless the action is available.
            if (checkType.ordinal == 1 && !action.isAvailable()) {
                value = waitingForSyncFlag
            }
            // Set before the call so that a resume after suspension lands in the label 1 branch.
            label = 1
            val callback = ViewImplFrameCallback(value, 1, viewImpl)
            keepRunning = sfd.D(context).N(this, callback)
            if (keepRunning === suspended) {
                return suspended
            }
        } while (keepRunning as Boolean)
        return Unit
    }
}
