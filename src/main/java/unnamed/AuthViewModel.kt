/*
 * Drives a sign-up confirmation screen: it resends the confirmation code, checks an entered code
 * against a two-second wait, reads login-state results and clears the form. It keeps its state in
 * shared WrappedObject flags and form fields, which the screen reads. `sendCode` starts the work
 * in a coroutine. `sendRequest` chooses between submitting the code and restarting sign-up by
 * reading the `codeResent` flag. Every lateinit field must be assigned before any method runs.
 */
package unnamed

import android.content.Context
import com.pg.oralb.usermanagement.state.UserLoginState
import com.pg.oralb.usermanagement.throwable.confirmation.code.RateLimitException

class AuthViewModel(
    updateTracker: UpdateTracker,
    interactor: UserManagementInteractor,
    analytics: EmbraceAnalyticsReporter
) : BaseVerificationViewModel(updateTracker, interactor, analytics) {

    /**
     * Reading any lateinit field before it is assigned throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var preferenceStore: AppPreferenceStore
    lateinit var navigation: Navigator

    lateinit var form: FormValidator
    lateinit var codeInput: WrappedObject
    lateinit var auxiliaryInput: WrappedObject
    lateinit var verificationActive: WrappedObject
    lateinit var rateLimited: WrappedObject
    /**
     * Only `resendRegistrationCode` sets this to true, after a successful resend, and
     * `sendRequest` reads it to choose its branch.
     */
    lateinit var codeResent: WrappedObject
    lateinit var resendFailed: WrappedObject
    lateinit var primaryControl: ControlDirector
    lateinit var secondaryControl: ControlDirector
    lateinit var stateHolder: AuthStateHolder

    suspend fun resendRegistrationCode(): Any {
        val analytics = this.analytics

        DebugLog.tree.log("User is unvalidated.")
        analytics.track(ResendCodeStarted)

        // The cast is to a non-null String, so a null identifier throws here, whereas
        // `getInputText` reports the problem and returns null.
        val identifier = (form.identifier.get() as String).trim()
        val result = interactor.resendConfirmationCode(identifier, true)
        val registrationCodeFailure = result.exceptionOrNull()
        // A null failure means the resend succeeded, so the screen moves to code entry. On failure
        // only the exception's simple class name goes to analytics, and the `resendFailed` flag is
        // raised instead of navigating.
        if (registrationCodeFailure == null) {
            codeResent.set(true)
            navigation.navigate(NavigationTarget.CODE_ENTRY)
        } else {
            DebugLog.tree.logError(registrationCodeFailure, "Failed to resend the registration code")
            analytics.track(ResendFailed(registrationCodeFailure.javaClass.simpleName))
            resendFailed.set(true)
        }

        return Unit
    }

    override fun getInputText(): String? {
        val identifier = form.identifier.get() as String?
        return if (identifier == null) {
            // The error is reported before returning null; `verifyCode` applies `!!` to this
            // result, so a null identifier still ends in a `NullPointerException` there.
            ErrorReporter.fail("User identifier not set")
            null
        } else {
            identifier
        }
    }

    override fun onRateLimited(e: RateLimitException) {
        getString(2132018107, ObservableState.describe(e), e)

        // The `rateLimited` flag is the only state this method changes.
        rateLimited.set(true)
    }

    override suspend fun sendRequest(code: String?): Any? {
        // Comparing with `== true` treats an unset (null) flag as "not resent". That case restarts
        // sign-up: it clears the active flag, email and code input, then navigates to START.
        if (codeResent.get() == true) {
            return submit(this, code)
        } else {
            analytics.track(SignUpRestarted)

            verificationActive.post(false)

            form.email.post("")

            codeInput.post("")

            navigation.navigate(UnknownState.START)
            return Unit
        }
    }

    override fun navigateNext() {

        navigation.navigate(NavigationTarget.NEXT)
    }

    suspend fun handleLoginState(state: UserLoginState): Any? {
        val analytics = this.analytics
        return when {
            // There are three outcomes. A logged-in state returns true. UNKNOWN suspends until
            // `loginState` emits a value matching `LoginStatePredicate`, then returns true. Any
            // other state records a failure event whose reason is the state name, then returns
            // false.
            UserLoginState.isLoggedIn(state) -> true
            else -> {
                if (state != UserLoginState.UNKNOWN) {
                    val stateName = state.name

                    val failure = LoginFailure(stateName)
                    val origins = listOf(EventOrigin, failure)
                    val position = Position2.END

                    val event = LoginEvent("cognito_auth: login with new password failed", origins, position, 8)
                    event.reason = stateName

                    analytics.track(event)
                    false
                } else {
                    analytics.track(AwaitingSessionState)

                    FlowWaits.awaitFirst(interactor.loginState, LoginStatePredicate(2, null))
                    true
                }

            }
        }
    }

    fun resetState() {
        // This clears the loading, error and info flags, empties the identifier, email and code,
        // and clears `rateLimited`. The `verificationActive`, `codeResent` and `resendFailed`
        // flags are left as they are.
        loading.set(false)
        errorShown.set(false)

        infoShown.set(false)

        val form = this.form
        form.identifier.set("")
        form.email.set("")
        codeInput.set("")

        rateLimited.set(false)

    }

    suspend fun verifyCode(context: Context, code: String?): Any {
        val fallback = NavigationTarget.CODE_ENTRY
        val analytics = this.analytics
        analytics.track(CodeVerificationStarted)
        val pending = DeferredFactory.create()
        val identifier = getInputText()!!.trim()
        // The callback completes `pending`, and `ConfirmationWaiter` awaits that same deferred.
        val callback = ConfirmationCallback(1).apply { deferred = pending }

        interactor.confirmSignUp(context, identifier, code, callback)
        // Waits up to two seconds for the confirmation result; null means the wait timed out.
        val verified = TimeoutRunner.runWithTimeout(2000L, ConfirmationWaiter(this, pending, null, 12)) as Boolean?
        return when (verified) {
            // True leads to VERIFIED. False falls back to CODE_ENTRY with no event. Null, meaning
            // a timeout, records a timeout event and then falls back.
            true -> {
                analytics.track(CodeVerificationSucceeded)
                NavigationTarget.VERIFIED
            }
            false -> fallback
            null -> {
                analytics.track(CodeVerificationTimedOut)
                fallback
            }
        }
    }

    /**
     * A null email becomes an empty string; surrounding spaces are trimmed, so " abc " gives
     * "abc".
     */
    fun getEmail(): String = ((form.email.get() as String?) ?: "").trim()

    fun sendCode(context: Context) {
        val analytics = this.analytics

        analytics.track(SendCodeStarted)

        // Clearing the earlier resend failure first means a stale flag is not shown while the new
        // attempt runs. The launch returns at once.
        resendFailed.post(false)

        CoroutineLauncher.launch(ComposeHelpers.scopeOf(this), null, null, LoginCoroutine(this, context, null, 5), 3)
    }
}
