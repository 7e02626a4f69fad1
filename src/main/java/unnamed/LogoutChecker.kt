/*
 * Decides whether a logout happened that the user did not ask for. It returns true only when the
 * provider reports a logged-out state, the user_initiated_logout preference is false and a
 * consumer id other than NONE is stored. A missing provider or login state counts as not logged
 * out.
 */
package unnamed

import com.pg.oralb.usermanagement.state.UserLoginState
import kotlinx.coroutines.CoroutineScope

public class LogoutChecker(public val owner: SuspendingModel) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val userPrefs = this.owner.preferences
        val provider = this.owner.provider
        val loginState = provider?.loginState?.value
        val loggedOut = loginState != null && UserLoginState.isLoggedOut(loginState)
        if (!loggedOut) {
            return false
        }
        val userInitiatedLogout = userPrefs.dataSource.getBoolean("user_initiated_logout")
        if (userInitiatedLogout) {
            return false
        }
        return userPrefs.fetchConsumerId() != ConsumerId.NONE
    }
}
