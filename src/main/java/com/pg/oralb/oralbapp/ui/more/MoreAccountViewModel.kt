/*
 * Backs the account screen of the More section. It copies the stored user into editable credential
 * fields, checks the password and email forms, and runs password change, email change with code
 * confirmation, logout and account deletion. Screen actions call methods that launch coroutines on
 * the view model scope, write results into LiveData fields the screen binds to, and push a
 * ViewNavigation value to navigationEvent to move between screens. An email change goes from
 * updateUserInfo through resetCodeEntry to validateCode, which runs from the verificationCode
 * observer. Observers attached in init are removed in onCleared, so the two must stay paired.
 */
package com.pg.oralb.oralbapp.ui.more

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import codes.alchemy.oralbplatform.model.user.User
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.ProfilingConsentOptIn
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressRepository
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.SegmentService
import com.pg.oralb.oralbapp.network.platform.DataInteractorWrapper
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.TimeConstants
import com.pg.oralb.oralbapp.util.user.LoginCredentials
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

class MoreAccountViewModel(
    private val authInteractor: AuthInteractor,
    private val userRepository: UserRepository,
    private val userProgressRepository: UserProgressRepository,
    oralBDataInteractor: DataInteractorWrapper,
    private val analyticsService: AnalyticsService,
    oralBPreferences: OralBPreferences,
    private val segmentService: SegmentService,
    private val stringConstants: StringConstants,
    private val featureFlagsAndValues: FeatureFlagsAndValues,
    brushInteractor: DeviceInteractor
) : BaseViewModel() {
    private val dataInteractor: DataInteractorWrapper = oralBDataInteractor
    private val preferences: OralBPreferences = oralBPreferences

    /**
     * Destinations the screen reacts to; each is a stateless object, so the screen can compare
     * them by identity.
     */
    sealed class ViewNavigation {
        object Logout : ViewNavigation()
        object DeleteModal : ViewNavigation()
        object PasswordChange : ViewNavigation()
        object AccountCode : ViewNavigation()
        object AccountCodeNext : ViewNavigation()
        object Close : ViewNavigation()
        object Error : ViewNavigation()
        object More : ViewNavigation()
    }
    val navigationEvent = NavigationEvent<ViewNavigation>()
    val profilingConsent = MutableLiveData(false)

    /**
     * Snapshot of the user taken when the view model is built. userObserver does not refresh it,
     * so later reads such as marketingOptIn in validateCode see this first value.
     */
    var user: User? = userRepository.getUserLiveData().value
        private set
    /**
     * Empty when no user was loaded. It changes only after a successful email update, to the
     * address the server returns.
     */
    var email = user?.email.orEmpty()
    /**
     * Falls back to the current time when no user or creation date is loaded, so
     * formattedAccountCreatedTime shows today's date in that case.
     */
    var accountCreatedTime = computeAccountCreatedTime()
        private set
    /**
     * Zero means no sync is recorded; formattedBrushTime returns null for it.
     */
    var brushTime: Long = oralBPreferences.lastSyncTimeLiveData.value
        private set
    /**
     * Integer division drops the remainder, so 119 gives 1.
     */
    var totalBrushMinutes: Int = userProgressRepository.getUnsyncedSessionCount().value / 60
        private set
    var brushSessionCount: String = userProgressRepository.getTotalSessionCount().value.toString()
        private set
    /**
     * oldCredentials holds the stored email and the current password; newCredentials holds what
     * the user types. userObserver fills the email field of both.
     */
    val oldCredentials = LoginCredentials()
    val newCredentials = LoginCredentials()
    /**
     * Written only by updatePasswordEntered when updateState is true.
     */
    private val passwordEntered = MutableLiveData(true)
    val userName =
        MutableLiveData(user?.fullName.orEmpty())
    /**
     * Null until a result is known. It becomes true after a confirmed code, or takes the server's
     * verified flag in updateVerifyEmail.
     */
    val accountUpdated = MutableLiveData<Boolean?>(null)
    val updating = MutableLiveData(false)
    val deleteInProgress = MutableLiveData(false)
    val passwordChanging = MutableLiveData(false)
    val passwordChanged = MutableLiveData(false)
    val showAuthError = MutableLiveData(false)
    /**
     * Recomputed whenever either password changes; it holds no value until one of the sources
     * emits.
     */
    val passwordValid = MediatorLiveData<Boolean>().apply {
        addSource(oldCredentials.password) { value = updatePasswordFormValid() }
        addSource(newCredentials.password) { value = updatePasswordFormValid() }
    }
    /**
     * True only when a valid new email is typed that differs, ignoring case, from the stored one.
     */
    val accountInfoValid = MediatorLiveData<Boolean>().apply {
        addSource(newCredentials.email) { value = hasEmailChanged() }
    }
    /** The typed email differs from the stored one. */
    val hasUnsavedChanges: Boolean get() = hasEmailChanged()

    val verificationCode = MutableLiveData("")
    val codeVerifying = MutableLiveData(false)
    /**
     * String resource id shown for a failed code; validateCode switches it by failure type.
     */
    val codeErrorMessage = MutableLiveData(R.string.register_code_incorrect)
    val showResendModal = MutableLiveData(false)

    /**
     * Set when updateEmail returns and after each resend, and compared in onResendCodeClick. It
     * starts at zero, so a resend before any update is allowed at once.
     */
    private var lastResendTime: Long = 0

    private val deviceInteractor = brushInteractor
    /**
     * Picks the logo resource by whether the device supports brush mode; evaluated on each read.
     */
    val deviceNameResId get() = ResourceConstants.getLogoIconRes(deviceInteractor.isBrushModeSupported())

    val formattedBrushTime get() =
        if (brushTime == 0L) null else TimeConstants.daysSince(brushTime)

    val formattedAccountCreatedTime get() = stringConstants.formatTimestampDate(accountCreatedTime)

    /**
     * Copies each non-null user into both email fields and the display name; a null user leaves
     * them unchanged. Overwriting newCredentials.email also discards any typed but unsaved email.
     */
    private val userObserver = Observer<User?> { user ->
        user?.let {
            oldCredentials.email.value = it.email
            newCredentials.email.value = it.email
            userName.value = it.fullName
        }
    }

    /**
     * Runs validateCode on every change, including the empty string set by resetCodeEntry, which
     * validateCode ignores.
     */
    private val codeObserver = Observer<String> { validateCode() }

    /**
     * observeForever needs no lifecycle owner. Both observers receive the current values at once,
     * so userObserver fills the fields here when a user is already loaded.
     */
    init {
        userRepository.getUserLiveData().observeForever(userObserver)
        verificationCode.observeForever(codeObserver)
    }

    override fun onCleared() {
        userRepository.getUserLiveData().removeObserver(userObserver)
        verificationCode.removeObserver(codeObserver)
        super.onCleared()
    }

    /**
     * Valid when the new password meets the LoginCredentials rule and an old password is typed. It
     * passes updateState false, so passwordEntered is not touched.
     */
    private fun updatePasswordFormValid(): Boolean =
        newCredentials.isPasswordValid() && updatePasswordEntered(oldCredentials.password.value.orEmpty())

    private fun updatePasswordEntered(
        value: String,
        updateState: Boolean = false
    ): Boolean {
        val entered = value.isNotEmpty()
        if (updateState) {
            passwordEntered.value = entered
        }
        return entered
    }

    /**
     * Deletion runs in the background, and Logout is emitted at once without waiting for it.
     */
    fun onDeleteAccountConfirmed() {
        viewModelScope.launch {
            userRepository.deleteAccount()
        }
        navigationEvent.value =
            ViewNavigation.Logout
    }

    fun onLogOutClick() {
        // Navigation happens at once and does not wait for logout to finish.
        viewModelScope.launch {
            userRepository.logout(userInitiated = true)
        }
        navigationEvent.value =
            ViewNavigation.Logout
    }

    /**
     * Both password values must be non-null when this is called, or the !! throws inside the
     * coroutine. NOT_AUTHORIZED shows the inline error, and any other failure navigates to Error.
     */
    fun changePassword() {
        passwordChanging.value = true
        viewModelScope.launch {
            val result = authInteractor.changePassword(
                oldCredentials.password.value!!,
                newCredentials.password.value!!
            )
            // Cleared before branching, so progress ends on success and failure alike.
            passwordChanging.value = false

            when (result) {
                is AuthInteractor.ChangePasswordResult.PasswordChanged -> {
                    passwordChanged.value = true
                    navigationEvent.value =
                        ViewNavigation.Close
                }
                is AuthInteractor.ChangePasswordResult.Fail -> {
                    when (result.exceptionType) {
                        AuthInteractor.AuthExceptionType.NOT_AUTHORIZED -> {
                            showAuthError.value = true
                        }
                        else -> {
                            navigationEvent.value = ViewNavigation.Error
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears code state before showing the code screen. Setting verificationCode to empty also
     * runs validateCode, which returns early.
     */
    fun resetCodeEntry() {
        codeVerifying.value = false
        showAuthError.value = false
        verificationCode.value = ""
        navigationEvent.value = ViewNavigation.AccountCode
    }

    /**
     * Sends the code only when it is exactly six characters: 12345 is ignored and 123456 is sent.
     * Each change that leaves six characters sends a new request, so editing one digit of a full
     * code sends it again.
     */
    private fun validateCode() {
        if (verificationCode.value.isNullOrBlank() || verificationCode.value?.length != 6) {
            return
        }

        viewModelScope.launch {
            when (val result = authInteractor.confirmEmailChange(verificationCode.value!!)) {
                is AuthInteractor.AccountUpdateCodeResult.AccountUpdated -> {
                    codeVerifying.value = true
                    showAuthError.value = false
                    accountUpdated.value = true

                    // Reads the email from the repository rather than the user field. After
                    // updateUserInfo succeeds the repository holds the new address, while
                    // marketing opt-in still comes from the snapshot taken at construction.
                    userRepository.getUserLiveData().value?.email?.let {
                        segmentService.updateConsent(
                            it,
                            user?.marketingOptIn ?: false,
                            if (featureFlagsAndValues.isProfilingConsentEnabled()) {
                                profilingConsent.value
                            } else {
                                null
                            }
                        )
                    }
                }

                is AuthInteractor.AccountUpdateCodeResult.Fail -> {
                    // Logs the failure before branching, using the exception type's message when
                    // it has one and the result message otherwise.
                    analyticsService.logAccountVerified(
                        AnalyticsService.Status.FAILED,
                        result.exceptionType.message ?: result.message
                    )

                    // Each branch resets codeVerifying and shows the error; only the message
                    // resource differs.
                    when (result.exceptionType) {
                        AuthInteractor.AuthExceptionType.CODE_MISMATCH -> {
                            codeVerifying.value = false
                            showAuthError.value = true
                            codeErrorMessage.value = R.string.register_code_incorrect
                        }
                        AuthInteractor.AuthExceptionType.LIMIT_EXCEEDED -> {
                            codeVerifying.value = false
                            showAuthError.value = true
                            codeErrorMessage.value = R.string.exceed_limit_error
                        }
                        else -> {
                            Timber.e(result.message)
                            codeVerifying.value = false
                            showAuthError.value = true
                            codeErrorMessage.value = R.string.error_generic_try_again
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false for an invalid new email even if it differs. The comparison lowercases with
     * the root locale, so ABC and abc count as the same.
     */
    private fun hasEmailChanged(): Boolean {
        val emailProvided = newCredentials.isEmailValid()
        var isDifferent = false
        if (emailProvided) {
            val newEmail = newCredentials.email.value?.lowercase(Locale.ROOT)
            val oldEmail = oldCredentials.email.value?.lowercase(Locale.ROOT)
            if (newEmail != oldEmail) {
                isDifferent = true
            }
        }
        return isDifferent
    }

    /**
     * Returns at once if no email is typed. The comparison here is case-sensitive, unlike
     * hasEmailChanged.
     */
    fun updateUserInfo() {
        val updatedEmail = newCredentials.email.value ?: return
        if (updatedEmail != oldCredentials.email.value) {
            // Runs in its own coroutine and is not awaited before the update starts.
            unregisterEmail()
        }
        updating.value = true

        viewModelScope.launch {
            // The update uses the trimmed address.
            val fetchUserResult = dataInteractor.updateEmail(updatedEmail.trim())
            updating.value = false
            // Set whether the update succeeded or failed, which starts the resend wait.
            lastResendTime = System.currentTimeMillis()

            fetchUserResult.onSuccess { user ->
                if (user == null) {
                    return@onSuccess
                }

                // The server returning the old address is treated as a failed change.
                if (user.email == oldCredentials.email.value) {
                    navigationEvent.value =
                        ViewNavigation.Error
                } else {
                    // The previous address is reported as opted out
                    oldCredentials.email.value?.let {
                        segmentService.updateConsent(
                            it,
                            false,
                            if (featureFlagsAndValues.isProfilingConsentEnabled()) false else null
                        )
                    }

                    // The repository then holds the new address, which validateCode reads for
                    // consent, and resetCodeEntry moves to the code screen.
                    email = user.email
                    userRepository.getUserLiveData().value = user
                    resetCodeEntry()
                }
            }.onFailure {
                Timber.e(it)
                navigationEvent.value =
                    ViewNavigation.Error
            }
        }
    }

    /**
     * Reverts the typed email to the stored one, which clears accountInfoValid. It also empties
     * both passwords, which makes passwordValid false while it is observed.
     */
    fun resetCredentials() {
        newCredentials.email.value = oldCredentials.email.value
        newCredentials.password.value = ""
        oldCredentials.password.value = ""
        showAuthError.value = false
    }

    fun navigateToAccountCodeNext() {
        navigationEvent.value =
            ViewNavigation.AccountCodeNext
    }

    /**
     * Resends only when at least 60,000 ms have passed since lastResendTime. A click 45 s after
     * the update does nothing, while one at 61 s resends and restarts the wait. Clicks inside the
     * window are dropped silently.
     */
    fun onResendCodeClick() {
        viewModelScope.launch {
            val now = System.currentTimeMillis()

            if (now - lastResendTime >= 60_000) {
                authInteractor.resendEmailChangeCode()
                lastResendTime = now
            }
        }
    }

    fun hideResendModal() {
        showResendModal.value = false
    }

    fun showResendModal() {
        showResendModal.value = true
    }

    /**
     * Reports the user as opted out of marketing. With the profiling flag on it also opts out of
     * profiling and stores OPTED_OUT locally; with the flag off, profiling consent is passed as
     * null.
     */
    fun unregisterEmail() {
        viewModelScope.launch {
            val profilingConsentEnabled = featureFlagsAndValues.isProfilingConsentEnabled()
            val optIn = false
            val consentOptIn: Boolean? =
                if (profilingConsentEnabled) {
                    optIn
                } else {
                    null
                }
            userRepository.updateMarketingOpts(optIn, consentOptIn)

            if (profilingConsentEnabled) {
                preferences.setProfilingConsentOptIn(ProfilingConsentOptIn.OPTED_OUT)
            }
        }
    }

    /**
     * Replaces accountUpdated with the server's verified flag.
     */
    fun updateVerifyEmail() {
        viewModelScope.launch {
            accountUpdated.value = authInteractor.getEmailVerified()
        }
    }

    fun navigateToMore() {
        navigationEvent.value =
            ViewNavigation.More
    }

    fun navigateToClose() {
        navigationEvent.value =
            ViewNavigation.Close
    }

    fun navigateToDeleteModal() {
        navigationEvent.value =
            ViewNavigation.DeleteModal
    }

    fun navigateToPasswordChange() {
        navigationEvent.value =
            ViewNavigation.PasswordChange
    }

    fun isProfilingEnabled(): Boolean {
        return preferences.extraFirstTime
    }

    /**
     * Uses the creation date in epoch milliseconds, or the current time when the user or date is
     * absent.
     */
    private fun computeAccountCreatedTime(): Long = userRepository.getUserLiveData().value?.createdAt
        ?.time ?: System.currentTimeMillis()

    companion object
}
