/*
 * Picks one of three launch steps by an integer variant: opening the login screen after the splash
 * wait, routing a launch by login and onboarding state, or polling until the nav host shows the
 * bottom navigation destination. Each step reads its collaborators from the StartActivity.
 * routeDeepLink may hand work to new coroutines on the activity's lifecycleScope, including a
 * fresh router with variant 0, so routing can go on after it returns.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.pg.oralb.oralbapp.StartActivity
import com.pg.oralb.oralbapp.navigation.auth.AuthNavPath
import com.pg.oralb.oralbapp.navigation.oobe.OobeNavPath
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class AppLaunchRouter(
    private val variant: Int,
    private val activity: StartActivity
) {
    // Runs the step selected by variant.
    suspend fun run(): Any = when (variant) {
        // Variants 0 and 1 yield Unit; any other value, negatives included, reaches the polling
        // step, whose only result is true.
        0 -> openAppLaunchLogin()
        1 -> routeDeepLink()
        else -> awaitOnboardingFragment()
    }

    suspend fun openAppLaunchLogin() {
        // When the splash wait reports false, the step ends with just a warning and no navigation.
        if (!activity.awaitSplashDelay()) {
            Timber.w("Unable to open app-launch login; TabCoordinator not ready")
            return
        }

        // The navigation waits this extra delay.
        delay(StartActivity.MEDIUM_DELAY)
        activity.appCoordinator.navigate(AuthNavPath(AuthNavPath.Route.LOGIN))
    }

    suspend fun routeDeepLink() {
        if (!activity.awaitVerifyTimeout()) {
            Timber.w("Unable to route app-launch deep link; UserManagementProvider not ready")
            return
        }

        // Both flags are read once here; the four branches below cover every combination of them.
        val isLoggedIn = activity.mainViewModel.isLoggedIn()
        val onboardingDone = activity.userPreferences.onboardingCompleted

        if (isLoggedIn && onboardingDone) {
            activity.launchRoute(TabDestinations.home)
        } else if (isLoggedIn) {
            // hasGuidedPairing takes its value from isPermanentlyDenied() and is passed straight
            // into the FINISH_REGISTRATION route.
            val hasGuidedPairing =
                activity.notificationPermissionManager.isPermanentlyDenied()
            val destination = OobeNavPath(OobeNavPath.Route.FINISH_REGISTRATION(hasGuidedPairing))

            // The OOBE wait runs in its own coroutine, so routeDeepLink returns at once and the
            // launched wait is cancelled with the activity's lifecycle.
            activity.lifecycleScope.launch {
                activity.openOobeWhenReady(
                    "Unable to continue app-launch OOBE; OobeCoordinator not ready",
                    destination
                )
            }
        } else if (onboardingDone) {
            activity.lifecycleScope.launch {
                // Onboarded but logged out: a new router with variant 0 runs the login step in a
                // separate coroutine.
                AppLaunchRouter(0, activity).run()
            }
        } else {
            // Neither logged in nor onboarded: registration is opened through the same OOBE wait.
            val destination = AuthNavPath(AuthNavPath.Route.REGISTER)

            activity.lifecycleScope.launch {
                activity.openOobeWhenReady(
                    "Unable to open app-launch registration; OobeCoordinator not ready",
                    destination
                )
            }
        }
    }

    // Polls until the coordinator is ready and the nav host shows the expected destination.
    suspend fun awaitOnboardingFragment(): Boolean {
        while (true) {
            // A null active child means the coordinator has nothing to show yet, so the fragment
            // lookup is skipped for this tick.
            if (activity.appCoordinator.getActiveChild() != null) {
                val navHostFragment =
                    activity.supportFragmentManager.findFragmentById(R.id.main_container_layout) as NavHostFragment
                val destination = navHostFragment.navController.currentDestination
                if (destination != null && destination.id == R.id.bottomNavigationFragment) {
                    return true
                }
            }
            // Each miss waits one tick; the loop ends only by returning true or by cancellation
            // during this delay.
            delay(StartActivity.TICK_DELAY)
        }
    }
}
