package unnamed

import androidx.navigation.fragment.NavHostFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.StartActivity
import com.pg.oralb.oralbapp.navigation.auth.AuthNavPath
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * Suspend steps used by [StartActivity]; [kind] selects the body:
 * 0 routes a password-reset return, 1 waits until the app coordinator is ready,
 * 2 awaits the provider flow.
 */
class PasswordResetRouteCoroutine(
    private val kind: Int,
    private val activity: StartActivity
) {
    suspend fun run(): Any = when (kind) {
        0 -> routePasswordReset()
        1 -> awaitAppCoordinator()
        else -> awaitProvider()
    }

    suspend fun routePasswordReset() {
        val ok = activity.awaitVerifyTimeout()
        if (!ok) {
            Timber.w("Unable to route password-reset return; UserManagementProvider not ready")
            // Every exit that does not route clears the pending flag, except the
            // current-destination match below.
            activity.mainViewModel.passwordResetPending = false
            return
        }
        if (activity.mainViewModel.isLoggedIn()) {
            activity.mainViewModel.passwordResetPending = false
            return
        }
        val navHostFragment =
            activity.supportFragmentManager.findFragmentById(R.id.main_container_layout) as? NavHostFragment
        val destinationId = navHostFragment?.navController?.currentBackStackEntry?.destination?.id
        // When the current destination already has this id, return and leave
        // passwordResetPending set.
        if (destinationId != null && destinationId == 2131363177) {
            return
        }
        // The flag is cleared before the user is sent to log in with the new password.
        activity.mainViewModel.passwordResetPending = false
        activity.appCoordinator.navigate(AuthNavPath(AuthNavPath.Route.LOGIN))
    }

    // Polls every TICK_DELAY until the coordinator has started a flow. This never returns false.
    suspend fun awaitAppCoordinator(): Boolean {
        while (activity.appCoordinator.getActiveChild() == null) {
            delay(StartActivity.TICK_DELAY)
        }
        return true
    }

    // Suspends until the provider flow reports ready.
    suspend fun awaitProvider(): Boolean = activity.mainViewModel.providerFlow.first { it }
}
