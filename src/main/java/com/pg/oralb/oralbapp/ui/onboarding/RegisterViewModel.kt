/*
 * Runs the account sign-up flow: name, email and terms entry, then password and confirmation, then
 * a six-character emailed code. MediatorLiveData fields recompute form validity from the shared
 * credentials and input LiveData. register() calls the auth interactor and, if confirmation is
 * needed, posts the Code destination. Each change to codeInput is observed, and at six characters
 * validateCode confirms the code, starts a login and converges with it on TermsAndDataUse. All
 * screen changes are posted as ViewNavigation values on one NavigationEvent, which the screens
 * observe through getNavigationEventLive().
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import codes.alchemy.awskit.iot.AuthStateListener
import codes.alchemy.awskit.iot.IotAuthState
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.ProfilingConsentOptIn
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.Validators
import com.pg.oralb.oralbapp.util.user.LoginCredentials
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class RegisterViewModel(
    private val authInteractor: AuthInteractor,
    private val deviceInteractor: DeviceInteractor,
    private val analyticsService: AnalyticsService,
    private val userRepository: UserRepository,
    private val userProgressInteractor: UserProgressInteractor,
    private val oralBPreferences: OralBPreferences,
    private val featureFlagsAndValues: FeatureFlagsAndValues
) : BaseViewModel() {

    /**
     * Destinations posted to navigationEvent; LoginResultFail carries the auth exception type so
     * the screen can pick the matching error.
     */
    sealed class ViewNavigation {
        object Login : ViewNavigation()
        object Back : ViewNavigation()
        object Register : ViewNavigation()
        object Password : ViewNavigation()
        object Code : ViewNavigation()
        object NextStep : ViewNavigation()
        object More : ViewNavigation()
        object HelpModal : ViewNavigation()
        object AdvancedInfoModal : ViewNavigation()
        object AppPrivacy : ViewNavigation()
        object TermsAndDataUse : ViewNavigation()
        object TermsModal : ViewNavigation()
        data class LoginResultFail(val exception: AuthInteractor.AuthExceptionType) : ViewNavigation()
    }

    /**
     * Form inputs start as empty strings, so the trims and force-unwraps in register and the
     * validators do not meet null from the initial value; clear() restores these same defaults.
     */
    val firstNameInput = MutableLiveData<String>("")
    val lastNameInput = MutableLiveData<String>("")
    /**
     * Holds the email and password LiveData plus email validity; the info form, the password form,
     * register, validateCode, resendCode and startLogin all read from it.
     */
    val credentials: LoginCredentials = LoginCredentials()
    val confirmPasswordInput = MutableLiveData<String>("")
    val codeInput = MutableLiveData("")
    private val isProcessing = MutableLiveData(false)
    private val showEmailError = MutableLiveData(false)
    private val showPasswordError = MutableLiveData(false)
    private val showCodeError = MutableLiveData(false)
    private val usernameValid = MutableLiveData(false)
    private val passwordValid = MutableLiveData(false)
    val codeVerified = MutableLiveData(false)
    val codeErrorVisible = MutableLiveData(false)
    val errorCode = MutableLiveData<String?>(null)
    val codeSent = MutableLiveData(false)
    private val hasSeenOnboarding = MutableLiveData(true)
    val profilingConsent = MutableLiveData(false)
    val registering = MutableLiveData(false)
    val loggingIn = MutableLiveData(false)
    val loginSuccess = MutableLiveData(false)

    private val emailHint = MutableLiveData("")

    /**
     * Holds a string resource id, not text: validateCode swaps it per failure type and clear()
     * puts back the incorrect-code default.
     */
    val codeErrorMessage = MutableLiveData(R.string.register_code_incorrect)
    private val termsAccepted = MutableLiveData(false)
    /**
     * Starts as the inverse of the extraFirstTime preference read through hasSeenOnboarding();
     * refreshPasswordHint recomputes it the same way and hidePasswordHint forces it off.
     */
    private val showPasswordHint = MutableLiveData(!hasSeenOnboarding())
    /**
     * False when profiling consent is enabled and null otherwise; register and startLogin
     * force-unwrap it only when profilingVisibility is VISIBLE, which is based on the same flag.
     */
    val profilingOptIn = MutableLiveData<Boolean?>(
        if (featureFlagsAndValues.isProfilingConsentEnabled()) {
            false
        } else {
            null
        }
    )

    // combine user inputs to determine if the info form is valid and ready for submission
    val infoFormValid = MediatorLiveData<Boolean>().apply {
        // Every source recomputes the full rule: valid email, first name and last name passing
        // Validators.isValidName, and termsChecked. For example, a valid email, "Ann", "" and
        // checked terms give false because the empty last name fails. The two validators also
        // write usernameValid and passwordValid with setValue, which is allowed here because
        // mediator callbacks run on the main thread.
        addSource(credentials.emailValid) { value = if (it) isUsernameValid(firstNameInput.value.orEmpty().trim())
                && isPasswordValid(lastNameInput.value.orEmpty().trim())
                && isTermsChecked() else false
        }
        addSource(firstNameInput) {
            value = if (credentials.isEmailValid()) {
                isUsernameValid(it.trim()) && isPasswordValid(lastNameInput.value.orEmpty().trim()) && isTermsChecked()
            } else {
                false
            }
        }
        addSource(lastNameInput) {
            value = if (credentials.isEmailValid()) {
                isUsernameValid(firstNameInput.value.orEmpty().trim()) && isPasswordValid(it.trim()) && isTermsChecked()
            } else {
                false
            }
        }
        // The value posted to termsAccepted is ignored; this source only triggers a recompute, and
        // the termsChecked field decides the outcome.
        addSource(termsAccepted) {
            value = if (credentials.isEmailValid()) {
                isPasswordValid(lastNameInput.value.orEmpty().trim()) && isUsernameValid(firstNameInput.value.orEmpty().trim()) && isTermsChecked()
            } else {
                false
            }
        }
    }

    // combine user inputs to determine if the password form is valid and ready for submission
    val passwordFormValid = MediatorLiveData<Boolean>().apply {
        // True only when the credentials' own password rule passes and the trimmed password equals
        // the trimmed confirmation; "abc " and "abc" count as matching. postValue delivers the
        // result on a later main-thread pass.
        addSource(credentials.password) {
            postValue(credentials.isPasswordValid() && doPasswordsMatch())
        }
        addSource(confirmPasswordInput) {
            postValue(credentials.isPasswordValid() && doPasswordsMatch())
        }
    }

    // show the password mismatch error only when both password fields are populated and do not match
    val passwordMatchError = MediatorLiveData<Boolean>().apply {
        // Both helpers have the same body, so either input change gives the same answer.
        addSource(confirmPasswordInput) {
            postValue(checkPasswordMatch())
        }
        addSource(credentials.password) {
            postValue(checkPasswordMatchOnConfirm())
        }
    }

    private fun checkPasswordMatch(): Boolean {
        return if (doPasswordsMatch().not()) {
            // The error shows only after both fields hold text and they differ: password "secret1"
            // with confirmation "" gives false, and with "secr" it gives true. A blank password
            // never shows the error, but a whitespace-only confirmation does, because the
            // confirmation is only checked for emptiness.
            credentials.password.value.isNullOrBlank().not() && confirmPasswordInput.value.isNullOrEmpty().not()
        } else {
            false
        }
    }

    private fun checkPasswordMatchOnConfirm(): Boolean {
        return if (doPasswordsMatch().not()) {
            credentials.password.value.isNullOrBlank().not() && confirmPasswordInput.value.isNullOrEmpty().not()
        } else {
            false
        }
    }

    init {
        // The listener only logs auth state changes and does not affect the flow.
        authInteractor.addAuthStateListener(object : AuthStateListener {
            override fun onAuthStateChanged(iotAuthState: IotAuthState) {
                Timber.d("Register state change $iotAuthState")
            }

        })
    }

    init {
        // observeForever delivers the current "" at once, and its length of 0 means nothing is
        // sent during construction. After that, typing the sixth character submits: "12345" does
        // nothing and "123456" calls validateCode.
        codeInput.observeForever { code ->
            if (code.length == 6) {
                validateCode()
            }
        }
    }

    private val navigationEvent = NavigationEvent<ViewNavigation>()

    /**
     * Both values are trimmed before comparing, and two nulls or two empty strings count as a
     * match. This is why passwordFormValid also needs credentials.isPasswordValid to reject an
     * empty password.
     */
    fun doPasswordsMatch(): Boolean {
        return credentials.password.value?.trim() == confirmPasswordInput.value?.trim()
    }

    /** trigger code resend if a minute has passed since the last code sent **/
    private var lastCodeSentTime = 0L
    /**
     * Ignores calls within 60000 ms of the previous resend from this ViewModel. Because
     * lastCodeSentTime starts at 0, the first call always passes. For example, after a send at
     * t=100000, a call at t=130000 gives 30000 < 60000 and is dropped. The timestamp is updated
     * even when the email is null and nothing is sent, and the code sent by register does not
     * start this timer.
     */
    fun resendCode() {
        viewModelScope.launch {
            val now = System.currentTimeMillis()
            if (now - lastCodeSentTime < 60000L) { // 1 minute
                return@launch
            }

            credentials.email
                .value?.trim()
                ?.let { authInteractor.resendCode(it) }

            lastCodeSentTime = now
        }
    }

    private fun navigateToTermsIf(should: Boolean) {
        if (should) {
            navigateToTermsAndDataUse()
        }
    }

    /** called if the code submission is a success **/
    private fun onCodeAccepted() {
        loginSuccess.value = true
        // onCodeAccepted and startLogin both run this gate, and whichever runs second navigates.
        // If login has already finished, loggingIn is false and navigation happens here. Otherwise
        // startLogin navigates when it ends, because loginSuccess is now true.
        val shouldNav = loggingIn.value == false
        navigateToTermsIf(shouldNav)
    }


    private fun validateCode() {
        val code = codeInput.value
        // Requires a non-blank code of exactly six characters, so the verify button cannot submit
        // a partial code.
        if (!code.isNullOrBlank() && code.length == 6) {
            viewModelScope.launch {
                val result = authInteractor.registerConfirm(
                    credentials.email.value!!.trim(),
                    codeInput.value!!
                )
                when (result) {
                    is AuthInteractor.LoginResult.Fail -> {
                        // The analytics message prefers the exception type's message and falls
                        // back to the result's own message.
                        analyticsService.logAccountVerified(
                            AnalyticsService.Status.FAILED,
                            result.exceptionType.message ?: result.message
                        )
                        // A code mismatch or an exceeded limit shows its own message; other
                        // failures are logged and show a general error.
                        when (result.exceptionType) {
                            AuthInteractor.AuthExceptionType.CODE_MISMATCH -> {
                                codeVerified.postValue(false)
                                codeErrorVisible.postValue(true)
                                codeErrorMessage.postValue(R.string.register_code_incorrect)
                            }

                            AuthInteractor.AuthExceptionType.LIMIT_EXCEEDED -> {
                                codeVerified.postValue(false)
                                codeErrorVisible.postValue(true)
                                codeErrorMessage.postValue(R.string.exceed_limit_error)
                            }

                            else -> {
                                Timber.d(result.message)
                                codeVerified.postValue(false)
                                codeErrorVisible.postValue(true)
                                codeErrorMessage.postValue(R.string.error_generic_try_again)
                            }
                        }
                    }

                    is AuthInteractor.LoginResult.LoggedIn -> {
                        // Login runs in its own coroutine, and the returned Job is not awaited. It
                        // and onCodeAccepted coordinate only through the loggingIn and
                        // loginSuccess flags.
                        startLogin()
                        analyticsService.logAccountVerified(
                            AnalyticsService.Status.SUCCESS
                        )
                        codeVerified.postValue(true)
                        codeErrorVisible.postValue(false)
                        // The verified state stays on screen for one second before onCodeAccepted
                        // runs. This also gives startLogin's posted loggingIn=true time to land
                        // before the gate reads it.
                        delay(1000)
                        onCodeAccepted()
                    }

                    else -> {
                        // Any other result type is logged and rethrown, which fails this coroutine
                        // in viewModelScope.
                        val t = IllegalStateException("Unhandled LoginResult $result")
                        Timber.e(t)
                        throw t
                    }
                }
            }
        }
    }

    /**
     * Until hasAcceptedDataUse() is true, a click opens TermsModal and leaves termsChecked as it
     * was. After that, the CheckBox state is copied into termsChecked. In both cases termsAccepted
     * is posted so infoFormValid recomputes, and a view that is not a CheckBox makes the cast
     * throw, which is caught and logged.
     */
    val termsClickListener = View.OnClickListener { view: View ->
        try {
            if (!hasAcceptedDataUse()) {
                navigationEvent.postValue(ViewNavigation.TermsModal)
                termsAccepted.postValue(isTermsChecked())
            } else {
                setTermsChecked((view as CheckBox).isChecked)
                termsAccepted.postValue(isTermsChecked())
            }
        } catch(e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * The default argument takes the trimmed first name; the result is also stored in
     * usernameValid.
     */
    private fun isUsernameValid(value: String = firstNameInput.value?.trim() ?: ""): Boolean {
        val valid = Validators.isValidName(value.trim())
        usernameValid.value = valid
        return valid
    }

    fun hasSeenOnboarding() = oralBPreferences.extraFirstTime

    /**
     * The default argument is the last name, which is checked with the same name validator, and
     * the result is stored in passwordValid.
     */
    private fun isPasswordValid(value: String = lastNameInput.value?.trim() ?: ""): Boolean {
        val valid = Validators.isValidName(value.trim())
        passwordValid.value = valid
        return valid
    }

    /**
     * Logs the skip and goes straight to TermsAndDataUse without touching the credentials or the
     * auth interactor.
     */
    fun skipRegistration() {
        analyticsService.logAccountRegistration(AnalyticsService.Status.SKIPPED)
        navigateToTermsAndDataUse()
    }


    /**
     * Resets the form's LiveData values to their defaults
     */
    fun clear() {
        // Uses setValue, so it must run on the main thread. Setting codeInput to "" triggers the
        // code observer, but a length of 0 sends nothing. termsChecked, forceAdvance,
        // lastCodeSentTime, showPasswordHint and profilingOptIn keep their current values.
        firstNameInput.value = ""
        lastNameInput.value = ""
        credentials.email.value = ""
        credentials.password.value = ""
        confirmPasswordInput.value = ""
        codeInput.value = ""
        isProcessing.value = false
        showEmailError.value = false
        showPasswordError.value = false
        showCodeError.value = false
        usernameValid.value = false
        passwordValid.value = false
        codeVerified.value = false
        codeErrorVisible.value = false
        errorCode.value = null
        codeSent.value = false
        hasSeenOnboarding.value = true
        profilingConsent.value = false
        registering.value = false
        loggingIn.value = false
        loginSuccess.value = false
        emailHint.value = ""
        codeErrorMessage.value = R.string.register_code_incorrect
        termsAccepted.value = false
    }

    fun register() {
        registering.postValue(true)
        // When profiling consent is enabled, the opt-in is saved under the email before the
        // network call, using NOT_ASKED when the control is hidden.
        if (featureFlagsAndValues.isProfilingConsentEnabled()) {
            val inOptIn =  if (profilingVisibility == View.VISIBLE) {
                ProfilingConsentOptIn.fromNullableBoolean(profilingOptIn.value!!)
            } else {
                ProfilingConsentOptIn.NOT_ASKED
            }
            oralBPreferences.setProfilingConsentOptIn(inOptIn, credentials.email.value!!)
        }

        // All four inputs are force-unwrapped and trimmed; they hold non-null defaults unless set
        // to null elsewhere.
        viewModelScope.launch {
            val result = authInteractor.register(
                credentials.email.value!!.trim(),
                credentials.password.value!!.trim(),
                firstNameInput.value!!.trim(),
                lastNameInput.value!!.trim()
            )
            Timber.d("Register result $result")
            // Cleared before the result branches run, so the progress state ends whether the call
            // succeeds or fails.
            registering.postValue(false)
            // register logic completes
            when (result) {
                is AuthInteractor.LoginResult.NeedsConfirmed -> {
                    // Clears user progress, stores termsChecked as data-use acceptance and logs
                    // success. Only this branch moves to the Code screen.
                    resetDevice()
                    setDataUseAccepted()
                    analyticsService.logAccountRegistration(
                        AnalyticsService.Status.SUCCESS, null,
                        profilingConsent.value ?: false,
                        profilingOptIn.value
                    )
                    showCodeScreen()
                }

                is AuthInteractor.LoginResult.Fail -> {
                    analyticsService.logAccountRegistration(
                        AnalyticsService.Status.FAILED,
                        result.exceptionType.message ?: result.message
                    )
                    // errorCode is posted before LoginResultFail, so both are queued together for
                    // the screen that shows the failure.
                    errorCode.postValue(result.exceptionType.code.toString())
                    navigationEvent.postValue(ViewNavigation.LoginResultFail(result.exceptionType))
                }
                is AuthInteractor.LoginResult.LoggedIn -> {
                    resetDevice()
                    setDataUseAccepted()
                    analyticsService.logAccountRegistration(
                        AnalyticsService.Status.SUCCESS, null,
                        profilingConsent.value ?: false,
                        profilingOptIn.value
                    )
                }
                else -> Unit
            }

        }
    }

    fun isEmailRequired(): Boolean {
        return userRepository.isLocationEnabled()
    }

    fun hasAcceptedDataUse(): Boolean {
        return userRepository.isLocationAllowed()
    }

    /**
     * Recomputed on every read, so it follows the current repository setting rather than a cached
     * value.
     */
    val subtextResId: Int
        get() = if (isEmailRequired()) R.string.subtext_required else R.string.subtext_required_for_registration

    val deviceTitleRes: Int
        get() = ResourceConstants.getLogoIconRes(deviceInteractor.isBrushModeSupported())

    val profilingVisibility: Int
        get() = if (featureFlagsAndValues.isProfilingConsentEnabled()) View.VISIBLE else View.GONE

    /**
     * A plain field, not LiveData, so a change is announced through notifyPropertyChanged.
     * infoFormValid reads this field but only recomputes when one of its sources, such as
     * termsAccepted, changes.
     */
    private var termsChecked = false
    fun setTermsChecked(value: Boolean) {
        termsChecked = value
        notifyPropertyChanged(390)
    }

    fun isTermsChecked() = termsChecked

    /**
     * startLogin ORs this with profilingConsent when updating the marketing opt-ins.
     */
    private var forceAdvance = false
    fun setForceAdvance(forceAdvance: Boolean) {
        this.forceAdvance = forceAdvance
    }

    fun isForceAdvance() = this.forceAdvance

    fun getNavigationEventLive(): NavigationEvent<ViewNavigation> {
        return navigationEvent
    }

    private fun startLogin(): Job {
        return viewModelScope.launch {
            loggingIn.postValue(true)
            val result = authInteractor.login(
                credentials.email.value!!.trim(),
                credentials.password.value!!.trim()
            )
            // Marketing opt-ins are updated only after a successful login, and the opt-in value is
            // sent only when the profiling control is visible.
            if (result == AuthInteractor.LoginResult.LoggedIn) {
                userRepository.updateMarketingOpts(
                    profilingConsent.value == true || forceAdvance,
                    if (profilingVisibility == View.VISIBLE) {
                        profilingOptIn.value!!
                    } else {
                        null
                    }
                )
            }
            // setValue is fine here because viewModelScope runs on the main thread. Navigation
            // then depends only on loginSuccess and not on whether this login succeeded.
            loggingIn.value = false
            navigateToTermsIf(loginSuccess.value == true)
        }
    }

    private fun showCodeScreen() {
        navigationEvent.postValue(ViewNavigation.Code)
    }

    private fun navigateToPassword() {
        navigationEvent.postValue(ViewNavigation.Password)
    }

    fun openPassword() {
        navigateToPassword()
    }

    private fun navigateToTermsAndDataUse() {
        navigationEvent.postValue(ViewNavigation.TermsAndDataUse)
    }

    fun navigateBack() {
        navigationEvent.postValue(ViewNavigation.Back)
    }

    fun openMore() {
        navigationEvent.postValue(ViewNavigation.More)
    }

    fun onLoginClicked() {
        openLogin()
    }

    fun openLogin() {
        navigationEvent.postValue(ViewNavigation.Login)
    }

    fun showHelpModal() {
        navigationEvent.postValue(ViewNavigation.HelpModal)
    }

    fun showAdvancedInfoModal() {
        navigationEvent.postValue(ViewNavigation.AdvancedInfoModal)
    }

    /**
     * Defaults to the current termsChecked, which is what register passes after a successful
     * registration.
     */
    fun setDataUseAccepted(accepted: Boolean = termsChecked) {
        userRepository.setLessonCompleted(accepted)
    }

    fun setTermsAccepted(accepted: Boolean) {
        termsAccepted.postValue(accepted)
    }

    /**
     * Returns the mutable LiveData itself, so callers can observe it and also change it.
     */
    fun showPasswordHint(): MutableLiveData<Boolean> {
        return showPasswordHint
    }

    fun hidePasswordHint() {
        showPasswordHint.postValue(false)
    }

    fun onResume() {
        userProgressInteractor.refreshProgress()
    }

    fun refreshPasswordHint() {
        showPasswordHint.postValue(!hasSeenOnboarding())
    }

    /**
     * Clears stored user progress through the interactor when a new account is registered.
     */
    private fun resetDevice() {
        userProgressInteractor.clearUserProgress()
    }

    /**
     * The verify button checks the entered code as the sixth character does; a code that was
     * already verified is not sent again.
     */
    fun onVerifyClick() {
        // A code that is already verified is not resent; validateCode still enforces the
        // six-character rule.
        if (codeVerified.value != true) validateCode()
    }

    companion object
}
