/*
 * Hosts the app's main navigation. On creation it records the Bluetooth adapter state, sets the
 * orientation, registers the permission managers, builds a NavHostFragment for the left-hand graph
 * and hands that host's controller to an AppCoordinator from the factory. Incoming intents, both
 * at creation and through onNewIntent, pass through handleDeepLink. It matches https links against
 * allow lists in a fixed order. It then updates the session view model, dispatches to the
 * coordinator, starts a router coroutine, selects a bottom tab or opens DetailsActivity. The three
 * await functions bound router coroutines with a 10 s timeout, so tab and OOBE navigation only go
 * ahead when those return in time.
 */
package com.pg.oralb.oralbapp

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.pg.oralb.oralbapp.application.DispatchTouchEventHandler
import com.pg.oralb.oralbapp.bluetooth.BluetoothAdapterState
import com.pg.oralb.oralbapp.bluetooth.BluetoothAdapterStateRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.app.AppCoordinator
import com.pg.oralb.oralbapp.navigation.app.AppCoordinatorFactory
import com.pg.oralb.oralbapp.permissions.BluetoothPermissionManager
import com.pg.oralb.oralbapp.permissions.NotificationPermissionManager
import com.pg.oralb.oralbapp.permissions.NotificationPermissionUpdateListener
import com.pg.oralb.oralbapp.util.SystemUtils
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import unnamed.AllowedLinks
import unnamed.AppLaunchLinks
import unnamed.AppLaunchRouter
import unnamed.BluetoothStateReceiver
import unnamed.BottomTab
import unnamed.DeepLink
import unnamed.DeepLinkType
import unnamed.DevSettingsDeepLink
import unnamed.DeviceDestinations
import unnamed.EventPayload
import unnamed.NavigationLinks
import unnamed.PasswordResetLinks
import unnamed.PasswordResetRouteCoroutine
import unnamed.PayloadSource
import unnamed.SessionViewModel2
import unnamed.SydalioSdk
import unnamed.TabDestinations
import unnamed.VerificationStatus2
import unnamed.hasPath

class StartActivity : BaseActivity() {
    companion object {
        /**
         * SPLASH_DELAY, TIMEOUT_DELAY and VERIFY_TIMEOUT are each 10 s and bound awaitSplashDelay,
         * awaitTimeoutDelay and awaitVerifyTimeout in that order.
         */
        val SPLASH_DELAY = 10_000L.toDuration(DurationUnit.MILLISECONDS)
        val SHORT_DELAY = 100.toDuration(DurationUnit.MILLISECONDS)
        val MEDIUM_DELAY = 500.toDuration(DurationUnit.MILLISECONDS)
        val TIMEOUT_DELAY = 10_000L.toDuration(DurationUnit.MILLISECONDS)
        val TICK_DELAY = 100.toDuration(DurationUnit.MILLISECONDS)
        val VERIFY_TIMEOUT = 10_000L.toDuration(DurationUnit.MILLISECONDS)
    }

    /**
     * Set in onCreate after super.onCreate; handleDeepLink, openOobeWhenReady and the back
     * callback read it, so running them before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appCoordinator: AppCoordinator

    private val startViewModel: StartViewModel by viewModel()
    private val bluetoothPermissionManager: BluetoothPermissionManager by inject()
    val notificationPermissionManager: NotificationPermissionManager by inject()
    private val notificationPermissionUpdateListener: NotificationPermissionUpdateListener by inject()
    private val appCoordinatorFactory: AppCoordinatorFactory by inject()
    private val touchTracker: DispatchTouchEventHandler by inject()
    val mainViewModel: SessionViewModel2 by inject()
    val userPreferences: OralBPreferences by inject()
    /**
     * Refers to the shared repository object itself rather than a new instance, so a state set
     * here is the one read wherever that object is used.
     */
    private val bluetoothAdapterStateRepository = BluetoothAdapterStateRepository

    // Receiver to monitor Bluetooth state changes
    private val bluetoothStateReceiver = BluetoothStateReceiver()

