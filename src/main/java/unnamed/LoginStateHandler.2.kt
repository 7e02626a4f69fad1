/*
 * Handles a failed login state. It clears loading, then either sends an unconfirmed user on with
 * the trimmed email saved, or logs and records the failure and shows an error message. Invalid
 * credentials get their own message, and every other state gets the network error.
 */
package unnamed

import timber.log.Timber

import com.pg.oralb.usermanagement.state.UserLoginState

class LoginStateHandler(
    private val viewModel: LoginViewModel,
    private val loginState: UserLoginState
) {

    suspend fun run() {

        val events = viewModel.events
        val appAnalytics = viewModel.analytics

        // Loading is cleared first, so every branch leaves it false, including the early returns.
        viewModel.loading.value = false

        // Only the unconfirmed branch returns early; every other state falls through to the error
        // path with one of two message resources.
        val message =
            when {
                UserLoginState.isInvalidCredentialsError(loginState) -> {
                    R.string.server_wrong_login_or_password
                }

                UserLoginState.needsConfirmed(loginState) -> {
                    Timber.i("User not verified - navigating to code verification screen")
                    appAnalytics.handleEvent(LoginNotVerifiedEvent.NOT_VERIFIED)

                    val email = viewModel.email.value
                    // Without an email the secondary event is still emitted, but the interactor is
                    // not updated.
                    if (email == null) {
                        events.value = StatelessSingleton.secondary
                        return
                    }

                    viewModel.interactor.updateLoginEmail(
                        StringExtensions.trim(email).toString(),
                        true
                    )

                    events.value = StatelessSingleton.secondary
                    return
                }

                else -> {
                    R.string.user_auth_network_error
                }
            }

        AppLog.log(
            "Login error: ${loginState} - showing message: ${
                if (message == R.string.server_wrong_login_or_password)
                    "Invalid credentials"
                else "Network or other error"
            }"
        )

        // The failure event is only recorded on the error path, never for unconfirmed users.
        appAnalytics.handleEvent(LoginFailedEvent.FAILED)
        viewModel.errorCode.value = message
        viewModel.showError.value = true
        events.value = StatelessSingleton.quaternary
    }
}
