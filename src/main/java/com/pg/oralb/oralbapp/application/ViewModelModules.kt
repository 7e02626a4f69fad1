/*
 * Registers the app's object graph with Koin. Shared services, repositories and databases are
 * `single` definitions. Per-request helpers and start-up tasks are `factory` definitions. Screen
 * models are `viewModel` definitions. `defineViewModelBeans` only adds definitions to the `Module`
 * it is given, so nothing is constructed here: each lambda runs when its type is first requested,
 * except `PlatformService`, which is flagged to be built at start. Constructor arguments are wired
 * by type through `get()`, so each requested type must resolve to a registered definition, or Koin
 * throws when the requesting object is built.
 */
package com.pg.oralb.oralbapp.application

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.pg.oralb.oralbapp.BuildConfig
import com.pg.oralb.oralbapp.data.OralBLogo
import com.pg.oralb.oralbapp.application.featureflags.DevSettingsFeatureFlags
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagDevSettings
import com.pg.oralb.oralbapp.application.remoteconfig.BuildConfigProvider
import com.pg.oralb.oralbapp.application.remoteconfig.DefaultBuildConfigProvider
import com.pg.oralb.oralbapp.data.userprogress.prefs.DevSettingsPreferences
import com.pg.oralb.oralbapp.data.userprogress.prefs.DevSettingsPreferencesDevImpl
import com.pg.oralb.oralbapp.data.userprogress.prefs.DevSettingsPreferencesProdImpl
import com.pg.oralb.oralbapp.navigation.app.AppCoordinatorFactory
import com.pg.oralb.oralbapp.network.logging.cdp.ConsumerDataPlatformService
import com.pg.oralb.oralbapp.network.logging.cdp.rudderstack.RudderStackCDPService
import com.pg.oralb.oralbapp.network.platform.OBIotPlaftormInteractor
import com.pg.oralb.oralbapp.notifications.NotificationChannelManager
import com.pg.oralb.oralbapp.notifications.NotificationRepository
import com.pg.oralb.oralbapp.notifications.OBNotificationRepository
import com.pg.oralb.oralbapp.permissions.BluetoothPermissionManager
import com.pg.oralb.oralbapp.permissions.NotificationPermissionManager
import com.pg.oralb.oralbapp.permissions.NotificationPermissionUpdateListener
import unnamed.EmbraceAnalyticsServiceImpl
import unnamed.BrushingHistoryCleanupTask
import unnamed.CacheMigrationStartupTask
import unnamed.DataStoreMigrationStartupTask
import unnamed.NotificationManagerService
import unnamed.OAuthDataStorePreloadTask
import unnamed.ReminderService
import unnamed.RemoteConfigService
import unnamed.RudderstackService
import unnamed.SessionTrackerService
import unnamed.SyncService
import com.pg.oralb.oralbapp.data.OBSessionDataCleanupUseCase
import com.pg.oralb.oralbapp.data.SessionDataCleanupUseCase
import com.pg.oralb.oralbapp.data.userprogress.LocalSessionsInteractor
import com.pg.oralb.oralbapp.data.userprogress.OBSessionsInteractor
import com.pg.oralb.oralbapp.data.userprogress.SessionsInteractor
import unnamed.InstallSourceDetector
import unnamed.NotificationStore
import unnamed.PreferencesNotificationStore
import unnamed.ReminderScheduler
import unnamed.SessionViewModel2
import androidx.room.Room
import com.pg.oralb.oralbapp.application.legal.LegalRepository
import com.pg.oralb.oralbapp.application.legal.LegalUrlRepository
import com.pg.oralb.oralbapp.application.legal.text.AdvertisingConsentFactory
import com.pg.oralb.oralbapp.application.legal.text.DataOptInTextFactory
import com.pg.oralb.oralbapp.application.legal.text.EmailMarketingTextFactory
import com.pg.oralb.oralbapp.application.legal.text.OptionalRegistrationTextFactory
import com.pg.oralb.oralbapp.application.legal.text.PrivacyChoicesTextFactory
import com.pg.oralb.oralbapp.application.legal.text.ProfilingConsentTextFactory
import com.pg.oralb.oralbapp.application.legal.text.TermsAndDataUseDescriptionFactory
import com.pg.oralb.oralbapp.application.legal.text.TermsText
import com.pg.oralb.oralbapp.network.platform.IotUserInteractor
import com.pg.oralb.oralbapp.ui.more.AccessibilitySettingsViewModel
import com.pg.oralb.oralbapp.ui.onboarding.NewToIoViewModel
import com.pg.oralb.oralbapp.notifications.data.ReminderDatabase
import com.pg.oralb.oralbapp.data.onboarding.OAuthOnboardingStateUseCase
import codes.alchemy.awskit.config.IotPlatform
import codes.alchemy.awskit.iot.IotInteractor
import codes.alchemy.oralbplatform.OralBDataInteractor
import com.contentful.java.cda.CDAClient
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.application.remoteconfig.RemoteConfigManager
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.comino.CominoFactory
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor
import com.pg.oralb.oralbapp.data.trophies.TrophyManager
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.ChargerRepository
import com.pg.oralb.oralbapp.data.userprogress.JourneyRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.SessionsDatabaseWrapper
import com.pg.oralb.oralbapp.data.userprogress.UserProgressDatabase
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.data.userprogress.UserProgressRepository
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.network.ContentfulInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.AppUpdateService
import com.pg.oralb.oralbapp.network.logging.CrashlyticsInteractor
import com.pg.oralb.oralbapp.network.logging.EmbraceService
import com.pg.oralb.oralbapp.network.logging.SegmentService
import com.pg.oralb.oralbapp.network.platform.DataInteractorWrapper
import com.pg.oralb.oralbapp.network.platform.IotPlatformInitializer
import com.pg.oralb.oralbapp.network.platform.IotPlatformInteractor
import com.pg.oralb.oralbapp.network.platform.PlatformInteractor
import com.pg.oralb.oralbapp.network.platform.PlatformDeviceInteractor
import com.pg.oralb.oralbapp.network.platform.PlatformEnvironmentInteractor
import com.pg.oralb.oralbapp.network.platform.PlatformService
import com.pg.oralb.oralbapp.network.platform.PlatformUserInteractor
import com.pg.oralb.oralbapp.notifications.NotificationManager
import com.pg.oralb.oralbapp.notifications.RefillReminderNotificationManager
import com.pg.oralb.oralbapp.sensors.SensorInteractor
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel
import com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel
import com.pg.oralb.oralbapp.ui.brushing.BrushingTutorialViewModel
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel
import com.pg.oralb.oralbapp.ui.brushing.TrophyUnlockedViewModel
import com.pg.oralb.oralbapp.ui.challenge.ChallengeSetupViewModel
import com.pg.oralb.oralbapp.ui.challenges.MedalsViewModel
import com.pg.oralb.oralbapp.ui.coaching.BrushHeadDisplayBuilder
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder
import com.pg.oralb.oralbapp.ui.coaching.HomeDisplayBuilder
import com.pg.oralb.oralbapp.ui.coaching.InsightDisplayBuilder
import com.pg.oralb.oralbapp.ui.coaching.JourneyDisplayBuilder
import com.pg.oralb.oralbapp.ui.coaching.SessionSummaryDisplayBuilder
import com.pg.oralb.oralbapp.ui.coaching.SummaryDisplayBuilder
import com.pg.oralb.oralbapp.ui.devices.DevicesBrushDetailViewModel
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailViewModel
import com.pg.oralb.oralbapp.ui.devices.DevicesConnectViewModel
import com.pg.oralb.oralbapp.ui.devices.DevicesPreferencesViewModel
import com.pg.oralb.oralbapp.ui.devices.DevicesRemoveSystemViewModel
import com.pg.oralb.oralbapp.ui.devices.DevicesWifiViewModel
import com.pg.oralb.oralbapp.ui.history.HistoryMoreProgressViewModel
import com.pg.oralb.oralbapp.ui.history.InsightBrushTimeViewModel
import com.pg.oralb.oralbapp.ui.history.InsightCoverageViewModel
import com.pg.oralb.oralbapp.ui.history.InsightGumGuardViewModel
import com.pg.oralb.oralbapp.ui.history.InsightPressureViewModel
import com.pg.oralb.oralbapp.ui.history.InsightRoutinesViewModel
import com.pg.oralb.oralbapp.ui.history.SessionSummaryViewModel
import com.pg.oralb.oralbapp.ui.home.BottomNavigationViewModel
import com.pg.oralb.oralbapp.ui.home.DevicesViewModel
import com.pg.oralb.oralbapp.ui.home.GoalsViewModel
import com.pg.oralb.oralbapp.ui.home.HistoryViewModel
import com.pg.oralb.oralbapp.ui.home.HomeViewModel
import com.pg.oralb.oralbapp.ui.home.MoreViewModel
import com.pg.oralb.oralbapp.ui.home.OTAUpdateInteractor
import com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel
import com.pg.oralb.oralbapp.ui.journey.JourneySplashViewModel
import com.pg.oralb.oralbapp.ui.more.MoreAccountViewModel
import com.pg.oralb.oralbapp.ui.more.MoreAppPrivacySettingsViewModel
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerViewModel
import com.pg.oralb.oralbapp.ui.more.MoreDashboardViewModel
import com.pg.oralb.oralbapp.ui.more.MoreLanguageViewModel
import com.pg.oralb.oralbapp.ui.more.MoreNotificationsViewModel
import com.pg.oralb.oralbapp.ui.more.MoreOTAUpdateViewModel
import com.pg.oralb.oralbapp.ui.more.MoreWhatsNewViewModel
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevViewModel
import com.pg.oralb.oralbapp.ui.onboarding.AddWifiViewModel
import com.pg.oralb.oralbapp.ui.onboarding.AppFeaturesViewModel
import com.pg.oralb.oralbapp.ui.onboarding.BaseOnBoardingViewModel
import com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewModel
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordViewModel
import com.pg.oralb.oralbapp.ui.onboarding.LoginViewModel
import com.pg.oralb.oralbapp.ui.onboarding.PermissionViewModel
import com.pg.oralb.oralbapp.ui.onboarding.QuickGuideViewModel
import com.pg.oralb.oralbapp.ui.onboarding.RegisterViewModel
import com.pg.oralb.oralbapp.ui.onboarding.TermsAndDataUseViewModel
import com.pg.oralb.oralbapp.ui.onboarding.quickguide.QuickGuidePageBuilder
import com.pg.oralb.oralbapp.ui.ota.BrushOTAUpdateViewModel
import com.pg.oralb.oralbapp.ui.splash.SplashViewModel
import com.pg.oralb.oralbapp.ui.test.DevCalibrationViewModel
import com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionViewModel
import com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionsViewModel
import com.pg.oralb.oralbapp.ui.test.TestBluetoothViewModel
import com.pg.oralb.oralbapp.util.BrushHeadEventDataMediator
import com.pg.oralb.oralbapp.util.NetworkConnectionManager
import com.pg.oralb.oralbapp.util.OTAUtils
import com.pg.oralb.oralbapp.util.StringConstants
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Holds the Koin definitions for the app; Modules.viewModelModules loads them, and startKoin loads
 * that module before anything asks for these types.
 */