    /**
     * The wrapped context is in place before any resources are read through this activity;
     * BaseActivity wraps it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        val localizationManager = SydalioSdk.getInstance()
        // Runs before every view this activity inflates, so the SDK refreshes resources for that
        // view's context first.
        localizationManager.refreshResources(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Each touch goes to the touch handler (by default it is logged at debug level), then is
        // dispatched unchanged; the return value comes from the default dispatch.
        touchTracker.handleTouchEvent(ev, this)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Links are tried in a fixed order and the first match wins: email verification, then password
     * reset, then app launch, then navigation tabs. Each needs an https scheme and an allowed
     * host, both compared ignoring case; an intent without data returns at once.
     */
    fun handleDeepLink(intent: Intent) {
        // Extract data
        val data = intent.data ?: return

        // A verification callback needs its path in AllowedLinks.allowedPaths and then one of the
        // two exact paths below. An allowed path that is neither gives null, so the link is still
        // tried as a password reset and the later kinds.
        val emailVerificationCallback =
            if (data.scheme.equals("https", true) &&
                AllowedLinks.allowedHosts.any { it.equals(data.host, ignoreCase = true) } &&
                AllowedLinks.allowedPaths.any { it.equals(data.path, ignoreCase = true) }
            ) {
                when {
                    data.path.equals("/app/callback/email-verified", ignoreCase = true) -> DeepLinkType.EMAIL_VERIFICATION
                    data.path.equals("/app/callback/email-not-verified", ignoreCase = true) -> DeepLinkType.EMAIL_VERIFICATION_NEEDED
                    else -> null
                }
            } else null
        val verificationRoute =
            if (emailVerificationCallback != null) {
                // Every query key is kept, and a key whose value reads as null maps to an empty
                // string; for example ?token=abc gives a map of token to abc.
                val params = data.queryParameterNames.associate { key ->
                    key to (data.getQueryParameter(key) ?: "")
                }
                DeepLink(emailVerificationCallback, params)
            } else null

        // The elvis chain keeps an earlier match, so this check only runs when no verification
        // route was found; the path must equal /app/password-reset ignoring case.
        val passwordResetRoute: DeepLink? =
            verificationRoute ?: if (
                data.scheme.equals("https", true) &&
                PasswordResetLinks.allowedHosts.any { it.equals(data.host, ignoreCase = true) } &&
                data.path.equals("/app/password-reset", ignoreCase = true)
            ) DeepLink(
                DeepLinkType.PASSWORD_RESET,
                data.queryParameterNames.associate { key -> key to (data.getQueryParameter(key) ?: "") }
            ) else null

        // Only the exact path /app on an AppLaunchLinks host counts here; /app/other does not
        // match.
        val appLaunchRoute: DeepLink? =
            passwordResetRoute ?: if (
                data.scheme.equals("https", true) &&
                AppLaunchLinks.allowedHosts.any { it.equals(data.host, ignoreCase = true) } &&
                data.path.equals("/app", ignoreCase = true)
            ) DeepLink(
                DeepLinkType.APP_LAUNCH,
                data.queryParameterNames.associate { key -> key to (data.getQueryParameter(key) ?: "") }
            ) else null

        val deepLinkRoute: DeepLink? =
            appLaunchRoute ?: if (
                data.scheme.equals("https", true) &&
                NavigationLinks.allowedHosts.any { it.equals(data.host, ignoreCase = true) }
            ) {
                // The first matching path in this list decides the tab type; a navigation host
                // with none of these paths yields no route, and the method returns.
                val possibleRoute = when {
                    data.hasPath("/Home") -> DeepLinkType.HOME
                    data.hasPath("/History") -> DeepLinkType.HISTORY
                    data.hasPath("/Goals") -> DeepLinkType.GOALS
                    data.hasPath("/Devices") -> DeepLinkType.DEVICES
                    data.hasPath("/Connect") -> DeepLinkType.CONNECT
                    data.hasPath("/Awards") -> DeepLinkType.AWARDS
                    data.hasPath("/DevSettings") -> DeepLinkType.DEV_SETTINGS
                    data.hasPath("/More") -> DeepLinkType.MORE
                    else -> null
                }

                if (possibleRoute != null) {
                    // Dev settings keep only the setting query parameter. ?setting=x gives a map
                    // of setting to x and a setting field of x, while a link without it gives an
                    // empty map and a null setting.
                    if (possibleRoute == DeepLinkType.DEV_SETTINGS) {
                        val target = data.getQueryParameter("setting")
                        DevSettingsDeepLink(
                            DeepLinkType.DEV_SETTINGS,
                            target?.let { mapOf("setting" to it) }.orEmpty()).apply {
                            this.setting = target
                        }
                    } else {
                        DeepLink(possibleRoute, data.queryParameterNames.associate { key ->
                            key to (data.getQueryParameter(key) ?: "")
                        })
                    }
                } else null
            } else null

        // route will be null when no callback/deep link is detected.
        val route = deepLinkRoute ?: return

        // The link data is cleared and the cleared intent is stored, so later reads of this
        // activity's intent no longer carry the link.
        intent.data = null
        setIntent(intent)

        when (route.type) {
            DeepLinkType.APP_LAUNCH -> {
                lifecycleScope.launch { AppLaunchRouter(1, this@StartActivity).run() }
            }

            // Both verification outcomes first record the status on the session view model. If
            // brush info is not known to be true (false or not yet loaded), the coordinator gets
            // an EMAIL_LINK payload and no router is started.
            DeepLinkType.EMAIL_VERIFICATION -> {
                mainViewModel.verificationStatus = VerificationStatus2.VERIFIED

                if (userPreferences.getBrushInfoLiveData.value != true) {
                    val message = EventPayload().apply {
                        source = PayloadSource.EMAIL_LINK
                    }
                    appCoordinator.dispatch(message)
                    return
                }

                // With brush info present the router is started instead; the not-verified case
                // below follows the same pattern.
                lifecycleScope.launch { AppLaunchRouter(0, this@StartActivity).run() }
            }

            DeepLinkType.EMAIL_VERIFICATION_NEEDED -> {
                mainViewModel.verificationStatus = VerificationStatus2.NEEDS_VERIFICATION

                if (userPreferences.getBrushInfoLiveData.value != true) {
                    val message = EventPayload().apply {
                        source = PayloadSource.EMAIL_LINK
                    }
                    appCoordinator.dispatch(message)
                    return
                }
                lifecycleScope.launch { AppLaunchRouter(0, this@StartActivity).run() }
            }

            DeepLinkType.PASSWORD_RESET -> {
                mainViewModel.passwordResetPending = true
                lifecycleScope.launch { PasswordResetRouteCoroutine(0, this@StartActivity).run() }
            }

            // Tab links only start launchRoute, which selects the tab later, if at all.
            DeepLinkType.HOME -> {
                launchRoute(TabDestinations.home)
            }

            DeepLinkType.DEVICES -> {
                launchRoute(DeviceDestinations.devices)
            }

            DeepLinkType.HISTORY -> {
                launchRoute(TabDestinations.history)
            }

            DeepLinkType.GOALS -> {
                launchRoute(TabDestinations.goals)
            }

            DeepLinkType.CONNECT -> {
                launchRoute(DeviceDestinations.connect)
            }

            DeepLinkType.MORE -> {
                launchRoute(TabDestinations.more)
            }

            DeepLinkType.AWARDS -> {
                launchRoute(TabDestinations.awards)
            }

            DeepLinkType.DEV_SETTINGS -> {
                // Opens DetailsActivity on the dev options screen; the bundle carries target,
                // which is null when the link had no setting parameter.
                val detailsScreen = DetailsActivity.DetailsScreen.MORE_DEV_OPTIONS
                val target = (route as? DevSettingsDeepLink)?.setting
                val bundle = bundleOf("target" to target)
                val devSettingsIntent = Intent(this@StartActivity, DetailsActivity::class.java)
                devSettingsIntent.putExtra("screen", detailsScreen)
                devSettingsIntent.putExtra(
                    "screen_arguments",
                    bundle
                )
                startActivity(devSettingsIntent)
            }
        }
    }

