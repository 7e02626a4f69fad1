/*
 * Runs one of three suspending steps for BrushConnectionManager as a resumable state machine, with
 * label recording where to continue. invoke builds a fresh copy through create and starts it at
 * label 0. invokeSuspend makes at most one suspending call: it returns COROUTINE_SUSPENDED if that
 * call suspends, and it finishes when resumed with label 1. Kind 1 reads and writes the owner's
 * brushToReset and resetInProgress.
 */
package unnamed

import codes.alchemy.oralb.blesdk.devices.model.Brush
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body shared by three launches of [BrushConnectionManager], chosen by [kind]:
 * 0 emits a refresh request, 1 factory resets the pending brush, 2 reports a denied permission.
 */
class FactoryResetCoroutine(
    @JvmField val owner: BrushConnectionManager,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : wib(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not yet started and 1 means waiting on the single suspending call; any other value
     * takes the error branch.
     */
    @JvmField
    var label = 0

    /**
     * The value argument is ignored and only owner and kind carry over, so the new instance starts
     * with label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> =
        when (kind) {
            0 -> FactoryResetCoroutine(owner, completion, 0)
            1 -> FactoryResetCoroutine(owner, completion, 1)
            else -> FactoryResetCoroutine(owner, completion, 2)
        }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope as so2?, continuation as Continuation<*>?) as FactoryResetCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                var outcome: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        t4a.j(result)
                    } else {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    t4a.j(result)
                    // Set before emitting so that, if the emit suspends, the resumed call takes
                    // the label 1 branch and ends with Unit.
                    label = 1
                    if (AppEvents.refreshRequests.b(Unit, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            1 -> {
                val resetState = owner.resetInProgress
                val suspended = COROUTINE_SUSPENDED
                val resetResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t4a.j(result)
                    // On resume the reset outcome arrives wrapped, and its field a is read out
                    // before the failure check.
                    resetResult = (result as s4a).a
                } else {
                    t4a.j(result)
                    // With no brush pending, the coroutine ends with Unit and leaves
                    // resetInProgress untouched.
                    val brush: Brush = owner.brushToReset ?: return Unit
                    label = 1
                    resetResult = owner.brushRepository.factoryReset(brush, this)
                    if (resetResult === suspended) {
                        return suspended
                    }
                }
                // A q4a outcome counts as failure, so brushToReset is kept and
                // onFactoryResetComplete is skipped; both paths call k(false) on the reset state.
                if (resetResult !is q4a) {
                    owner.brushToReset = null
                    resetState.k(false)
                    owner.onFactoryResetComplete()
                } else {
                    AppLogger.instance.log("Factory Reset Failure during device connection")
                    resetState.k(false)
                }
                Unit
            }
            else -> {
                var outcome: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        t4a.j(result)
                    } else {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    t4a.j(result)
                    label = 1
                    // Same two-step pattern as kind 0, but emitting PermissionStatus.Denied
                    // instead of Unit.
                    if (AppEvents.permissionStatusUpdates.b(PermissionStatus.Denied, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
