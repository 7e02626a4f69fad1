package unnamed

import androidx.fragment.app.Fragment
import com.pg.oralb.oralbapp.StartActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda used by [StartActivity]; [kind] selects the body:
 * 0 routes a password-reset return, 1 waits until the app coordinator is ready,
 * 2 awaits the provider flow.
 */
class PasswordResetRouteCoroutine(
    activity: StartActivity, completion: Continuation<*>?, kind: Int
) : SuspendLambda3(2, completion), Function2<CoroutineScope3, Continuation<Unit>, Any?> {

    val kind: Int
    val activity: StartActivity

    init {
        this.kind = kind
        this.activity = activity
    }

    override fun invoke(scope: CoroutineScope3, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as PasswordResetRouteCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        when (kind) {
            0 -> return PasswordResetRouteCoroutine(activity, completion, 0)
            1 -> return PasswordResetRouteCoroutine(activity, completion, 1)
            else -> return PasswordResetRouteCoroutine(activity, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                var state: Any? = result
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ComposeHelpers.throwIfFailure(result)
                } else {
                    ComposeHelpers.throwIfFailure(result)
                    // The label is set first so the resumed boolean reaches the readiness check
                    // below.
                    label = 1
                    state = activity.awaitUserManagementReady(this)
                    if (state === COROUTINE_SUSPENDED) {
                        return state
                    }
                }
                val ok = state as Boolean
                if (!ok) {
                    Listeners.defaultHelper.warn("Unable to route password-reset return; UserManagementProvider not ready")
                    // Every exit that does not route clears the pending flag, except the
                    // current-destination match below.
                    activity.mainViewModel.passwordResetPending = false
                    return Unit
                }
                if (activity.mainViewModel.isLoggedIn()) {
                    activity.mainViewModel.passwordResetPending = false
                    return Unit
                }
                val navHostFragment: Fragment? =
                    activity.supportFragmentManager.findFragmentById(2131363142)
                val destinationId = navHostFragment?.let { findNavControllerOrNull(it) }
                    ?.currentBackStackEntry?.destination?.id
                // When the current destination already has this id, return and leave
                // passwordResetPending set.
                if (destinationId != null && destinationId == 2131363177) {
                    return Unit
                }
                // The flag is cleared before launching. The previous observeJob goes to the new
                // continuation, and the launched job replaces it.
                activity.mainViewModel.passwordResetPending = false
                val interactor = activity.mainViewModel
                interactor.observeJob = CoroutineLauncher.launch(
                    interactor.scope,
                    null,
                    null,
                    ActivityInitContinuation(interactor.observeJob, interactor, activity, null),
                    3
                )
                return Unit
            }

            1 -> {
                if (label != 0 && label != 1) {
                    CoroutineErrors.report("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ComposeHelpers.throwIfFailure(result)
                // Polls every TICK_DELAY until the coordinator's kind is a HandlerJob. This body
                // never returns false. The loop repeats only when delay finishes without
                // suspending. After a suspended delay, the resume comes back here with label 1 and
                // checks again.
                do {
                    if (activity.getAppCoordinator().kind is HandlerJob) {
                        return true
                    }
                    label = 1
                } while (delay(StartActivity.TICK_DELAY, this) !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }

            else -> {
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ComposeHelpers.throwIfFailure(result)
                } else {
                    ComposeHelpers.throwIfFailure(result)
                    val providerFlow = activity.mainViewModel.providerFlow
                    val collector = FlowCollectorLambda(2, null, 1)
                    label = 1
                    // The result of collect, possibly COROUTINE_SUSPENDED, is returned directly.
                    // On resume the delivered result is passed through unchanged.
                    return providerFlow.collect(collector, this)
                }
                return result
            }
        }
    }
}
