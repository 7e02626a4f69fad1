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
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AdapterState
import unnamed.AllowedLinks
import unnamed.AppCoordinator
import unnamed.AppCoordinatorProvider
import unnamed.AppLaunchLinks
import unnamed.AppLaunchRouter
import unnamed.AppLaunchViewModel
import unnamed.AppLog
import unnamed.BluetoothController
import unnamed.BluetoothStateReceiver
import unnamed.DeepLink
import unnamed.DeepLinkType
import unnamed.DefaultStates
import unnamed.DevSettingsDeepLink
import unnamed.DeviceDestinations
import unnamed.EventPayload
import unnamed.FlowCollectorAction
import unnamed.LocalizationManager
import unnamed.LocalizedContext
import unnamed.MissionViewModel
import unnamed.NavigationLinks
import unnamed.NotificationSettingsPermission
import unnamed.PasswordResetLinks
import unnamed.PasswordResetRouteCoroutine
import unnamed.PayloadSource
import unnamed.PermissionRequestState2
import unnamed.ResultContract
import unnamed.ScopedSuspendBlock
import unnamed.SessionViewModel2
import unnamed.SharedHelpers
import unnamed.SwitchingSuspendAction
import unnamed.TabDestinations
import unnamed.TouchEventTracker
import unnamed.UserPreferences
import unnamed.VerificationStatus2
import unnamed.hasPath

class StartActivity : BaseActivity() {
    companion object {
        /**
         * SPLASH_DELAY, TIMEOUT_DELAY and VERIFY_TIMEOUT are each 10 s and bound the await
         * functions below.
         */
        val SPLASH_DELAY = 10_000L.toDuration(DurationUnit.MILLISECONDS)
        val SHORT_DELAY = 100.toDuration(DurationUnit.MILLISECONDS)
        val MEDIUM_DELAY = 500.toDuration(DurationUnit.MILLISECONDS)
        val TIMEOUT_DELAY = 10_000L.toDuration(DurationUnit.MILLISECONDS)
        val TICK_DELAY = 100.toDuration(DurationUnit.MILLISECONDS)
        val VERIFY_TIMEOUT = 10_000L.toDuration(DurationUnit.MILLISECONDS)
    }

    lateinit var appCoordinator: AppCoordinator

    private val sessionHolder: AppLaunchViewModel by viewModel()
    private val settingsViewModel: MissionViewModel by viewModel()
    private val deviceObserver: PermissionRequestState2 by inject()
    private val connectivityObserver: NotificationSettingsPermission by inject()
    private val navigationHolder: AppCoordinatorProvider by inject()
    private val featureFlags: BluetoothController by inject()
    private val touchTracker: TouchEventTracker by inject()
    private val mainViewModel: SessionViewModel2 by inject()
    private val userPreferences: UserPreferences by inject()
    private val analyticsHolder: DefaultStates by inject()

    // Receiver to monitor Bluetooth state changes
    private val bluetoothStateReceiver = BluetoothStateReceiver(1, this)

