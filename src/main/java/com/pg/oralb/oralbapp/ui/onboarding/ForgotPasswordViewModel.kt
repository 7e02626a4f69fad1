package com.pg.oralb.oralbapp.ui.onboarding

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.user.LoginCredentials
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ViewModel for handling the reset password flow
 */
class ForgotPasswordViewModel(
    private val authInteractor: AuthInteractor,
    private val analyticsService: AnalyticsService,
    private val oralBPreferences: OralBPreferences,
    private val brushInteractor: DeviceInteractor
) : BaseViewModel() {

    companion object

    //Time of the last code resend
    private var lastResendTimeMillis: Long = 0

    /** Used to route the reset password flow */
    val navigationEvent = NavigationEvent<ViewNavigation>()

    /** used to verify user entry */
    val loginCredentials = LoginCredentials()

    private val emailLiveData = MutableLiveData<String>("")

    /** flag to indicate email sent */
    val emailSentFlag = MutableLiveData<Boolean>(false)

    /** used to verify code entry */
    val codeInput = MutableLiveData<String>("")
    /** used to indicate that the reset is being submitted */
    val submitting = MutableLiveData<Boolean>(false)
    /** used to indicate reset success */
    val resetSuccess = MutableLiveData<Boolean>(false)
    /** used to indicate that the code attempt limit was exceeded */
    val codeLimitExceeded = MutableLiveData<Boolean>(false)
    /** used to indicate an incorrect code entry */
    val codeIncorrect = MutableLiveData<Boolean>(false)
    /** used to indicate a registered new user whose account is unvalidated */
    val unvalidated = MutableLiveData<Boolean>(false)
    /** message resource for the current code error */
    val errorMessage = MutableLiveData<Int>(R.string.exceed_limit_error)

    /**
     * Used to indicate appropriate state and display appropriate validation error messages.
     *  At any point it should reflect whether all required fields are validly entered.
     */
    val emailValid = MediatorLiveData<Boolean>().apply {
        // postValue delivers on the main thread later, so emailValid can lag one update behind the
        // email.
        addSource(loginCredentials.email) { postValue(loginCredentials.isEmailValid()) }
    }


    /**
     * Used to indicate appropriate state and display appropriate validation error messages.
     *  At any point it should reflect whether all required fields are validly entered.
     */
    val infoValid = MediatorLiveData<Boolean>().apply {
        // When unvalidated is true, the password check is skipped, because only the code is needed
        // to confirm an account. unvalidated itself is not a source, so changing it does not
        // re-evaluate this until the password or the code changes.
        addSource(loginCredentials.password) {
            postValue(
                (unvalidated.value == true || loginCredentials.isPasswordValid())
                    && isCodeValid()
            )
        }
        // This checks the emitted code value directly rather than reading codeInput again.
        addSource(codeInput) {
            postValue(
                (unvalidated.value == true || loginCredentials.isPasswordValid())
                    && isCodeValid(it)
            )
        }
    }

    /**
     * Clears all the error flags
     */
    fun clearErrorFlags() {
        // codeLimitExceeded is left unchanged here; only reset() clears it.
        resetSuccess.postValue(false)
        codeIncorrect.postValue(false)
    }

    /**
     * Does full validation of the given value, returns whether or not it is valid.
     * @param value Value to check
     */
    fun isValidEmail(value: String = loginCredentials.password.value ?: ""): Boolean {
        val loginCredentials = LoginCredentials()
        loginCredentials.password.value = value
        return loginCredentials.isPasswordValid()
    }

    /**
     * Resets the entered values and flags
     */
    fun reset() {
        // The email and password are posted asynchronously, so their cleared values arrive after
        // this call returns.
        clearErrorFlags()
        loginCredentials.email.postValue("")
        loginCredentials.password.postValue("")
        codeLimitExceeded.postValue(false)
    }

    /**
     * Submits the entered code
     */
    fun verifyCode() {
        // The call only proceeds for a non-blank code of exactly 6 characters. Any other input
        // does nothing, and submitting stays false.
        codeInput.value?.let { code ->
            if (code.isNotBlank() && code.length == 6) {
                submitting.postValue(true)

                // unvalidated selects the path. An unconfirmed account confirms its registration
                // with the code, and every other account resets its password with it.
                if (unvalidated.value == true)
                    validateEmail()
                else
                    resetPassword()
            }
        }
    }

    /**
     * Resets the password with the entered code
     */
    private fun resetPassword() {
        viewModelScope.launch {
            // This requires the password and code to be non-null, because the !! operator throws
            // otherwise. verifyCode has already checked the code.
            val result = authInteractor.resetPassword(
                loginCredentials.password.value!!.trim(),
                codeInput.value!!
            )
            // submitting is cleared before branching, so it resets on every returned result.
            submitting.postValue(false)

            when (result) {
                is AuthInteractor.PasswordResetResult.PasswordReset -> {
                    navigationEvent.postValue(ViewNavigation.Next)
                    resetSuccess.postValue(true)
                    codeIncorrect.postValue(false)
                }

                is AuthInteractor.PasswordResetResult.Fail -> {
                    when (result.exceptionType) {
                        AuthInteractor.AuthExceptionType.CODE_MISMATCH -> {
                            resetSuccess.postValue(false)
                            codeLimitExceeded.postValue(false)
                            codeIncorrect.postValue(true)
                        }
                        AuthInteractor.AuthExceptionType.LIMIT_EXCEEDED -> {
                            resetSuccess.postValue(true)
                            codeLimitExceeded.postValue(true)
                            codeIncorrect.postValue(true)
                        }
                        else -> {
                            Timber.e("An error occurred. Please try again in a few minutes.")
                            navigationEvent.postValue(ViewNavigation.Error)
                        }
                    }
                }
                else -> {
                    Timber.e("An unhandled PasswordResetResult, $result, was returned.")
                    navigationEvent.postValue(ViewNavigation.Error)
                }
            }
        }
    }

    /**
     * Checks if code is valid length
     */
    private fun isCodeValid(code: String = codeInput.value ?: ""): Boolean {
        return code.length == 6
    }

    /**
     * Verifies new user account validation code, and resends password link
     */
    private fun validateEmail() {
        viewModelScope.launch {
            val result = authInteractor.registerConfirm(
                loginCredentials.email.value!!.trim(),
                codeInput.value!!
            )
            submitting.postValue(false)

            when (result) {
                is AuthInteractor.LoginResult.LoggedIn -> {
                    analyticsService.logAccountVerified(AnalyticsService.Status.SUCCESS)

                    // Once the account is confirmed, forgotPassword asks for a password reset
                    // code. Clearing codeInput and unvalidated below means the next verifyCode
                    // call goes to resetPassword with the new code.
                    val response = authInteractor.forgotPassword(
                        loginCredentials.email.value!!.trim()
                    )
                    if (response is AuthInteractor.PasswordResetResult.Fail) {
                        Timber.e("An error occurred. Please try again in a few minutes.")
                        resetSuccess.postValue(false)
                        codeIncorrect.postValue(true)
                        navigationEvent.postValue(ViewNavigation.Error)
                    } else {
                        resetSuccess.postValue(true)
                        codeIncorrect.postValue(false)
                        unvalidated.postValue(false)
                        codeInput.postValue("")
                    }
                }
                is AuthInteractor.LoginResult.Fail -> {
                    // This falls back to result.message when the exception type carries no message
                    // of its own.
                    val errorMessage = result.exceptionType.message
                    analyticsService.logAccountVerified(
                        AnalyticsService.Status.FAILED,
                        errorMessage ?:result.message
                    )

                    when (result.exceptionType) {
                        AuthInteractor.AuthExceptionType.CODE_MISMATCH -> {
                            resetSuccess.postValue(false)
                            codeIncorrect.postValue(true)
                            this@ForgotPasswordViewModel.errorMessage.postValue(
                                R.string.register_code_incorrect
                            )
                        }
                        AuthInteractor.AuthExceptionType.LIMIT_EXCEEDED -> {
                            resetSuccess.postValue(true)
                            codeLimitExceeded.postValue(true)
                            codeIncorrect.postValue(true)
                            this@ForgotPasswordViewModel.errorMessage.postValue(
                                R.string.exceed_limit_error
                            )
                        }
                        else -> {
                            Timber.e(result.message)
                            navigationEvent.postValue(ViewNavigation.Error)
                        }
                    }
                }
                else -> {
                    // An unknown LoginResult is logged and rethrown here, whereas the reset path
                    // routes the same case to Error.
                    val e = IllegalStateException("Unhandled LoginResult $result")
                    Timber.e(e)
                    throw e
                }
            }
        }
    }

    /**
     * Resends the verification code, at most once per minute.
     */
    fun resendCodeClicked() {
        // Resends are throttled to one per minute, and the check runs inside the coroutine.
        // lastResendTimeMillis starts at 0, so the first click always passes. For example, with a
        // last resend at 10,000 ms, a click at 65,000 ms is 55,000 ms later and is ignored, while
        // a click at 70,000 ms goes through.
        val resendInterval = 60000
        viewModelScope.launch {
            val currentTimeMillis = System.currentTimeMillis()
            val timeSinceLastResendInterval = currentTimeMillis - lastResendTimeMillis

            if (timeSinceLastResendInterval >= resendInterval) {
                loginCredentials.email.value?.let {
                    authInteractor.resendCode(it.trim())
                }
                // The timestamp is updated even when the email is null and nothing was sent, so
                // the next attempt still waits a full interval.
                lastResendTimeMillis = currentTimeMillis
            }
        }
    }

    /**
     * Returns the resource constant for the connected device.
     */
    fun getCodeLength(): Int {
        return ResourceConstants.getLogoIconRes(brushInteractor.isBrushModeSupported())
    }

    /**
     * Reads the related preference flag
     */
    fun isPreferenceEnabled(): Boolean {
        return oralBPreferences.extraFirstTime
    }

    /**
     * Routes to the More screen
     */
    fun onMoreClicked() {
        navigationEvent.postValue(ViewNavigation.More)
    }

    /**
     * Routes back
     */
    fun onBackClicked() {
        navigationEvent.postValue(ViewNavigation.Back)
    }

    /**
     * Calls forgotPassword with the current email
     */
    fun onSendEmailClick() {
        // The email must be non-null, because the !! operator throws otherwise.
        viewModelScope.launch {
            val result = authInteractor.forgotPassword(
                loginCredentials.email.value!!.trim()
            )

            if (result is AuthInteractor.PasswordResetResult.PasswordReset) {
                navigationEvent.postValue(ViewNavigation.Next)
            } else if (result is AuthInteractor.PasswordResetResult.Fail) {
                Timber.e("An error occurred. Please try again in a few minutes.")
                navigationEvent.postValue(ViewNavigation.Error)
            } else if (result is AuthInteractor.PasswordResetResult.NotConfirmed) {
                Timber.e("User is unvalidated.")
                unvalidated.postValue(true)
                authInteractor.resendCode(
                    loginCredentials.email.value!!.trim()
                )
                navigationEvent.postValue(ViewNavigation.Next)
            }
        }
    }

    /**
     * Navigation targets of the flow
     */
    sealed class ViewNavigation {
        object Back : ViewNavigation()
        object Next : ViewNavigation()
        object Error : ViewNavigation()
        object More : ViewNavigation()
    }
}
