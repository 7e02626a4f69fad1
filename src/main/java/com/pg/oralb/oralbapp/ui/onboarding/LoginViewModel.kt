/*
 * Runs the login and sign-up code screens: it holds the typed email, password and code as
 * LiveData, calls AuthInteractor, and reports results through validation flags, error-message
 * resources and navigationEvent. formValid is recomputed whenever the email or password changes.
 * onLoginClicked signs in and routes to Home, AppPrivacy or CodeVerification. A six-character code
 * starts validateCode, which confirms the account, calls onLoginClicked again and then, after one
 * second, finishSubmit. That step reads the loading and loginFailed values left by the login, so
 * these two fields carry state between the two flows.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.Validators
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginViewModel(
    private val authInteractor: AuthInteractor,
    private val deviceInteractor: DeviceInteractor,
    private val analyticsService: AnalyticsService,
    private val userRepository: UserRepository,
    private val userProgressInteractor: UserProgressInteractor,
    private val oralBPreferences: OralBPreferences
) : BaseViewModel() {

    companion object

    /**
     * Set only through setIsTermsAccepted. onLoginClicked reads it to choose AppPrivacy over Home
     * and to decide whether marketing opts are set to true.
     */
    var isTermsAccepted: Boolean = false
        private set
    /**
     * Read from preferences on every access, never cached here.
     */
    val isPreferenceSet: Boolean
        get() = oralBPreferences.extraFirstTime

    /**
     * Destinations sent to the screen through navigationEvent. Each navigate method sets exactly
     * one of these objects.
     */
    sealed class ViewNavigation {
        object Home : ViewNavigation()
        object Register : ViewNavigation()
        object ConnectBrush : ViewNavigation()
        object Back : ViewNavigation()
        object ForgotPassword : ViewNavigation()
        object CodeVerification : ViewNavigation()
        object HelpModal : ViewNavigation()
        object More : ViewNavigation()
        object AdvancedInfoModal : ViewNavigation()
        object TermsAndDataUse : ViewNavigation()
        object AppPrivacy : ViewNavigation()
    }

    /**
     * Epoch milliseconds of the last resend attempt. Starting at 0 means the first resend always
     * passes the 60-second check.
     */
    private var lastCodeRequestTime: Long = 0

    /**
     * Read only when a login fails, to choose the upgrade error text over the plain one.
     */
    val upgradeRequired = deviceInteractor.userProgressData

    // Input values
    val emailInput = MutableLiveData("")
    val passwordInput = MutableLiveData("")

    // Validation values
    val emailValid = MutableLiveData(true)
    val passwordValid = MutableLiveData(true)
    val codeInput = MutableLiveData("")

    /**
     * Both start false, so no verdict is shown before the first attempt. A confirmed code sets
     * valid true and invalid false, and any failure sets the reverse. onSubmitClick skips
     * resubmitting while codeValid is true.
     */
    val codeValid = MutableLiveData(false)
    val codeInvalid = MutableLiveData(false)

    val loginFailed = MutableLiveData(false)

    val loginErrorMessage = MutableLiveData<Int>(R.string.login_error)
    val loginErrorCode = MutableLiveData<String?>(null)

    /**
     * Set true before the login coroutine starts, so finishSubmit can tell that a login is still
     * running.
     */
    val loading = MutableLiveData(false)
    /**
     * Recomputed on each access from the brush-mode support flag.
     */
    val passwordHintResId: Int get() = ResourceConstants.getLogoIconRes(deviceInteractor.isBrushModeSupported)

    // Set once the code verification has finished
    val submitting = MutableLiveData(false)
    private fun finishSubmit() {
        submitting.value = true
        // Navigates only if the login started in validateCode has already finished and failed; a
        // successful login sends its own navigation. While it is still loading, its own result
        // handler sends the navigation instead, so the screen never gets two events.
        navigateAfterSuccess(loading.value == false && loginFailed.value == true)
    }

    fun setIsTermsAccepted(value: Boolean) {
        isTermsAccepted = value
    }

    /**
     * Perform the navigation action set to take place on success.
     */
    private fun navigateAfterSuccess(shouldNavigate: Boolean) {
        // finishSubmit passes true only when loginFailed is already true, so through that caller
        // this always ends in Back.
        if (shouldNavigate){
            if (loginFailed.value == true) {
                navigateBack()
            } else {
                navigateToHome()
            }
        }
    }

    private fun validateCode() {
        codeInput.value?.let { input ->
            if (input.isNotBlank() && input.length == 6) {
                viewModelScope.launch {
                    // The !! relies on emailInput starting as "" and never being set to null.
                    val result = authInteractor.registerConfirm(emailInput.value!!.trim(), codeInput.value!!)
                    when (result) {
                        is AuthInteractor.LoginResult.LoggedIn -> {
                            // Logs in with the email and password fields, and that login sends its
                            // own navigation. The one-second delay below gives it time to finish
                            // before finishSubmit reads loading and loginFailed.
                            onLoginClicked()
                            analyticsService.logAccountVerified(AnalyticsService.Status.SUCCESS)
                            codeValid.value = true
                            codeInvalid.value = false
                            delay(1000L)
                            finishSubmit()
                        }
                        is AuthInteractor.LoginResult.Fail -> {
                            // Prefers the exception type's message and falls back to the result's
                            // own message. This text goes to analytics and the log.
                            val errorBody = result.exceptionType.message ?: result.message
                            analyticsService.logAccountVerified(AnalyticsService.Status.FAILED, errorBody)
                            when (result.exceptionType) {
                                AuthInteractor.AuthExceptionType.CODE_MISMATCH -> {
                                    codeValid.value = false
                                    codeInvalid.value = true
                                    codeErrorMessage.value = R.string.register_code_incorrect
                                }
                                AuthInteractor.AuthExceptionType.LIMIT_EXCEEDED -> {
                                    codeValid.value = false
                                    codeInvalid.value = true
                                    codeErrorMessage.value = R.string.exceed_limit_error
                                }
                                else -> {
                                    Timber.e("Code confirmation failed: %s", errorBody)
                                    codeValid.value = false
                                    codeInvalid.value = true
                                    codeErrorMessage.value = R.string.login_error
                                }
                            }
                        }
                        else -> {
                            // Any result other than LoggedIn or Fail is logged and then rethrown
                            // inside the coroutine.
                            val exception = IllegalStateException("Unhandled LoginResult $result")
                            Timber.e(exception)
                            throw exception
                        }
                    }
                }
            }
        }
    }

    /**
     * When no value is passed, it reads emailInput, treating null as empty. The value is trimmed
     * again before validation. with() returns the Boolean, and emailValid is written only when
     * updateState is true.
     */
    fun isEmailValid(
        value: String = emailInput.value?.trim().orEmpty(),
        updateState: Boolean = false
    ): Boolean = with(Validators.isValidEmail(value.trim())) {
        if (updateState) {
            emailValid.value = this
        }
        this
    }

    private fun isPasswordValid(
        value: String = passwordInput.value?.trim().orEmpty(),
        updateState: Boolean = false
    ): Boolean = with(value.isNotBlank()) {
        if (updateState) {
            passwordValid.value = this
        }
        this
    }

    /**
     * Called without updateState, so typing never changes the error flags. If the email is
     * invalid, the password check is skipped.
     */
    private fun isFormValid(): Boolean = isEmailValid() && isPasswordValid()

    fun onLoginClicked() {
        loginFailed.value = false
        loading.value = true
        viewModelScope.launch {
            // Both fields are trimmed, so a password with leading or trailing spaces is sent
            // without them.
            val email = emailInput.value!!.trim()
            val password = passwordInput.value!!.trim()
            when (val result = authInteractor.login(email, password)) {
                is AuthInteractor.LoginResult.Fail -> {
                    // For example, if upgradeRequired holds true when the login fails, the upgrade
                    // text is shown. If it holds false or null, the generic text is used.
                    loginErrorMessage.value = if (upgradeRequired.value == true) {
                        R.string.login_error_upgrade
                    } else {
                        R.string.login_error
                    }
                    loginErrorCode.value = result.exceptionType.code.toString()
                    loginFailed.value = true
                }
                is AuthInteractor.LoginResult.LoggedIn -> {
                    // Every successful branch clears stored user progress before it navigates.
                    if (!isTermsAccepted) {
                        // clear the stored user progress
                        clearSession()
                        navigateToHome()
                    } else {
                        userRepository.updateMarketingOpts(true)
                        // clear the stored user progress
                        clearSession()
                        navigateToAppPrivacy()
                    }
                }
                is AuthInteractor.LoginResult.NeedsConfirmed -> {
                    // needs confirmation, go to code verification screen
                    if (isTermsAccepted){
                        userRepository.updateMarketingOpts(true)
                    }
                    // clear the stored user progress
                    clearSession()
                    navigateToCodeVerification()
                }
            }
            // Runs after every branch, and also for a result that matches none of them. A Fail
            // therefore leaves loading false and loginFailed true.
            loading.value = false
        }
    }

    fun clearInputs() {
        emailInput.value = ""
        passwordInput.value = ""
    }

    // Navigation methods
    fun navigateToRegister() {
        navigationEvent.value = ViewNavigation.Register
    }
    private fun navigateToAppPrivacy() {
        navigationEvent.value = ViewNavigation.AppPrivacy
    }

    private fun navigateToCodeVerification() {
        navigationEvent.value = ViewNavigation.CodeVerification
    }

    private fun clearSession() {
        userProgressInteractor.clearUserProgress()
    }

    fun navigateToMore() {
        navigationEvent.value = ViewNavigation.More
    }
    fun navigateToHome() {
        navigationEvent.value = ViewNavigation.Home
    }

    fun navigateBack() {
        navigationEvent.value = ViewNavigation.Back
    }

    fun navigateToHelpModal() {
        navigationEvent.value = ViewNavigation.HelpModal
    }

    fun navigateToAdvancedInfoModal() {
        navigationEvent.value = ViewNavigation.AdvancedInfoModal
    }

    // Event handlers
    fun onCreateAccountClicked() {
        navigateToRegister()
    }

    fun resendCodeClicked() {
        viewModelScope.launch {
            // Check if one minute has passed since the last request
            val currentTime = System.currentTimeMillis()
            // Example: a resend at 10,000 ms followed by one at 40,000 ms gives 30,000, which is
            // below 60,000, so the second request is ignored.
            val timeSinceLastRequest = currentTime - lastCodeRequestTime

            if (timeSinceLastRequest >= 60 * 1000) { // 60 seconds in milliseconds
                emailInput.value?.trim()?.let { authInteractor.resendCode(it) }
                // Updated even when emailInput is null and nothing was sent, which restarts the
                // 60-second wait.
                lastCodeRequestTime = currentTime
            }
        }
    }

    fun navigateToForgotPassword() {
        navigationEvent.value = ViewNavigation.ForgotPassword
    }

    fun onResume() {
        userProgressInteractor.refreshProgress()
    }

    val codeErrorMessage = MutableLiveData<Int>(R.string.register_code_incorrect)

    /**
     * True only when the email passes the validator and the trimmed password is not blank.
     */
    val formValid = MediatorLiveData<Boolean>()
    val navigationEvent = NavigationEvent<ViewNavigation>()

    init {
        // Each source recomputes the whole form, so changing either field rechecks both.
        formValid.addSource(emailInput) {
            formValid.value = isFormValid()
        }
        formValid.addSource(passwordInput) {
            formValid.value = isFormValid()
        }

        // Validate the code as soon as six characters have been entered
        codeInput.observeForever() { newCode ->
            if (newCode.length == 6) validateCode()
        }
    }

    /**
     * The submit button checks the entered code as the sixth character does; a code that was
     * already accepted is not sent again.
     */
    fun onSubmitClick() {
        if (codeValid.value != true) validateCode()
    }
}
