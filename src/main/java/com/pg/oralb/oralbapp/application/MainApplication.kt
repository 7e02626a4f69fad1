/*
 * Boots the process. onCreate first runs the localization SDK setup, which also makes the
 * Application super.onCreate() call. It then stores static handles to resources, the package name
 * and the content resolver, starts Koin if it isn't running, and resolves services lazily from it.
 * Analytics, crash reporting and install-source logging run on the main thread. Data migrations,
 * notification channels, reminder observation, cache cleanup and the remote config, RudderStack
 * and sync startup are launched as coroutines. The reminder and sync jobs are stored on their
 * services and relaunched only when absent or finished, so repeated starts don't duplicate them.
 */
package com.pg.oralb.oralbapp.application

import android.app.Application
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.text.format.DateFormat
import android.util.Log
import codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode
import com.pg.oralb.oralbapp.application.AppScope as BackgroundScope
import com.pg.oralb.oralbapp.application.LocaleInteractor as LocalizationMonitor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.CrashlyticsInteractor
import com.pg.oralb.oralbapp.network.logging.cdp.rudderstack.RudderStackCDPService
import io.embrace.android.embracesdk.internal.instrumentation.bytecode.ApplicationInitTimeBytecodeEntrypoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import androidx.lifecycle.ProcessLifecycleOwner
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import timber.log.Timber as LoggerWrapper
import unnamed.SydalioLog
import unnamed.SydalioManager
import unnamed.SydalioSdk
import unnamed.BrushingHistoryCleanupTask
import unnamed.CacheMigrationStartupTask
import unnamed.ClockSettings
import unnamed.DataStoreMigrationStartupTask
import unnamed.EmbraceAnalyticsServiceImpl
import unnamed.InstallSourceDetector
import unnamed.InstallSource as InstallStore
import unnamed.NotificationManagerService
import unnamed.OAuthDataStorePreloadTask
import unnamed.ProcessFlushDataStore
import unnamed.ReadyState
import unnamed.ReminderService
import unnamed.RemoteConfigService
import unnamed.RudderstackService
import unnamed.SessionTrackerService
import unnamed.SyncService
import unnamed.UpdateTask

class MainApplication : Application() {
    /**
     * Guards notification channel creation so this instance requests it at most once, even if
     * onCreate runs again.
     */
    private var hasInitialized = false

