/*
 * Reacts to one login state for a LoginViewModel. An error state is handed to LoginErrorSubscriber
 * in a new IO coroutine. A state that is neither an error nor logged in is logged and thrown. A
 * logged-in state stops loading, navigates to completion and picks the button group layout from
 * the brush configuration.
 */
package unnamed

import timber.log.Timber

import androidx.lifecycle.viewModelScope

import com.pg.oralb.usermanagement.state.UserLoginState

import kotlinx.coroutines.launch

internal class LoginStateSubscriber(
    private val viewModel: LoginViewModel,
    private val loginState: UserLoginState
) {
    suspend operator fun invoke() {
        with(viewModel) {
            when {
                // The launch is not awaited, so invoke returns before error handling finishes.
                UserLoginState.isError(loginState) -> viewModelScope.launch(dispatcherIo) {
                    LoginErrorSubscriber(viewModel, loginState)()
                }
                !UserLoginState.isLoggedIn(loginState) -> {
                    val e = IllegalStateException("Unhandled login state $loginState")
                    Timber.e(e)
                    throw e
                }
                else -> {
                    isLoading.update(false)
                    navigationHandler.handle(LoginCompletedStep.COMPLETED)
                    // A failed lookup counts as configured
                    val isConfigured = brushSyncWrapper.isConfigured().getOrDefault(true)
                    if (isConfigured) {
                        buttonGroupType.update(SurfaceVariant.COMPACT)
                    } else {
                        buttonGroupType.update(StatelessSingleton.DEFAULT)
                    }
                }
            }
        }
    }
}
