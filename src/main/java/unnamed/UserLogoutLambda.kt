/*
 * Logs the user out through the interactor's provider and first records whether the logout was
 * user-initiated. A LogoutWhenNotLoggedInException is logged and answered with an event carrying
 * onComplete. Every exit path resets the user to NO_USER, clears the session and checks provider
 * migration.
 */
package unnamed

import android.content.Context
import com.pg.oralb.usermanagement.data.User
import com.pg.oralb.usermanagement.state.UserLoginState
import com.pg.oralb.usermanagement.throwable.LogoutWhenNotLoggedInException

class UserLogoutLambda(
    private val interactor: UserManagementInteractor,
    private val userInitiated: Boolean,
    private val context: Context,
    private val onComplete: ValueTransform,
) {
    suspend operator fun invoke(): Unit? {
        val provider = interactor.provider
        val loginState = provider?.getLoginState()
        val stateValue = loginState?.value as UserLoginState?
        val isLoggedOut = provider != null
            && loginState != null
            && stateValue != null
            && UserLoginState.Companion.isLoggedOut(stateValue)

        if (!isLoggedOut) {
            interactor.preferences.dataSource.putBoolean("user_initiated_logout", userInitiated)
        }

        try {
            // The provider is read again after the suspending preference write.
            val currentProvider = interactor.provider ?: return null

            return currentProvider.logout(context, 3, MultiCaseLambda(23).also {
                it.first = interactor
                it.second = onComplete
            })
        } catch (e: LogoutWhenNotLoggedInException) {
            val logger = AppLog.logger
            logger.tag("UserManagementInteractor")
            logger.log(e, "Logout called when user was not logged in")
            interactor.emitEvent(RadioCallback(4).also { it.target = onComplete })
            // Unit here differs from the null returned when no provider exists.
            return Unit
        } finally {
            // This also runs before any other exception propagates, so the local user state is
            // reset whatever the logout result.
            interactor.userState.setValue(User.NO_USER)
            interactor.userSession.clear()
            interactor.checkProviderMigration()
        }
    }
}
