/*
 * Reacts to each value emitted to a flow by casting target to the type its variant expects and
 * acting on it. Most variants act at once and return Unit. Variants 4, 7 and 11 call suspending
 * work with em and pass COROUTINE_SUSPENDED back. Variant 12 goes through onLoginState, which
 * keeps its own LoginStateState continuation. target must be set, and be of the matching type,
 * before emit runs, or the cast throws.
 */
package unnamed

import android.net.Uri
import com.pg.oralb.oralbapp.ui.chargerupdate.ChargerUpdateRequiredFragment
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment
import com.pg.oralb.oralbapp.ui.more.FeedbackFragment
import com.pg.oralb.oralbapp.ui.onboarding.GetNotificationsFragment
import com.pg.oralb.usermanagement.data.User
import com.pg.oralb.usermanagement.data.exists
import com.pg.oralb.usermanagement.state.UserLoginState

class LoginStateHandler(val variant: Int) : FlowCollector {
    /**
     * target holds the object each variant acts on; its type differs by variant and is checked
     * only by the casts in emit.
     */
    var target: Any? = null

    override fun emit(o: Any?, em: Continuation2): Any? {
        return when (variant) {
            0 -> {
                (target as AccountStatusTracker).refresh()
                Unit
            }
            1 -> {
                // A false value does nothing; true queues a CRITICAL popup named "migration" whose
                // callback refers back to the fragment.
                val shouldShow = o as Boolean
                val fragment = target as BottomNavigationFragment
                if (shouldShow) {
                    val queue = fragment.popupQueue
                    val priority = PopupPriority.CRITICAL
                    val callback = FragmentCallback(3)
                    callback.target = fragment
                    queue.enqueue(QueuedPopup("migration", priority, 0L, callback))
                }
                Unit
            }
            2 -> {
                val user = o as User?
                (target as UserObserverHost).userObserver.onChanged(user)
                Unit
            }
            3 -> {
                val status = o as ChargerUpdateStatus
                val viewModel = (target as ChargerUpdateRequiredFragment).viewModelLazy.value as ChargerUpdateViewModel
                // updateInProgress is reset for every status. Only UPDATE_COMPLETE also launches
                // ChargerUpdateTask on the io dispatcher in GlobalAppScope, and the fragment is
                // dismissed in both cases.
                viewModel.updateInProgress = false
                if (status == ChargerUpdateStatus.UPDATE_COMPLETE) {
                    CoroutineLauncher.launch(GlobalAppScope, BackgroundDispatchers.io, null, ChargerUpdateTask(viewModel, null, 3), 2)
                }
                NavigationHelper.dismiss(target as ChargerUpdateRequiredFragment)
                Unit
            }
            4 -> {
                var outcome: Any? = Unit
                val coordinator = target as RefreshCoordinator
                // No refresh starts while the state holder shows LoadingState. Otherwise
                // refresh(true) runs, and only a suspension is passed back; any other result
                // becomes Unit.
                if (coordinator.stateHolder.current() !is LoadingState) {
                    val refreshed = coordinator.refresh(true, em)
                    if (refreshed === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        outcome = refreshed
                    }
                }
                outcome
            }
            5 -> {
                val uri = o as Uri
                val childFragmentManager = (target as FeedbackFragment).childFragmentManager
                // The url is stored under the key "url" before the argument bundle is built; the
                // null branch reports the non-null argument rule and returns null.
                val url: String? = uri.toString()
                val map = HashMap<Any?, Any?>()
                if (url != null) {
                    map["url"] = url
                    val args = SimpleWebPageFragmentArgs()
                    val argumentMap = HashMap<Any?, Any?>()
                    args.arguments = argumentMap
                    argumentMap.putAll(map)
                    NavDialogFragment.show(
                        2131820556,
                        null,
                        childFragmentManager,
                        args.toBundle(),
                        null,
                        42)
                    Unit
                } else {
                    ArgumentErrors.illegalArgument("Argument \"url\" is marked as non-null but was passed a null value.")
                    null
                }
            }
            6 -> {
                (target as MutableCollection<Any?>).add(o)
                Unit
            }
            7 -> {
                val sink = target as DispatchingSink
                // EmitTask emits the value on sink.context. A call that finishes yields Unit, and
                // a call that suspends passes COROUTINE_SUSPENDED on.
                var outcome = CoroutineLauncher.withContext(sink.context, EmitTask(sink, o, null, 8), em)
                if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                    outcome = Unit
                }
                if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) outcome else Unit
            }
            8 -> {
                val fragment = target as GetNotificationsFragment
                val coordinator = fragment.findNavCoordinator()
                fragment.viewModelLazy.value
                val route = NotificationsRoute()
                route.step = OnboardingStep.AFTER_NOTIFICATIONS
                coordinator.navigate(route)
                Unit
            }
            9 -> {
                // A null user leaves both email fields unchanged; otherwise the primary and
                // secondary fields both get the user's email.
                val user = o as User?
                if (user != null) {
                    val viewModel = target as AccountFormViewModel
                    viewModel.primaryEmail.state.set(user.email)
                    viewModel.secondaryEmail.state.set(user.email)
                }
                Unit
            }
            10 -> {
                val user = o as User?
                val viewModel = target as ProfileFormViewModel
                if (user.exists()) {
                    // Prefill only fields the user has not edited, skipping blank names
                    if (!viewModel.givenNameEdited) {
                        // For example, a givenName of "  " is blank, so it becomes null and is
                        // skipped, while "A" is passed to update. The family name below follows
                        // the same rule.
                        var givenName: String? = user!!.givenName
                        if (givenName != null) {
                            if (StringChecks.isBlank(givenName)) {
                                givenName = null
                            }
                            if (givenName != null) {
                                viewModel.givenName.update(givenName)
                            }
                        }
                    }
                    if (!viewModel.familyNameEdited) {
                        val familyName: String? = user!!.familyName
                        if (familyName != null) {
                            var nonBlankFamilyName: String? = null
                            if (!StringChecks.isBlank(familyName)) {
                                nonBlankFamilyName = familyName
                            }
                            if (nonBlankFamilyName != null) {
                                viewModel.familyName.update(nonBlankFamilyName)
                            }
                        }
                    }
                }
                Unit
            }
            11 -> {
                val snapshot = o as SettingsSnapshot
                val syncer = target as SettingsSyncer
                // lastSnapshot is stored before submit, so it is set even if the submit suspends
                // or fails.
                syncer.lastSnapshot = snapshot
                val outcome = syncer.submit(snapshot.source.value, SyncCategory.GENERAL, em)
                if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit else outcome
            }
            12 -> onLoginState(o as UserLoginState, em)
            else -> {
                // Any other variant reads the value as a Number and pushes it into progress as a
                // Float; for example, 1 becomes 1.0f.
                val progress = (o as Number).toFloat()
                (target as ProgressHolder).progress.update(progress)
                Unit
            }
        }
    }

    /**
     * Runs login-state side effects as a state machine: label 1 after syncAccount for LOGGED_IN,
     * and label 2 after the logged-out cleanup task on the io dispatcher for LOGGED_OUT. The state
     * is saved in the continuation before each suspension. After either path, or at once for any
     * other state, loginStatus is written.
     */
    fun onLoginState(state: UserLoginState, em: Continuation2): Any? {
        val loginSyncManager = target as LoginSyncManager
        // As in the other state machines, a set sign bit on the label marks a resume and is
        // cleared here.
        val continuation = (em as? LoginStateState)?.takeIf { (it.label and Int.MIN_VALUE) != 0 }?.apply {
            this.label -= Int.MIN_VALUE
        } ?: LoginStateState(this, em)
        val currentCont = continuation
        var currentState: UserLoginState? = state
        when (currentCont.label) {
            0 -> {
                throwIfFailure(currentCont.result)
                when {
                    currentState == UserLoginState.LOGGED_IN -> {
                        currentCont.state = currentState
                        currentCont.label = 1
                        if (loginSyncManager.syncAccount(currentCont) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                    currentState == UserLoginState.LOGGED_OUT -> {
                        currentCont.state = currentState
                        currentCont.label = 2
                        // The client is closed and LAST_PLATFORM_SYNC_TIME is reset to 0 before
                        // the repository task starts, so both steps happen even if that task
                        // suspends.
                        loginSyncManager.ejGateway.client.close()
                        loginSyncManager.deviceCreator.preferences.edit().putLong("LAST_PLATFORM_SYNC_TIME", 0L).apply()
                        val deviceRepository = loginSyncManager.deviceRepository
                        val result =
                            CoroutineLauncher.withContext(
                                BackgroundDispatchers.io,
                                DeviceRepositoryTask(deviceRepository, null, 14),
                                currentCont
                            )
                        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                }
            }
            1, 2 -> {
                // On resume, the state is taken from the continuation, where it was saved before
                // suspending, rather than from the argument.
                currentState = currentCont.state
                throwIfFailure(currentCont.result)
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val userSettings = loginSyncManager.userSettings
        // Any state other than LOGGED_IN or LOGGED_OUT, including null, is recorded as "disabled"
        // without suspending.
        userSettings.loginStatus = when (currentState) {
            UserLoginState.LOGGED_IN -> "logged_in"
            UserLoginState.LOGGED_OUT -> "logged_out"
            else -> "disabled"
        }
        return Unit
    }
}
