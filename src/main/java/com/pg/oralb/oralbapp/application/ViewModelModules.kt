package com.pg.oralb.oralbapp.application

import android.content.SharedPreferences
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
import com.pg.oralb.oralbapp.ui.home.BenefitsOfStargateViewModel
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
import org.koin.dsl.module

/**
 * Holds the Koin definitions for the app. It must be loaded by startKoin before anything asks for
 * these types.
 */
object Modules {

    /**
     * Order inside this block does not matter: Koin resolves definitions lazily by type. A missing
     * binding shows up as an exception on first resolution, not when the module loads, unless the
     * entry is created at start.
     */
    internal val viewModelModules = module {

        // The explicit type argument binds the result under SharedPreferences, so consumers asking
        // for that interface get this one shared instance.
        single<SharedPreferences> { sp(application = androidApplication()) }

        single { RemoteConfigManager() }

        // androidApplication() and androidContext() throw if no Android context was given to Koin
        // at startup. androidApplication() also needs that context to be the Application.
        single { AppUpdateService(application = androidApplication()) }

        single { NetworkConnectionManager(application = androidApplication()) }

        single { EmbraceService() }

        single { IotPlatform() }

        single { IotInteractor() }

        // The factories here give every get() a new instance, so nothing is shared between
        // callers. Holding one in a single keeps that one instance for the container's lifetime.
        factory { DataInteractorWrapper(application = androidApplication()) }

        factory { OralBDataInteractor() }

        single { LocationUtility(androidContext()) }

        single { FeatureFlagsAndValues() }

        single { SegmentService(application = androidApplication()) }

        factory { IotPlatformInteractor() }

        single { IotPlatformInitializer() }


        // The explicit type argument is redundant for the IDE inspection but is kept, so the
        // warning is suppressed.
        @Suppress("RemoveExplicitTypeArguments")
        single<PlatformService>(createdAtStart = true) {
            PlatformService(
                iotPlatform = get())
        }

        single { PlatformUserInteractor(androidApplication()) }

        single { PlatformEnvironmentInteractor(androidApplication()) }

        single { PlatformDeviceInteractor(androidApplication()) }

        // One CDAClient is built and shared by every consumer in the container. Space and token
        // are fixed when build() runs and cannot change afterwards without a new client.
        single {
            CDAClient.builder()
                .setSpace("<CONTENTFUL_SPACE_ID>")
                .setToken("<CONTENTFUL_ACCESS_TOKEN>")
                .build()
        }

        single { CrashlyticsInteractor(application = androidApplication()) }

        single { AnalyticsService(application = androidApplication()) }

        single { OralBPreferences() }

        single { StringConstants() }

        single { CominoFactory() }

        single { TrophyManager() }

        single { BrushRepository() }

        single { ChargerRepository() }

        single { JourneyRepository() }

        single { DeviceInteractor() }

        factory { AuthAvailabilityUseCase() }

        single { OTAUtils(context = androidContext()) }

        single { OTAUpdateInteractor() }

        single { SensorInteractor() }

        single { UserProgressDatabase() }

        // Created with both user ids null, so this shared instance starts with no user bound. Each
        // get() is resolved by the constructor parameter's type from this module.
        single { UserProgressRepository(
            userDatabaseId = null,
            userId = null,
            userInteractor = get(),
            userProgressDatabase = get()
        ) }

        single { UserRepository(
            userProgressDatabase = get()
        ) }

        // Being a single, this interactor resolves its nine dependencies once. Any of them bound
        // as factory is captured here and not renewed per use. If any binding is missing, the
        // first get() of this interactor fails.
        single{
            UserProgressInteractor(
                dataInteractor = get(),
                iotPlatform = get(),
                userRepository = get(),
                userProgressRepository = get(),
                brushRepository = get(),
                chargerRepository = get(),
                journeyRepository = get(),
                trophyManager = get(),
                sensorInteractor = get()
            )
        }

        single { HomeDisplayBuilder() }

        single { SummaryDisplayBuilder() }

        single { JourneyDisplayBuilder() }

        single { InsightDisplayBuilder() }

        single { SessionSummaryDisplayBuilder() }

        single { BrushHeadDisplayBuilder() }

        single { CoachingLogicBuilder() }

        // Shared single, so the same observer instance is returned to every consumer.
        single { AppLifecycleObserver() }

        single { ContentfulInteractor() }

        factory { SessionsDatabaseWrapper() }

        // viewModel entries are scoped to the requesting ViewModelStoreOwner. They survive
        // configuration changes and are cleared with that owner, unlike single entries, which live
        // as long as the container.
        viewModel { BottomNavigationViewModel() }

        viewModel { InsightCoverageViewModel() }

        viewModel { InsightPressureViewModel() }

        viewModel { InsightBrushTimeViewModel() }

        viewModel { InsightGumGuardViewModel() }

        viewModel { InsightRoutinesViewModel() }

        single { AuthInteractor() }

        single { NotificationManager() }

        single { RefillReminderNotificationManager() }

        // Factory, so each consumer gets its own mediator and no state is shared between screens.
        factory { BrushHeadEventDataMediator() }

        viewModel { SplashViewModel() }

        viewModel { TestBluetoothViewModel() }

        viewModel { BrushConnectViewModel() }

        viewModel { HomeViewModel() }

        viewModel { QuickGuideViewModel() }

        viewModel { AppFeaturesViewModel() }

        viewModel { HistoryViewModel() }

        viewModel { GoalsViewModel() }

        viewModel { ChallengeSetupViewModel() }

        viewModel { DevicesViewModel() }

        viewModel { MoreViewModel() }

        viewModel { LiveBrushingViewModel() }

        viewModel { BrushingSummaryViewModel() }

        viewModel { SessionSummaryViewModel() }

        viewModel { TrophyUnlockedViewModel() }

        viewModel { LoginViewModel() }

        viewModel { RegisterViewModel() }

        viewModel { TermsAndDataUseViewModel() }

        viewModel { JourneySplashViewModel() }

        viewModel { JourneySetupViewModel() }

        viewModel { GenerateBrushingSessionsViewModel() }

        viewModel { BrushHeadTrackerSetupViewModel() }

        viewModel { MoreOTAUpdateViewModel() }

        viewModel { MoreBrushHeadTrackerViewModel() }

        viewModel { MoreNotificationsViewModel() }

        viewModel { MoreDevViewModel() }

        viewModel { DevicesBrushDetailViewModel() }

        viewModel { DevicesRemoveSystemViewModel() }

        viewModel { DevicesConnectViewModel() }

        viewModel { MedalsViewModel() }

        viewModel { BrushOTAUpdateViewModel() }

        viewModel { MoreAccountViewModel() }

        viewModel { ForgotPasswordViewModel() }

        viewModel { BrushingTutorialViewModel() }

        viewModel { MoreAppPrivacySettingsViewModel() }

        viewModel { MoreDashboardViewModel() }

        viewModel { HistoryMoreProgressViewModel() }

        viewModel { PermissionViewModel() }

        viewModel { BaseOnBoardingViewModel() }

        viewModel { MoreLanguageViewModel() }

        viewModel { MoreWhatsNewViewModel() }

        viewModel { GenerateBrushingSessionViewModel() }

        viewModel { DevCalibrationViewModel() }

        viewModel { AddWifiViewModel() }

        viewModel { DevicesChargerDetailViewModel() }

        viewModel { DevicesPreferencesViewModel() }

        viewModel { DevicesWifiViewModel() }

        viewModel { BenefitsOfStargateViewModel() }

        // Single, so the same builder instance is shared by every screen that asks for it.
        single { QuickGuidePageBuilder() }
    }
}
