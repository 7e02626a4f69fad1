/*
 * Holds state holders for a phone number, an outcome, a registration flag and a general state, and
 * verifies a one-time code. verifyOtp reads the phone number from its holder, runs the
 * verification on the user-management IO dispatcher and maps the result to a RegistrationState.
 * The fields must be assigned before verifyOtp runs, because reading an unset lateinit throws.
 */
package unnamed

import com.pg.oralb.usermanagement.throwable.UserManagementException
import kotlinx.coroutines.withContext

class OtpVerifier : ViewModelBase() {

    lateinit var brushAnalytics: BrushAnalytics
    lateinit var userManagementInteractor: UserManagementInteractor
    lateinit var brushSyncManager: BrushSyncManager
    lateinit var dialogChannel: EventChannel
    lateinit var firmwareUpdateChecker: FirmwareUpdateChecker

    lateinit var _phoneNumber: MutableStateHolder
    lateinit var phoneNumber: StateView

    lateinit var _outcome: MutableStateHolder
    lateinit var outcome: StateView

    lateinit var _isRegistered: MutableStateHolder
    lateinit var isRegistered: StateView

    lateinit var _state: MutableStateHolder
    lateinit var state: StateView

    lateinit var _otpState: MutableStateHolder

    var uiShowJob: HandlerJob? = null
    var registrationJob: HandlerJob? = null

    suspend fun verifyOtp(otpCode: String): RegistrationState {
        Log.debug("Now is going to be triggered API call to verify the OTP code from the SMS.")

        // Stays OtpFailed for any error result that does not match the server-error check below.
        var lastState: RegistrationState = OtpFailed
        val interactor = userManagementInteractor
        // The cast fails if the phone-number state is not a String, for example when it is null.
        val number = _phoneNumber.state.value as String
        val result = withContext(interactor.ioDispatcher) {
            interactor.verifyCode(number, otpCode)
        }
        lastState = when (result) {
            is VerifiedResult -> {
                Log.debug("OTP code verified successfully!")
                OtpVerified
            }
            is InvalidResult -> {
                Log.warn("OTP code is invalid: ${result.message}")
                OtpInvalid(result.message)
            }
            is ErrorResult -> {
                val error: UserManagementException = result.error
                Log.error(error.cause)
                val message = error.exception?.message
                when {
                    // Only an exception message containing the text (502,1012) maps to
                    // OtpServerError. A missing message or any other text yields OtpFailed.
                    message?.contains("(502,1012)") == true -> OtpServerError
                    else -> lastState
                }
            }
        }
        return lastState
    }
}