internal fun defineViewModelBeans(module: Module) {

    // `apply` makes the passed `Module` the receiver, so every `single`, `factory` and `viewModel`
    // call below registers into that module; the value `apply` returns is discarded.
    module.apply {

        // `MODE_PRIVATE` limits the file to this app's user id. Android keeps one
        // `SharedPreferences` object per file name in a process. This `single` hands that object
        // to every `get()` whose parameter type is `SharedPreferences`.
        single<SharedPreferences> { androidApplication().getSharedPreferences("OralB", Context.MODE_PRIVATE) }

        // Passing `definition =` registers a ready-made lambda instead of an inline one. For
        // `single`, Koin invokes it on first resolution and keeps the result for the container's
        // lifetime.
        single(definition = RemoteConfigManagerDefinition)

        single(definition = AppUpdateServiceFactory)

        single(definition = NetworkConnectionManagerFactory)

        // Like the other named definitions, only the scope is chosen on this line; which
        // constructor and arguments are used is decided by the definition value itself.
        single(definition = EmbraceServiceDefinition)

        single(definition = IotPlatformDefinition.instance)

        single(definition = IotInteractorDefinition)

        // `factory` builds a new wrapper on every request, so two consumers never share state
        // through it, and its construction cost is paid on each injection.
        factory(definition = OralBDataInteractorWrapperFactory)

        // Also a `factory`, so each resolution yields a fresh data interactor rather than a cached
        // one.
        factory(definition = OralBDataInteractorDefinition.instance)

        // `androidContext()` returns the context handed to Koin at start-up; resolving this
        // without one having been set throws.
        single { LocationUtility(androidContext(), get()) }

        // The branch runs on first resolution, not when the module is defined. `IS_DEV_BUILD` is a
        // generated build constant, so a given build always gets the same implementation. Only the
        // dev implementation receives a dependency and a `Gson` instance; the prod implementation
        // takes no arguments.
        single<DevSettingsPreferences> {
            if (BuildConfig.IS_DEV_BUILD) DevSettingsPreferencesDevImpl(get(), Gson()) else DevSettingsPreferencesProdImpl()
        }

        single<FeatureFlagDevSettings> { DevSettingsFeatureFlags(get()) }

        // Bound to the `BuildConfigProvider` type, so consumers ask for the interface and
        // `DefaultBuildConfigProvider` itself is not resolvable by its own type.
        single<BuildConfigProvider> { DefaultBuildConfigProvider() }

        single { OralBLogo(get()) }

        single { FeatureFlagsAndValues(get(), get(), get()) }

        // Five `get()` calls are resolved positionally by the parameter types of
        // `SegmentService`'s constructor when the service is first requested.
        single { SegmentService(androidContext(), get(), get(), get(), get()) }

        // As a `factory`, each injection builds a new interactor and reads the `discovery_token`
        // Koin property again. When that property is not set, `getProperty` returns its second
        // argument.
        factory<IotPlatformInteractor> {
            OBIotPlaftormInteractor(androidContext(), getProperty("discovery_token", ""), get(), get())
        }

        // `IotPlatformInitializer` is a `single`, so every consumer shares one initializer.
        single { IotPlatformInitializer(get(), get()) }


        // `createdAtStart = true` makes Koin build `PlatformService` while the container starts
        // instead of on first use. Its four dependencies, and theirs, are therefore built at start
        // too, and an exception in any of them surfaces during start-up. The suppression keeps the
        // explicit `<PlatformService>` type argument without an inspection warning.
        @Suppress("RemoveExplicitTypeArguments")
        single<PlatformService>(createdAtStart = true) {
            PlatformService(get(), get(), get(), get())
        }

        single(definition = PlatformUserInteractorDefinition)

        single(definition = PlatformEnvironmentInteractorDefinition)

        single(definition = PlatformDeviceInteractorDefinition)

        // The delivery client is built once, on first request, and then shared by every consumer.
        // `setSpace` and `setToken` are applied to the builder before `build()` creates the
        // client.
        single {
            CDAClient.builder()
                .setSpace("<CONTENTFUL_SPACE_ID>")
                .setToken("<CONTENTFUL_ACCESS_TOKEN>")
                .build()
        }

        // The crash-reporting interactor is a `single`, so all reporters write through one
        // instance.
        single(definition = CrashlyticsInteractorDefinition)

        single(definition = AnalyticsServiceDefinition)

        single(definition = OralBPreferencesDefinition)

        single(definition = StringConstantsDefinition)

        single(definition = CominoFactoryDefinition)

        single(definition = TrophyManagerDefinition)

        single(definition = BrushRepositoryDefinition)

        single(definition = ChargerRepositoryDefinition)

        single(definition = JourneyRepositoryDefinition)

        // The foreground device interactor; a separate definition follows for background sync.
        single(definition = DeviceInteractorDefinition)

        // The background sync's interactor (BackgroundScanReceiver, BackgroundSyncWorker).
        single(definition = BackgroundDeviceInteractorDefinition)

        // `factory`: each request gets a new `AuthAvailabilityUseCase`, so it cannot carry state
        // from one caller to the next.
        factory(definition = AuthAvailabilityUseCaseFactory)

        single(definition = OTAUtilsFactory)

        single(definition = OTAUpdateInteractorFactory)

        single(definition = SensorInteractorFactory)

        // The progress database is a `single`, so all repositories built on it share one instance.
        single(definition = UserProgressDatabaseFactory)

        single(definition = UserProgressRepositoryFactory)

        // `bind` adds `PlatformInteractor` as a second lookup type for the same instance.
        // `get<UserRepository>()` and `get<PlatformInteractor>()` therefore return one object,
        // created once by whichever is requested first.
        single(definition = UserRepositoryFactory) bind PlatformInteractor::class

        single(definition = UserProgressInteractorFactory)

        single(definition = HomeDisplayBuilderFactory)

        single(definition = SummaryDisplayBuilderFactory)

        single(definition = JourneyDisplayBuilderFactory)

        single(definition = InsightDisplayBuilderFactory)

        single(definition = SessionSummaryDisplayBuilderFactory)

        single(definition = BrushHeadDisplayBuilderDefinition)

        single(definition = CoachingLogicBuilderDefinition)

        // Kept as a `single` so one lifecycle observer exists for the process.
        single(definition = AppLifecycleObserverDefinition)

        single(definition = ContentfulInteractorDefinition)

        // `factory`: a new `SessionsDatabaseWrapper` is made on each injection; any shared state
        // has to come from the singletons it resolves.
        factory(definition = SessionsDatabaseWrapperDefinition)

        // `viewModel` definitions are resolved per `ViewModelStoreOwner`. The first request from
        // an owner builds an instance; later requests from the same owner, including after a
        // configuration change, get the retained one until that owner is cleared.
        viewModel(definition = BottomNavigationViewModelDefinition)

        viewModel(definition = InsightCoverageViewModelDefinition)

        viewModel(definition = InsightPressureViewModelDefinition)

        viewModel(definition = InsightBrushTimeViewModelDefinition)

        viewModel(definition = InsightGumGuardViewModelDefinition)

        viewModel(definition = InsightRoutinesViewModelDefinition)

        // The auth interactor is a `single`, so sign-in state held in it is visible to every
        // screen model that injects it.
        single(definition = AuthInteractorDefinition)

        // ChallengeManager's user: the system the remote config names (see the definition).
        single(definition = UserManagementProviderDefinition)

        single(definition = NotificationManagerDefinition)

        single(definition = RefillReminderNotificationManagerDefinition.instance)

        // A `factory`, so every consumer of the brush-head mediator gets its own instance.
        factory(definition = BrushHeadEventDataMediatorDefinition.instance)

        viewModel(definition = SplashViewModelDefinition.instance)

        viewModel(definition = TestBluetoothViewModelDefinition.instance)

        viewModel(definition = BrushConnectViewModelDefinition.instance)

        viewModel(definition = HomeViewModelDefinition.instance)

        viewModel(definition = QuickGuideViewModelDefinition.instance)

        viewModel(definition = AppFeaturesViewModelDefinition.instance)

        viewModel(definition = HistoryViewModelDefinition.instance)

        viewModel(definition = GoalsViewModelDefinition.instance)

        viewModel(definition = ChallengeSetupViewModelDefinition.instance)

        // The bare-name and `.instance` forms register the same way; in both, Koin receives a
        // `Definition` lambda.
        viewModel(definition = DevicesViewModelDefinition)

        viewModel(definition = MoreViewModelDefinition)

        viewModel(definition = LiveBrushingViewModelDefinition)

        viewModel(definition = BrushingSummaryViewModelDefinition)

        viewModel(definition = SessionSummaryViewModelDefinition)

        viewModel(definition = TrophyUnlockedViewModelDefinition)

        viewModel(definition = LoginViewModelDefinition)

        viewModel(definition = RegisterViewModelDefinition)

        viewModel(definition = TermsAndDataUseViewModelDefinition)

        viewModel(definition = JourneySplashViewModelDefinition)

        viewModel(definition = JourneySetupViewModelFactory)

        viewModel(definition = GenerateBrushingSessionsViewModelFactory)

        viewModel(definition = BrushHeadTrackerSetupViewModelFactory)

        viewModel(definition = MoreOTAUpdateViewModelFactory)

        viewModel(definition = MoreBrushHeadTrackerViewModelFactory)

        viewModel(definition = MoreNotificationsViewModelFactory)

        viewModel(definition = MoreDevViewModelFactory)

        viewModel(definition = DevicesBrushDetailViewModelFactory)

        viewModel(definition = DevicesRemoveSystemViewModelFactory)

        viewModel(definition = DevicesConnectViewModelFactory)

        viewModel(definition = MedalsViewModelFactory)

        viewModel(definition = BrushOTAUpdateViewModelDefinition.instance)

        viewModel(definition = MoreAccountViewModelDefinition.instance)

        viewModel(definition = ForgotPasswordViewModelDefinition.instance)

        viewModel(definition = BrushingTutorialViewModelDefinition.instance)

        viewModel(definition = MoreAppPrivacySettingsViewModelDefinition.instance)

        viewModel(definition = MoreDashboardViewModelDefinition.instance)

        viewModel(definition = HistoryMoreProgressViewModelDefinition.instance)

        viewModel(definition = PermissionViewModelDefinition.instance)

        viewModel(definition = BaseOnBoardingViewModelDefinition.instance)

        viewModel(definition = MoreLanguageViewModelDefinition.instance)

        viewModel(definition = MoreWhatsNewViewModelDefinition.instance)

        viewModel(definition = GenerateBrushingSessionViewModelDefinition.instance)

        // Inline `viewModel` lambdas follow the same per-owner retention. Each `get()` resolves by
        // the matching constructor parameter's type when the model is created.
        viewModel { DevCalibrationViewModel(get(), get()) }

        viewModel { AddWifiViewModel(get(), get(), get(), get()) }

        viewModel { DevicesChargerDetailViewModel(get(), get()) }

        viewModel { DevicesPreferencesViewModel(get(), get(), get()) }

        viewModel { DevicesWifiViewModel(get()) }

        // The page builder is a `single`, so quick-guide pages come from one shared builder.
        single { QuickGuidePageBuilder(androidContext(), get()) }
    
        // The Application's and the start activity's own services.
        single { EmbraceAnalyticsServiceImpl(get()) }

        // Constructed with only the context, so resolving it pulls in no other definitions.
        single { InstallSourceDetector(androidContext()) }

        // Registered only as `NotificationRepository`, so requesting `OBNotificationRepository`
        // directly does not resolve. The new `Gson` is created once because the definition is a
        // `single`.
        single<NotificationRepository> { OBNotificationRepository(get(), Gson()) }

        single { NotificationChannelManager(androidContext(), get()) }

        // Consumers must request `ConsumerDataPlatformService`; the five arguments resolve on
        // first use and then stay fixed for the container's lifetime.
        single<ConsumerDataPlatformService> { RudderStackCDPService(get(), get(), get(), get(), get()) }

        // The named `context` argument pins the application context to that parameter regardless
        // of parameter order.
        single { BluetoothPermissionManager(context = androidContext()) }

        single { NotificationPermissionManager(context = androidContext()) }

        // One listener instance is shared, so every component injecting it observes the same
        // notification-permission updates.
        single { NotificationPermissionUpdateListener(get(), get(), get(), get()) }

        single { AppCoordinatorFactory(get(), get(), get(), get(), get()) }

        // No constructor is called: the same `NoOpDispatchTouchEventHandler` value is returned for
        // every request, and the definition only binds it to the `DispatchTouchEventHandler` type.
        single<DispatchTouchEventHandler> { NoOpDispatchTouchEventHandler }

        // Registered as `single`, not `viewModel`, so one instance lives as long as the container
        // and is not owned or cleared by any screen's `ViewModelStore`.
        single { SessionViewModel2(get()) }

        single { OAuthOnboardingStateUseCase(androidContext()) }

        // The Application's start-up services and tasks.
        single { NotificationManagerService(get()) }

        // Three dependencies resolved by type on first use; being a `single`, later consumers get
        // the already-wired service.
        single { ReminderService(get(), get(), get()) }

        single { RemoteConfigService(get()) }

        single { SyncService(get()) }

        single { RudderstackService(get(), get(), androidContext()) }

        single { SessionTrackerService(get()) }

        // One `LocalSessionsInteractor` is kept so it can be passed into the sessions interactor
        // below and injected elsewhere without duplicating it.
        single { LocalSessionsInteractor(get()) }

        // The named argument directs the resolved value to the `localSessionsInteractor`
        // parameter; the first `get()` fills the leading parameter by position.
        single<SessionsInteractor> { OBSessionsInteractor(get(), localSessionsInteractor = get()) }

        // Consumers depend on the `SessionDataCleanupUseCase` type; the concrete class is never
        // exposed.
        single<SessionDataCleanupUseCase> { OBSessionDataCleanupUseCase(get(), get()) }

        // The `lazy` wrapper defers `get<OralBPreferences>()` until the task first reads the
        // value, so creating the task does not build the preferences. The resolved object is
        // cached by that `lazy`. Being a `factory`, each request makes a new task with a new
        // `lazy`.
        factory { DataStoreMigrationStartupTask(lazy { get<OralBPreferences>() }) }

        // A new preload task per request, built from the context alone.
        factory { OAuthDataStorePreloadTask(androidContext()) }

        // Same deferral as above: the user-progress database is resolved only when this task first
        // reads it, not when the task object is created.
        factory { CacheMigrationStartupTask(lazy { get<UserProgressDatabase>() }) }

        // Unlike the two migration tasks, this task's dependency is resolved eagerly when the task
        // is created.
        factory { BrushingHistoryCleanupTask(get()) }

        // Registers the existing `AppScope` value, so injecting it returns that value rather than
        // a newly built one.
        single { AppScope }

        // Bound to the `LocaleInteractor` type; the implementation gets only the application
        // context.
        single<LocaleInteractor> { OBLocaleInteractor(androidContext()) }

        // Consumers inject `AppRestarter`; the implementation is a `single` holding the
        // application context.
        single<AppRestarter> { OBAppRestarter(androidContext()) }

        // The reminder alarms' receivers: their database, its DAO and the scheduler.
        single {
            // One Room database for the named file is built on first request and shared. Room
            // opens the file lazily on first access, and by default rejects queries run on the
            // main thread.
            Room.databaseBuilder(androidContext(), ReminderDatabase::class.java, "notifications_reminders.db").build()
        }

        // The DAO is taken from that same database instance. Resolving the DAO first builds the
        // database if it is not built yet.
        single { get<ReminderDatabase>().reminderDao() }

        // The scheduler receives the application context and a dependency resolved by its second
        // parameter's type.
        single { ReminderScheduler(androidContext(), get()) }

        // `PreferencesNotificationStore` is reachable only through the `NotificationStore` type.
        single<NotificationStore> { PreferencesNotificationStore(get()) }

        // RudderStackCDPService's user and legal texts.
        single { IotUserInteractor(get(), get()) }

        // The URL repository is a `single`, so legal links resolve through one shared instance.
        single { LegalUrlRepository(get(), get()) }

        // The eight text factories are created inline when the repository is first resolved. They
        // are not registered themselves, so only this repository holds them and they cannot be
        // injected elsewhere. Arguments are positional, so their order must follow
        // `LegalRepository`'s constructor.
        single {
            LegalRepository(
                get(),
                TermsText.Factory(get(), get()),
                EmailMarketingTextFactory(get(), get(), get(), get()),
                ProfilingConsentTextFactory(get(), get(), get(), get()),
                PrivacyChoicesTextFactory(get()),
                AdvertisingConsentFactory(get(), get(), get()),
                OptionalRegistrationTextFactory(get(), get()),
                DataOptInTextFactory(get(), get()),
                TermsAndDataUseDescriptionFactory(get(), get()),
            )
        }

        // Only the `FirebaseServicesProvider` type is registered, and the provider is built with
        // the application context.
        single<FirebaseServicesProvider> { OBFirebaseServicesProvider(androidContext()) }

        viewModel { NewToIoViewModel(get(), get(), get()) }

        viewModel { AccessibilitySettingsViewModel(get()) }

        // The fully qualified class names resolve without imports; registration and retention work
        // as for the other `viewModel` entries.
        viewModel { com.pg.oralb.oralbapp.ui.onboarding.GetNotificationsViewModel(get(), get(), get()) }

        // Six constructor arguments, each resolved by its parameter's type when the screen first
        // requests this model.
        viewModel { com.pg.oralb.oralbapp.ui.onboarding.DataCollectionViewModel(get(), get(), get(), get(), get(), get()) }

        viewModel { com.pg.oralb.oralbapp.ui.more.MoreTermsOfUseViewModel(get(), get()) }

        viewModel { com.pg.oralb.oralbapp.ui.onboarding.oauth.OAuthTermsOfServiceViewModel(get()) }

        viewModel { com.pg.oralb.oralbapp.ui.onboarding.oauth.OAuthGdprViewModel(get()) }

        // As with every `viewModel` entry, a fresh instance is built for each new
        // `ViewModelStoreOwner`.
        viewModel { com.pg.oralb.oralbapp.ui.more.LibraryQuickGuideViewModel(get(), get(), get()) }
    }
}