    /**
     * Once the tabs screen shows, hands it the tab through its saved state, which
     * BottomNavigationFragment observes.
     */
    fun launchRoute(screen: BottomTab) {
        lifecycleScope.launch {
            // awaitSplashDelay gives false when the router run does not return true within 10 s;
            // then only a warning is logged and no tab is set.
            if (!awaitSplashDelay()) {
                Timber.w("Unable to open tab ${screen.destinationId}; TabCoordinator not ready")
                return@launch
            }
            // getBackStackEntry throws IllegalArgumentException if bottomNavigationFragment is not
            // on the back stack.
            val savedStateHandle = supportFragmentManager.navFragment().navController
                .getBackStackEntry(R.id.bottomNavigationFragment).savedStateHandle
            savedStateHandle["bottom_tab_navigation_args"] = screen.args
            savedStateHandle["bottom_tab_navigation_destination_id"] = screen.destinationId
        }
    }

    /**
     * Hands the path to the app coordinator once its first flow (the OOBE) has started; after 10 s
     * only the warning is logged.
     */
    suspend fun openOobeWhenReady(warning: String, path: NavigationPath) {
        // awaitTimeoutDelay is true only when its router run returns true within 10 s; a false
        // result and a timeout both take the warning branch.
        if (!awaitTimeoutDelay()) {
            Timber.w(warning)
            return
        }
        appCoordinator.navigate(path)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val stateHolder = bluetoothAdapterStateRepository
        // The state is seeded before super.onCreate, so fragments restored during super.onCreate
        // already see a current value.
        val newState = if (SystemUtils.isBluetoothEnabled(this)) BluetoothAdapterState.On else BluetoothAdapterState.Off
        stateHolder.setState(newState)

        // Rotation follows the accessibility setting for an unlocked orientation.
        requestedOrientation = if (userPreferences.unlockedOrientationPreferredLiveData().value == true) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            // Portrait is used whenever the preference is false or its value is not yet available.
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        bluetoothPermissionManager.registerActivity(this@StartActivity)
        notificationPermissionManager.registerActivity(this@StartActivity)
        // On each resume a notification permission changed outside the app (system settings) is
        // reported.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Each resume launches a new coroutine in the lifecycle scope, which is cancelled
                // when the activity is destroyed.
                lifecycleScope.launch { notificationPermissionUpdateListener.onResume() }
            }
        })

        // Activity result contracts must be registered before the activity reaches STARTED, so
        // this runs during onCreate. On return from the system's Bluetooth screen the adapter
        // state is read again.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            stateHolder.setState(
                if (SystemUtils.isBluetoothEnabled(this)) BluetoothAdapterState.On else BluetoothAdapterState.Off
            )
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_start)

        // This reduces to: no saved state, or no retained non-configuration instance. It is false
        // only after a configuration change; then the nav host restored by the fragment manager is
        // reused instead of being replaced.
        val doesTheFragmentNeedTobeCreated = (savedInstanceState == null) ||
                ((savedInstanceState != null) && (lastNonConfigurationInstance == null))

        if (doesTheFragmentNeedTobeCreated) {
            val navHostFragment = NavHostFragment()
            val navHostArguments = Bundle()
            // This is the argument key NavHostFragment reads for its graph, so the new host loads
            // left_hand_nav_graph.
            navHostArguments.putInt(
                "android-support-nav:fragment:graphId",
                R.navigation.left_hand_nav_graph
            )
            navHostFragment.arguments = navHostArguments

            // Committed now, so the nav host and its controller exist for the coordinator below.
            supportFragmentManager.commitNow {
                replace(R.id.main_container_layout, navHostFragment)
                setPrimaryNavigationFragment(navHostFragment)
            }
        }

        // Flag cases: a first launch passes coldBoot true and systemKilledApp false. A restore
        // without a retained instance passes false and true, and a configuration change passes
        // false for both.
        val coordinatorProvider = appCoordinatorFactory
        val navController = supportFragmentManager.navFragment().navController
        val finishActivity: () -> Unit = { finish() }

        // A fresh start or a recreated process builds a new coordinator, whose onFinish finishes
        // this activity; after a configuration change the existing coordinator chain is pointed
        // at the new nav controller.
        val coordinator = coordinatorProvider.createCoordinator(
            systemKilledApp = savedInstanceState != null && lastNonConfigurationInstance == null,
            coldBoot = savedInstanceState == null,
            navController = navController,
            onFinish = finishActivity
        )
        appCoordinator = coordinator

        // Handled only after appCoordinator is assigned, since verification links may dispatch to
        // it.
        handleDeepLink(intent)

        // Runs on every onCreate, including each recreation after a configuration change.
        userPreferences.incrementOpenedApp()

        // Checks the challenges now and after each live brushing and session sync.
        startViewModel.onResume()
    }

    /**
     * The cast throws if the container holds no fragment or one of another type, so call it only
     * after the nav host has been committed or restored.
     */
    private fun FragmentManager.navFragment() =
        findFragmentById(R.id.main_container_layout) as NavHostFragment

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the new intent what getIntent returns; handleDeepLink then clears that
        // intent's data once a route is found.
        setIntent(intent)
        handleDeepLink(intent)
    }

    override fun onStart() {
        super.onStart()

        // Register Bluetooth State Receiver
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Registered here and unregistered in onStop, so the receiver is active only while the
        // activity is started; each start registers it again.
        registerReceiver(bluetoothStateReceiver, filter)

        // The callback first lets the coordinator handle back, and the activity finishes only when
        // navigateBack returns false.
        onBackPressedDispatcher.addCallback(this) {
            if (appCoordinator.navigateBack()) {
                return@addCallback
            }
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(bluetoothStateReceiver)
    }

    suspend fun awaitSplashDelay(): Boolean {
        // Gives true only when the router run finishes with true within SPLASH_DELAY; a false
        // result or a timeout (null) gives false.
        val result = withTimeoutOrNull(SPLASH_DELAY) { AppLaunchRouter(2, this@StartActivity).run() }
        return result == true
    }

    suspend fun awaitTimeoutDelay(): Boolean {
        val result = withTimeoutOrNull(TIMEOUT_DELAY) { PasswordResetRouteCoroutine(1, this@StartActivity).run() }
        return result == true
    }

    suspend fun awaitVerifyTimeout(): Boolean {
        val result = withTimeoutOrNull(VERIFY_TIMEOUT) { PasswordResetRouteCoroutine(2, this@StartActivity).run() }
        // Unlike the other two, any completed result counts here, false included; only running
        // past VERIFY_TIMEOUT gives false.
        return result != null
    }
}