    /**
     * The wrapped context is in place before any resources are read through this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizedContext.wrap(newBase))
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // The localization manager is attached to the context of every view inflated through this
        // activity.
        val localizationManager = LocalizationManager.getInstance()
        localizationManager.attach(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Each touch is logged at debug level, then dispatched unchanged; the return value comes
        // from the default dispatch.
        with(touchTracker) {
            val TOUCH_EVENT_TEST = AppLog.Log2
            TOUCH_EVENT_TEST.tag("TOUCH_EVENT_TEST")
            val traceMsg = "No op touch event"
            TOUCH_EVENT_TEST.debug(traceMsg)
        }
        return super.dispatchTouchEvent(ev)
    }

    fun handleDeepLink(intent: Intent) {
        // Extract data
        val data = intent.data ?: return

        // Checks run in a fixed order: email-verification callback, password reset, app launch,
        // then navigation links. The first match wins. Only https is accepted, and scheme, host
        // and path compare case-insensitively.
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
                // A key with no value maps to "". For a repeated key only the value returned by
                // getQueryParameter is kept.
                val params = data.queryParameterNames.associate { key ->
                    key to (data.getQueryParameter(key) ?: "")
                }
                DeepLink(emailVerificationCallback, params)
            } else null

        val passwordResetRoute: DeepLink? =
            verificationRoute ?: if (
                data.scheme.equals("https", true) &&
                PasswordResetLinks.allowedHosts.any { it.equals(data.host, ignoreCase = true) } &&
                data.path.equals("/app/password-reset", ignoreCase = true)
            ) DeepLink(
                DeepLinkType.PASSWORD_RESET,
                data.queryParameterNames.associate { key -> key to (data.getQueryParameter(key) ?: "") }
            ) else null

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
                // The first matching path in this order decides the type. An unknown path on an
                // allowed host yields no route.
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
                    if (possibleRoute == DeepLinkType.DEV_SETTINGS) {
                        val target = data.getQueryParameter("setting")
                        // Only the "setting" parameter is forwarded; other query parameters are
                        // dropped. Without it the map is empty and setting is null.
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

        // The link's data is cleared on the stored intent so the recreated activity's onCreate,
        // which passes getIntent() to handleDeepLink, returns early instead of routing the same
        // link twice.
        intent.data = null
        setIntent(intent)

        when (route.type) {
            DeepLinkType.APP_LAUNCH -> {
                lifecycleScope.launch(block = AppLaunchRouter(this@StartActivity, null, 1))
            }

            DeepLinkType.EMAIL_VERIFICATION -> {
                mainViewModel.sessionConfig = VerificationStatus2.VERIFIED

                // When this preference is off, the link becomes an EMAIL_LINK event for the
                // coordinator and no launch router starts. The return leaves handleDeepLink.
                if (!userPreferences.getBrushInfoEnabled) {
                    val message = EventPayload().apply {
                        source = PayloadSource.EMAIL_LINK
                    }
                    appCoordinator.dispatch(message)
                    return
                }

                lifecycleScope.launch(block = AppLaunchRouter(this@StartActivity, null, 0))
            }

            DeepLinkType.EMAIL_VERIFICATION_NEEDED -> {
                mainViewModel.sessionConfig = VerificationStatus2.NEEDS_VERIFICATION

                if (!userPreferences.getBrushInfoEnabled) {
                    val message = EventPayload().apply {
                        source = PayloadSource.EMAIL_LINK
                    }
                    appCoordinator.dispatch(message)
                    return
                }
                lifecycleScope.launch(block = AppLaunchRouter(this@StartActivity, null, 0))
            }

            DeepLinkType.PASSWORD_RESET -> {
                mainViewModel.initialized = true
                lifecycleScope.launch(block = PasswordResetRouteCoroutine(this@StartActivity, null, 0))
            }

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
                val detailsScreen = DetailsActivity.DetailsScreen.MORE_DEV_OPTIONS
                // A null setting still ends up in the bundle as a null "target".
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

    fun launchRoute(screen: SharedHelpers) {
        lifecycleScope.launch(block = SwitchingSuspendAction(this@StartActivity, screen, null, 28))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val stateHolder = analyticsHolder
        // Seeds the adapter state once; later changes arrive through bluetoothStateReceiver while
        // the activity is started.
        val newState = if (featureFlags.isBluetoothEnabled()) AdapterState.On else AdapterState.Off
        stateHolder.adapterState.set(newState)

        // get() must yield a Boolean or this cast throws.
        requestedOrientation = if (settingsViewModel.settings.rotationEnabled.get() as Boolean) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        deviceObserver.register(this@StartActivity)
        connectivityObserver.register(this@StartActivity)

        val bluetoothController = featureFlags
        // Activity result contracts must be registered before the activity reaches STARTED, so
        // this runs during onCreate.
        registerForActivityResult(ResultContract()) { result ->
            bluetoothController.onActivityResult(result)
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_start)

        // A missing saved state means a fresh start. A saved state with no last non-configuration
        // instance means the process was recreated rather than a configuration change, so the nav
        // host is built again.
        val doesTheFragmentNeedTobeCreated = (savedInstanceState == null) ||
                ((savedInstanceState != null) && (lastNonConfigurationInstance == null))

        if (doesTheFragmentNeedTobeCreated) {
            val navHostFragment = NavHostFragment()
            val drawable = Bundle()
            // NavHostFragment reads its graph id from this argument key when it is created.
            drawable.putInt(
                "android-support-nav:fragment:graphId",
                R.navigation.left_hand_nav_graph
            )
            navHostFragment.arguments = drawable

            supportFragmentManager.commit {
                replace(R.id.main_container_layout, navHostFragment)
                // Makes the nav host the primary navigation fragment so its child back stack takes
                // part in back handling.
                setPrimaryNavigationFragment(navHostFragment)
            }
        }

        val coordinatorProvider = navigationHolder
        val navController = supportFragmentManager.navFragment().navController
        val finishActivity: () -> Unit = { finish() }

        // The new coordinator's onExit finishes this activity.
        val coordinator = if (doesTheFragmentNeedTobeCreated) {
            AppCoordinator(navController, null).apply {
                accountRepository = coordinatorProvider.accountRepository
                deviceRepository = coordinatorProvider.deviceRepository
                permissionRepository = coordinatorProvider.permissionRepository
                productRepository = coordinatorProvider.productRepository
                sessionViewModel = coordinatorProvider.sessionViewModel
                notificationSettingsPermission = coordinatorProvider.notificationSettingsPermission
                userPreferences = coordinatorProvider.userPreferences
                onExit = { finishActivity() }
            }
        } else {
            // Point the existing coordinator chain at the new nav controller
            val existing = coordinatorProvider.appCoordinator
            existing.navController = navController
            var child = existing.childCoordinator
            while (child != null) {
                child.navController = navController
                child = child.activeChild()
            }
            coordinatorProvider.appCoordinator
        }
        coordinatorProvider.appCoordinator = coordinator
        appCoordinator = coordinator

        handleDeepLink(intent)

        val preferences = sessionHolder.userPreferences
        val openedAppCount = preferences.openedAppCount
        // Every onCreate adds one, including recreation after a configuration change. A stored 4
        // becomes 5 in both the observable and the "OPENED_APP" preference.
        val openCount = (openedAppCount.get() as Number).toInt() + 1
        openedAppCount.set(openCount)
        preferences.sharedPreferences.edit().putInt("OPENED_APP", openCount).apply()

        val viewModel = settingsViewModel
        viewModel.viewModelScope.launch(block = ScopedSuspendBlock(viewModel, null, 16))
        viewModel.eventSource.events
            .onEach(FlowCollectorAction(viewModel, null, 23))
            .launchIn(viewModel.viewModelScope)
    }

    private fun FragmentManager.navFragment() =
        findFragmentById(R.id.main_container_layout) as NavHostFragment

    /**
     * setIntent makes later getIntent() calls see this intent, whose data handleDeepLink then
     * clears.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleDeepLink(intent)
    }

    override fun onStart() {
        super.onStart()

        // Register Bluetooth State Receiver
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Registered in onStart and unregistered in onStop, so adapter changes are only received
        // while the activity is started.
        registerReceiver(bluetoothStateReceiver, filter)

        onBackPressedDispatcher.addCallback(this) {
            // Back goes to the coordinator first; the activity finishes only when the coordinator
            // does not handle it.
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

    /**
     * withTimeoutOrNull gives null after 10 s, so this is true only when the block returns true in
     * time.
     */
    suspend fun awaitSplashDelay(): Boolean {
        val result = withTimeoutOrNull(
            SPLASH_DELAY,
            AppLaunchRouter(this@StartActivity, null, 2)
        )
        return result == true
    }

    suspend fun awaitTimeoutDelay(): Boolean {
        val result = withTimeoutOrNull(
            TIMEOUT_DELAY,
            PasswordResetRouteCoroutine(this@StartActivity, null, 1)
        )
        return result == true
    }

    suspend fun awaitVerifyTimeout(): Boolean {
        val result = withTimeoutOrNull(
            VERIFY_TIMEOUT,
            PasswordResetRouteCoroutine(this@StartActivity, null, 2)
        )
        // Unlike the other waits, any non-null result counts, including false; only a timeout
        // gives false.
        return result != null
    }
}