    /**
     * Each lazy below resolves its service from Koin on first read and then caches it.
     * SYNCHRONIZED gives concurrent first reads from coroutines and the main thread a single
     * instance. Reading any of them before Koin is started fails.
     */
    private val analyticsServiceLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<EmbraceAnalyticsServiceImpl>()
        }

    private val sessionTrackerLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<SessionTrackerService>()
        }

    private val notificationsLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<NotificationManagerService>()
        }

    private val reminderLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<ReminderService>()
        }

    private val remoteConfigLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<RemoteConfigService>()
        }

    private val syncServiceLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<SyncService>()
        }

    private val rudderstackLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<RudderstackService>()
        }

    private val installSourceLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoin().get<InstallSourceDetector>()
        }

    private val dataStoreLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoin().get<ProcessFlushDataStore>()
        }

    private val localizationLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoin().get<LocalizationMonitor>()
        }

    private val analyticsLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoin().get<AnalyticsService>()
        }

    private val backgroundScopeLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoin().get<BackgroundScope>()
        }

    override fun onCreate() {
        // Opens the startup timing span that applicationInitEnd closes at the end of onCreate.
        ApplicationInitTimeBytecodeEntrypoint.applicationInitStart()
        // Must come first because it performs super.onCreate() and initializes the localization
        // SDK before anything else runs.
        initializeLocalization()

        // Kept in the companion for static callers. Resources and the content resolver are held
        // weakly, so readers must cope with get() returning null.
        resourcesRef = WeakReference(applicationContext.resources)
        appPackageName = applicationContext.packageName
        contentResolverRef = WeakReference(contentResolver)

        // Koin is started only when no global context exists, so starting it a second time in one
        // process doesn't throw for an already started Koin.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@MainApplication)
                with(Modules()) { modules(viewModelModules, dataModules) }
            }
        }

        (analyticsServiceLazy.value).initialize()
        // Crash reporting follows the stored debug-data choice.
        get<CrashlyticsInteractor>().initialize()

        // The first provider that reports itself as the installer decides the store
        val detectedProvider =
            (installSourceLazy.value).installSourceProviders.firstOrNull { it.isCurrentInstaller() }
        // Falls back to UNKNOWN when no provider claims the install.
        val detectedSource = detectedProvider?.installStore() ?: InstallStore.UNKNOWN
        val detectorContext = (installSourceLazy.value).context
        // Asks the package manager for the actual installer package. An unknown package name gives
        // null, which is logged as "unknown".
        val runtimeSource =
            try {
                detectorContext.packageManager
                    .getInstallSourceInfo(detectorContext.packageName)
                    .installingPackageName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }

        (analyticsServiceLazy.value).logInfo(
            "app_install_source",
            mapOf(
                "installStore" to detectedSource.name,
                "installerPackage" to (runtimeSource ?: "unknown"),
            ),
        )

        // Unconfined starts this coroutine on the main thread and keeps it there until its first
        // suspension. The OAuth preload only begins after the data store migration task returns.
        appScope.launch {
            get<DataStoreMigrationStartupTask>().execute()
            get<OAuthDataStorePreloadTask>().execute()
        }

        // Initialize Notifications
        (notificationsLazy.value).also {
            if (!hasInitialized) {
                // Robolectric reports this fingerprint, so channel creation is skipped under those
                // tests, while the flag is still set.
                if (Build.FINGERPRINT != "robolectric") {
                    // Channel creation runs on a separate IO scope, and onCreate doesn't wait for
                    // it.
                    CoroutineScope(Dispatchers.IO).launch { it.createAllNotificationChannels() }
                }
                hasInitialized = true
            }
        }

        // Start observing user settings for reminders unless that job is already running
        val reminderService = reminderLazy.value
        val settingsJob = reminderService.settingsJob
        // A null or finished job means no observer is running. An active job is left alone so
        // settings are not observed twice.
        if (settingsJob == null || !settingsJob.isActive) {
            reminderService.settingsJob = reminderService.scope.launch { reminderService.observeUserSettings() }
        }

        // Cache migration finishes before brushing history cleanup starts. This coroutine runs
        // alongside the migration one above and may interleave with it.
        appScope.launch {
            get<CacheMigrationStartupTask>().execute()
            get<BrushingHistoryCleanupTask>().execute()
        }
        // Initialize session tracking
        (sessionTrackerLazy.value).initializeFiltering()

        // Scanning follows the app going to the background and back (AppLifecycleObserver).
        ProcessLifecycleOwner.get().lifecycle.addObserver(get<AppLifecycleObserver>())

        // Remote config, RudderStack and the session sync start in the background.
        appScope.launch { initializeServices() }

        // Set only here from the system 24-hour setting. onConfigurationChanged doesn't refresh
        // it, so a change made while the app runs isn't picked up by this class.
        ClockSettings.displayMode =
            if (DateFormat.is24HourFormat(this)) {
                ClockDisplayMode.MODE_24_HOUR
            } else {
                ClockDisplayMode.MODE_12_HOUR
            }

        // Closes the startup timing span while the launched coroutines may still be running.
        ApplicationInitTimeBytecodeEntrypoint.applicationInitEnd()
    }

    /**
     * Performs the Application super.onCreate() call itself, so it belongs at the top of onCreate
     * and should run once. After initializing the SDK, it decides under the SDK's lock whether to
     * request the initial localization update. A disabled setting, blocked updates or an unready
     * database or manager each log a failed finish instead.
     */
    fun initializeLocalization() {
        ApplicationInitTimeBytecodeEntrypoint.applicationInitStart()
        super.onCreate()
        SydalioSdk.getInstance().init(this)
        val sdk = SydalioSdk.getInstance()
        // Holding the SDK instance's monitor makes the readiness checks and the task setup one
        // step for any thread locking the same instance.
        synchronized(sdk) {
            if (!sdk.settings.initialUpdateEnabled) {
                SydalioLog.info("Initial update call is disabled.")
                logLocalizationFinished(false)
            } else if (SydalioManager.isUpdateBlocked()) {
                logLocalizationFinished(false)
            } else {
                val database = sdk.database
                val manager = sdk.manager
                // The update needs storage, an open database and a manager in ReadyState. Any
                // missing piece takes the error branch.
                if (sdk.storage != null &&
                    database != null &&
                    database.isOpen &&
                    manager != null &&
                    manager.state.value is ReadyState
                ) {
                    SydalioLog.debug("update called with parameters groups: %s and languages: %s", null, null)
                    val updateTask = UpdateTask(0)
                    updateTask.sdk = sdk
                    updateTask.context = this
                    updateTask.client = sdk.api.client
                    updateTask.callback = this
                    // With asyncUpdates the task is handed to the SDK. Otherwise it runs on this
                    // thread, inside the lock and during onCreate.
                    if (sdk.asyncUpdates) {
                        sdk.execute(updateTask)
                    } else {
                        updateTask.run()
                    }
                } else {
                    SydalioLog.error("update called when database is not initiated!")
                    logLocalizationFinished(false)
                }
            }
        }
        ApplicationInitTimeBytecodeEntrypoint.applicationInitEnd()
    }

    fun logLocalizationFinished(success: Boolean) {
        // Success logs at VERBOSE and failure at ERROR through Timber's priority-taking log call.
        LoggerWrapper.log(if (success) Log.VERBOSE else Log.ERROR, "Sydalio finished localization: $success")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val sdk = SydalioSdk.getInstance()
        // Locale settings are not pushed when unit tests are detected. Otherwise a null manager
        // makes the call do nothing.
        if (SydalioManager.isRunningUnitTests()) {
            SydalioLog.warn("Warning 30 - Sydalio.updateLocaleSettings() is not working running Unit tests.")
            return
        }
        sdk.manager?.updateLocaleSettings()
    }

    /**
     * SupervisorJob keeps one failing startup coroutine from cancelling the others. Unconfined
     * runs each launch on the caller's thread until it first suspends. The scope is created at
     * construction, before onCreate uses it.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    /**
     * Completed by RemoteConfigService once the remote config fetch has been started.
     */
    private val remoteConfigInitData get() = (remoteConfigLazy.value).initData

    suspend fun awaitRemoteConfig() {
        // Waits up to 60 000 ms, that is 60 s, for the start signal. withTimeoutOrNull yields null
        // on timeout, so both a timeout and a false result log the warning, and the function then
        // returns normally.
        val completed = withTimeoutOrNull(60_000L) { remoteConfigInitData.await() }
        if (completed != true) {
            LoggerWrapper.w(
                "Remote Config did not finish loading within %d ms; proceeding with bundled defaults. Provider-dependent singletons may resolve to a NoUserManagementProvider until the next process launch.",
                60_000L,
            )
        }
    }

    /**
     * Launched from onCreate on appScope. Remote config is initialized first, then RudderStack is
     * configured from the feature flags, and finally the session sync job starts if none is
     * active.
     */
    suspend fun initializeServices() {
        (remoteConfigLazy.value).initializeRemoteConfig()

        val rudderstack = rudderstackLazy.value
        val rudderstackConfig = rudderstack.featureFlags.rudderstackConfig
        // RudderStack starts only when its config exists and all three values are non-empty.
        // Otherwise it is skipped without logging.
        if (rudderstackConfig != null &&
            rudderstackConfig.sourceId.isNotEmpty() &&
            rudderstackConfig.writeKey.isNotEmpty() &&
            rudderstackConfig.marketingProgramNumber.isNotEmpty()
        ) {
            // The cast throws ClassCastException if the bound CDP service is another
            // implementation.
            val cdpService = rudderstack.cdpService as RudderStackCDPService
            cdpService.sourceId = rudderstackConfig.sourceId
            cdpService.writeKey = rudderstackConfig.writeKey
            cdpService.marketingProgramNumber = rudderstackConfig.marketingProgramNumber
            val context = rudderstack.context
            // These checks reject blank values. A value of only spaces passes isNotEmpty above but
            // throws IllegalStateException here, ending this coroutine before the sync step;
            // SupervisorJob keeps the other startup coroutines running.
            check(!cdpService.writeKey.isNullOrBlank()) {
                "Access key must be set before initializing RudderStackCDPService"
            }
            check(!cdpService.marketingProgramNumber.isNullOrBlank()) {
                "Marketing program number must be set before initializing RudderStackCDPService"
            }
            check(!cdpService.sourceId.isNullOrBlank()) {
                "Source ID must be set before initializing RudderStackCDPService"
            }
            // The client starts on the CDP service's own scope and dispatcher, so
            // initializeServices doesn't wait for it.
            cdpService.scope.launch(cdpService.dispatcher) { cdpService.startClient(context) }
        }

        val syncService = syncServiceLazy.value
        val syncJob = syncService.syncJob
        // Same guard as the reminder job: only a null or finished sync job is replaced.
        if (syncJob == null || !syncJob.isActive) {
            syncService.syncJob = syncService.scope.launch(syncService.dispatcher) { syncService.runSync() }
        }
    }

    companion object {
        /**
         * Null until onCreate runs.
         */
        var contentResolverRef: WeakReference<ContentResolver>? = null

        /**
         * Reading it before onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var appPackageName: String

        @JvmField var resourcesRef: WeakReference<Resources> = WeakReference(null)
    }
}
