/*
 * Home screen view model that holds many injected collaborators and observable flags and turns
 * device, user and preference state into UI state. It decides whether to show the registration
 * toast and checks whether a Consumer ID sync prompt is needed. It provisions the connected
 * charger through a chain of BLE characteristic writes, gated by charger firmware for Okta
 * accounts. It also handles bottom navigation by updating preferences, badges and the navigator.
 * Every lateinit collaborator must be assigned before any method runs, and prompt states are
 * published through chargerStateHolder.value.
 */
package unnamed

import timber.log.Timber

import android.os.Bundle
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.ui.challenges.ChallengeDataProgressTracker
import com.pg.oralb.usermanagement.data.User
import com.pg.oralb.usermanagement.data.exists
import com.pg.oralb.usermanagement.state.UserManagementProviderType
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Property setters call notifyPropertyChanged only when the backing flag actually changes, so
 * writing the same value again sends no notification.
 */
class HomeViewModel : ViewModelBase() {

    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException, so
     * injection must finish before the first method call.
     */
    lateinit var timeSourceHolder: TimeSourceHolder
    lateinit var challengeProgressTracker: ChallengeDataProgressTracker
    lateinit var challengeDependencies: ChallengeDependencies
    lateinit var preferences: AppPreferenceStore
    lateinit var configProvider: ConfigProvider2
    lateinit var localeCleanupManager: LocaleCleanupManager
    lateinit var sessionViewModel: SessionViewModel2
    lateinit var deviceInteractor: BrushController
    lateinit var navigator: Navigator
    lateinit var userManagementInteractor: UserManagementInteractor
    lateinit var userProfileRepository: UserProfileRepository
    lateinit var firmwareGateTracker: EmbraceAnalyticsReporter
    lateinit var pairHolder: PairHolder
    lateinit var liveBrushingController: BrushSettingsContent
    lateinit var chargerStateHolder: ChargerState
    lateinit var readinessOrchestrator: ReadinessOrchestrator
    lateinit var featureFlags: FeatureFlagsAndValues
    lateinit var analytics: BrushAnalytics
    lateinit var authorizationListener: IAuthorizationListener
    lateinit var historyBadgeStore: HistoryBadgeStore
    lateinit var certificateProvider: CertificateProvider
    lateinit var registrationEligibility: RegistrationEligibility
    lateinit var chargerFirmwareGate: ChargerFirmwareGate
    lateinit var homeSettings: HomeSettings
    lateinit var combinedState: CombinedState

    // Flags and holders
    @JvmField var lFlag = false
    @Volatile @JvmField var sessionFlagC = false
    @JvmField var tFlag = false
    @JvmField var sessionFlagB = false
    /**
     * Checked with exists() in showRegistrationToast, so a null user counts as not registered.
     */
    @JvmField var user: User? = null
    @JvmField var pendingItems: ArrayList<Any?>? = null
    lateinit var bStateA: WrappedObject
    lateinit var cState: WrappedObject
    lateinit var dState: WrappedObject
    lateinit var eState: WrappedObject
    lateinit var fState: WrappedObject
    lateinit var gState: WrappedObject
    lateinit var hState: WrappedObject
    lateinit var iState: WrappedObject
    lateinit var jState: WrappedObject
    lateinit var kState: WrappedObject
    /**
     * Backs registration toast visibility and is written only through setRegistrationToastVisible.
     */
    @JvmField var nFlag = false
    @JvmField var oFlag = false
    @JvmField var pFlag = false
    @JvmField var qFlag = false
    @JvmField var rFlag = false
    @JvmField var sFlag = false
    /**
     * Cleared once by onHistoryViewed, which then notifies its observers.
     */
    @JvmField var sessionFlagA = false
    lateinit var syncStatus: ReminderTimer
    @JvmField var uFlag = false
    @JvmField var wFlag = false
    @JvmField var progressListener: ChallengeDataProgressTracker.ChallengeDataProgressTrackerUpdateListener? = null
    /**
     * This flag and connectedToInternet must both be true for the registration toast to show.
     */
    @JvmField var hasSixDaysElapsed = false
    @JvmField var connectedToInternet = false
    /**
     * Set after a failed sync so handleConsumerIdSync does not retry, and cleared when the prompt
     * is no longer eligible.
     */
    @JvmField var consumerIdSyncPending = false
    /**
     * Converted to a millisecond Duration for the delayed session check, so 1500 becomes 1.5
     * seconds and 0 means no delay.
     */
    @JvmField var retryDelayMs: Long = 0
    lateinit var handlerJob: HandlerJob

    lateinit var zObserver: HomeObserver
    lateinit var aObserver: HomeObserver
    lateinit var cObserver: HomeObserver
    lateinit var eObserver: HomeObserver
    lateinit var hObserver: HomeObserver
    lateinit var lObserver: HomeObserver
    lateinit var nObserver: HomeObserver
    lateinit var pObserver: HomeObserver
    lateinit var bListener: HomeListener
    lateinit var dListener: HomeListener
    lateinit var fListener: HomeListener
    lateinit var gListener: HomeListener
    lateinit var jListener: HomeListener
    lateinit var kListener: HomeListener
    lateinit var mListener: HomeListener
    lateinit var oListener: HomeListener
    lateinit var rEvents: ChargerState
    lateinit var sEvents: ChargerState
    lateinit var tEvents: ChargerState
    lateinit var uEvents: ChargerState
    lateinit var iStateB: WrappedObject
    lateinit var selectedTabPosition: WrappedObject
    lateinit var wState: WrappedObject
    lateinit var tabBadgeVisible: WrappedObject
    lateinit var yState: WrappedObject
    lateinit var zState: WrappedObject

    /**
     * True only while the timer flow holds RUN; any other state or a null value gives false.
     */
    val isBrushRunning: Boolean
        get() = deviceInteractor.timerFlow.value == ToothbrushState.RUN

    /**
     * White and pink brushes share one icon, and null metadata or any other color falls back to
     * the fixed-color icon.
     */
    val brushColorIconRes: Int
        get() = when (deviceInteractor.sonosMetadata.value?.color) {
            SonosMetadata.Color.WHITE, SonosMetadata.Color.PINK -> R.drawable.ic_brush_white_color_24dp
            SonosMetadata.Color.BLACK -> R.drawable.ic_brush_black_color_24dp
            else -> R.drawable.ic_brush_white_fixed_color_24dp
        }

    /**
     * The toast shows only when all six conditions hold; for example, an existing user makes it
     * false whatever the other five values are.
     */
    fun showRegistrationToast() {
        val canRegisterOrLogin = registrationEligibility.canRegisterOrLogin()
        val doesUserExist = exists(user)
        val isDoNotRemindSet = preferences.registrationDoNotRemind.value as Boolean
        val isBrushConnected = deviceInteractor.connectedBrush.value != null
        val shouldShowRegistrationToast = canRegisterOrLogin && !doesUserExist && !isDoNotRemindSet && connectedToInternet && hasSixDaysElapsed && isBrushConnected
        Timber.tag("RegistrationToast")
        Timber.d("\n                shouldShowRegistrationToast: $shouldShowRegistrationToast,\n                \tcanRegisterOrLogin=$canRegisterOrLogin,\n                \tdoesUserExist=$doesUserExist,\n                \tisDoNotRemindSet=$isDoNotRemindSet,\n                \tconnectedToInternet=$connectedToInternet,\n                \thasSixDaysElapsedSinceLastReminder=$hasSixDaysElapsed,\n                \tisBrushConnected=$isBrushConnected\n            ")
        // The decision is recomputed on every call, but observers are notified only if it differs
        // from the current nFlag.
        setRegistrationToastVisible(shouldShowRegistrationToast)
    }

    /**
     * Builds one analytics bundle with fixed type, content and description values.
     */
    fun trackNotificationInteraction(cta: CtaOption) {
        analytics.logEvent("notification_interaction", Bundle().apply {
            putString("notification_type", NotificationType.TOAST.getStringValue())
            putString("content_type", NotificationContentType.CHALLENGE_STARTED.getStringValue())
            putString("content_description", NotificationContentDescription.SEE_YOUR_PROGRESS.getStringValue())
            val isDismiss = cta == CtaOption.CTA_DISMISS
            // Any CTA other than dismiss is logged as CTA_YES.
            val interaction = if (isDismiss) CtaOption.CTA_DISMISS else CtaOption.CTA_YES
            putString("interaction", interaction.getStringValue())
        })
    }

    /**
     * Clears the session flag first so observers stop showing its indicator, then records that
     * history has been seen.
     */
    fun onHistoryViewed() {
        if (sessionFlagA) {
            sessionFlagA = false
            notifyPropertyChanged(278)
        }
        val store = preferences
        store.firstTimeHistory = false
        // The field and the stored FIRST_TIME_HISTORY key are both set to false; apply() writes
        // the preference asynchronously.
        store.prefs.edit().putBoolean("FIRST_TIME_HISTORY", store.firstTimeHistory).apply()
    }

    /**
     * Exits early in two cases: when the prompt is not eligible, which also clears the pending
     * flag, or when a sync already failed. Otherwise it runs a delayed session check on the IO
     * dispatcher, and a false result publishes a prompt state.
     */
    suspend fun handleConsumerIdSync() {
        val mgmt = userManagementInteractor
        if (!shouldShowConsumerIdPrompt()) {
            consumerIdSyncPending = false
            return
        }
        // Once pending, no further check runs until shouldShowConsumerIdPrompt returns false and
        // resets the flag.
        if (consumerIdSyncPending) return
        val retryDelay = retryDelayMs.toDuration(DurationUnit.MILLISECONDS)
        val synced = withContext(mgmt.ioDispatcher, DelayedSessionCheck(mgmt, retryDelay, null, 3) as suspend CoroutineScope.() -> Boolean)
        if (!synced) {
            consumerIdSyncPending = true
            // Cognito accounts get a Cognito-specific prompt state and every other provider gets
            // SHOWN_OTHER.
            chargerStateHolder.value = if (mgmt.providerType() == UserManagementProviderType.COGNITO) CognitoConsumerIdState.SHOWN_COGNITO else ConsumerIdState.SHOWN_OTHER
        }
    }

    // Whether the Consumer ID prompt may be shown
    suspend fun shouldShowConsumerIdPrompt(): Boolean {
        // Three checks run in order: a true result from the session task blocks the prompt, then a
        // disabled certificate config blocks it, and otherwise the eligibility task decides.
        val m = userManagementInteractor
        // This IO-dispatcher check runs before the config check, so it runs even when the feature
        // config is disabled.
        if (withContext(m.ioDispatcher, SessionCoroutine(m, null, 4) as suspend CoroutineScope.() -> Boolean)) return false
        if (!certificateProvider.config.isEnabled()) return false
        return withContext(m.ioDispatcher, ConsumerIdEligibilityTask(m, null) as suspend CoroutineScope.() -> Boolean)
    }

    /**
     * Marks live brushing as started in the settings controller and publishes LIVE as the prompt
     * state.
     */
    fun startLiveBrushing() {
        val controller = liveBrushingController
        Timber.w("Started live brushing")
        controller.brushingState.update(LiveBrushingState.Started)
        chargerStateHolder.value = ConsumerIdState.LIVE
    }

    /**
     * Collects the charger, brush serial, user ID and firmware snapshot values, applies the Okta
     * firmware gate, fetches the certificate, then writes everything to the charger and suspends
     * until the write chain reports back.
     */
    suspend fun provisionCharger() {
        val charger = deviceInteractor.chargerFlow.value
        val brushSerial = deviceInteractor.brushSerial.value
        var userId = userManagementInteractor.userStore.userFlow.value.userId
        // A blank ID such as "  " is turned into null so the missing-data check below rejects it.
        if (userId == null || userId.isBlank()) userId = null
        // The repository is cast to DefaultUserProfileRepository, so any other implementation
        // throws ClassCastException; firmwareSnapshot() is called once per value.
        val cacheTag = (userProfileRepository as DefaultUserProfileRepository).firmwareSnapshot().cacheTag()
        val pathKey = (userProfileRepository as DefaultUserProfileRepository).firmwareSnapshot().pathKey()
        val manualZone = (userProfileRepository as DefaultUserProfileRepository).firmwareSnapshot().manualZone()
        // Only these four values are required here, and pathKey and manualZone are not part of
        // this check.
        if (charger == null || brushSerial == null || userId == null || cacheTag == null) {
            Timber.e("Failed to provision charger, missing data")
            return
        }
        // Okta accounts need charger firmware at or above the minimum version before provisioning
        val firmwareGate = chargerFirmwareGate
        val gate = if (firmwareGate.userManagementSettings.userManagementProviderType != UserManagementProviderType.OKTA) {
            ChargerFirmwareGateResult.PROCEED
        } else {
            val softwareVersion = charger.softwareVersion
            // Okta cases: a null version or one that fails PATTERN is unparseable, a parsed
            // version below MIN_FIRMWARE_VERSION is below threshold, and any other version
            // proceeds.
            if (softwareVersion == null || !FirmwareVersion.PATTERN.matches(softwareVersion)) {
                ChargerFirmwareGateResult.DEFER_FIRMWARE_UNPARSEABLE
            } else if (FirmwareVersionParser.parse(softwareVersion).compareTo(ChargerFirmwareGate.MIN_FIRMWARE_VERSION) < 0) {
                ChargerFirmwareGateResult.DEFER_FIRMWARE_BELOW_THRESHOLD
            } else {
                ChargerFirmwareGateResult.PROCEED
            }
        }
        if (gate.isDeferred) {
            // Read before the preference is set below, so only the very first deferral reports
            // true to the tracker.
            val isFirstDeferAttempt = !preferences.prefs.getBoolean("SHOWN_CHARGER_FW_UPDATE_PROMPT", false)
            firmwareGateTracker.trackGateEvent(FirmwareUpdateEvent.GATE_DEFERRED, reason = gate.reason, isFirstDeferAttempt = isFirstDeferAttempt)
            Timber.w("Charger firmware below FW35 for an Okta account; deferring Consumer ID provisioning until the device is updated")
            // The stored key keeps later instances reporting non-first attempts, but a new
            // instance starts with sessionFlagC false and shows the prompt again.
            if (!sessionFlagC) {
                sessionFlagC = true
                val editor = preferences.prefs.edit()
                editor.putBoolean("SHOWN_CHARGER_FW_UPDATE_PROMPT", true)
                editor.apply()
                chargerStateHolder.value = ConsumerIdState.SHOWN_FW_PROMPT
            }
            return
        }
        // A null result or a missing certificate or key stops provisioning after logging.
        val chargerCertificate = certificateProvider.fetchCertificate(charger, brushSerial)
        val certificate = chargerCertificate?.certificate
        val privateKey = chargerCertificate?.privateKey
        if (certificate == null || privateKey == null) {
            Timber.e("Failed to provision charger, missing cert or key")
            return
        }
        val interactor = deviceInteractor
        Timber.d("DeviceInteractor - provisionCharger started")
        // Writes the consumer ID, certificate, tags, model and key to the connected charger in sequence
        val provisioned = suspendCoroutine<Boolean> { continuation ->
            val connectedCharger = interactor.chargerFlow.value
            // The charger is read again inside the callback; if it is now null the coroutine
            // resumes with false and nothing is written.
            if (connectedCharger != null) {
                val bleClient = interactor.bleClient
                val pathModel = codes.alchemy.oralb.blesdk.data.characteristic.model.z(pathKey)
                // Holds the interactor and continuation, and receives both completion and failure,
                // so it is what resumes the suspended call.
                val onResult = ProvisionResultCallback(2)
                onResult.interactor = interactor
                onResult.continuation = continuation
                val disposables = bleClient.disposables
                val characteristicWriter = bleClient.characteristicWriter
                // The consumer ID is sent as the UTF-8 bytes of the user ID.
                val bytes = userId.toByteArray(Charsets.UTF_8)
                val consumerIdWrite = characteristicWriter.writeCharacteristic(connectedCharger, ChargerCharacteristic.CONSUMER_ID, bytes)
                val ioScheduler = BleSchedulers.io
                val consumerIdOnIo = consumerIdWrite.subscribeOn(ioScheduler)
                val certificateStep = SecureValueWriteStep(0)
                certificateStep.writer = characteristicWriter
                certificateStep.charger = connectedCharger
                certificateStep.value = certificate
                // Each then call takes the previous chain as its first argument, giving the order:
                // consumer ID, certificate, cache tag, path model, private key, manual zone.
                val afterCertificate = CompletableSteps.then(consumerIdOnIo, certificateStep)
                val cacheTagStep = TextValueWriteStep(0)
                cacheTagStep.writer = characteristicWriter
                cacheTagStep.charger = connectedCharger
                cacheTagStep.value = cacheTag
                val afterCacheTag = CompletableSteps.then(afterCertificate, cacheTagStep)
                val pathModelStep = ModelWriteStep(0)
                pathModelStep.writer = characteristicWriter
                pathModelStep.charger = connectedCharger
                pathModelStep.model = pathModel
                val afterPathModel = CompletableSteps.then(afterCacheTag, pathModelStep)
                val privateKeyStep = SecureValueWriteStep(1)
                privateKeyStep.writer = characteristicWriter
                privateKeyStep.charger = connectedCharger
                privateKeyStep.value = privateKey
                val afterPrivateKey = CompletableSteps.then(afterPathModel, privateKeyStep)
                val manualZoneStep = TextValueWriteStep(1)
                manualZoneStep.writer = characteristicWriter
                manualZoneStep.charger = connectedCharger
                manualZoneStep.value = manualZone
                // Writes are subscribed on the BLE IO scheduler, and the result is observed on the
                // Android main thread.
                val provisioning = CompletableSteps.then(afterPrivateKey, manualZoneStep)
                    .subscribeOn(ioScheduler)
                    .observeOn(UiSchedulers.mainThread())
                // Completion and errors are wrapped in separate callbacks that both forward to
                // onResult.
                val onComplete = CompletionAction(5)
                onComplete.callback = onResult
                val onFailure = FailureCallback(16)
                onFailure.callback = onResult
                val errorConsumer = ErrorConsumer(20)
                errorConsumer.handler = onFailure
                // The subscription is added to the BLE client's disposables, which ties its
                // lifetime to that container rather than to this view model.
                disposables.add(provisioning.subscribe(onComplete, errorConsumer))
            } else {
                continuation.resume(false)
            }
        }
        // Only success launches the SUCCESS_PROVISIONING event task in the interactor's scope; a
        // false result returns with no further action.
        if (provisioned) {
            Timber.d("Provisioned charger successfully")
            val controller = deviceInteractor
            val event = ChargerProvisioningEvent.SUCCESS_PROVISIONING
            controller.scope.launch(controller.dispatcher, block = ProvisioningEventTask(controller, event, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Handles per-item preference updates first, then clears the tab badge, switches the navigator
     * tab and publishes the selected position.
     */
    fun onNavigationItemSelected(item: NavigationItem) {
        val store = preferences
        when (item) {
            NavigationItem.HISTORY -> historyBadgeStore.showHistoryBadge.value = false
            NavigationItem.GOALS -> {
                // The first-time challenges flag is cleared only while 30-day challenge enrollment
                // is open.
                if (featureFlags.is30DayChallengeEnrollmentOpen()) {
                    store.firstTimeChallenges = false
                    store.prefs.edit().putBoolean("FIRST_TIME_CHALLENGES", store.firstTimeChallenges).apply()
                }
            }
            NavigationItem.MORE -> {
                // Updates both the observable value and the stored MORE_WHATS_NEW key.
                store.moreWhatsNew.value = false
                PrefsHelper.putBoolean(store.prefs, "MORE_WHATS_NEW", false)
            }
            else -> Unit
        }
        // Cleared for every item, including HOME and DEVICES, which have no preference work above.
        tabBadgeVisible.value = false
        val nav = navigator
        // As an expression, this when must cover every NavigationItem value; adding an item
        // without a tab mapping fails to compile.
        val tab = when (item) {
            NavigationItem.HOME -> BottomTab.Home
            NavigationItem.HISTORY -> BottomTab.History
            NavigationItem.GOALS -> BottomTab.Goals
            NavigationItem.DEVICES -> BottomTab.Devices
            NavigationItem.MORE -> BottomTab.More
        }
        nav.currentTab = tab
        // Observers are notified after currentTab is assigned, so they see the new tab.
        Navigator.notifyTabChanged(nav, nav.tabObserver)
        selectedTabPosition.value = item.position
    }

    /**
     * The notification is sent only when the value changes, so calling it twice with true notifies
     * once.
     */
    fun setRegistrationToastVisible(visible: Boolean) {
        if (nFlag != visible) {
            nFlag = visible
            notifyPropertyChanged(277)
        }
    }

    /**
     * Follows the same change-only notification rule for sFlag.
     */
    fun setSomething285(z1: Boolean) {
        if (sFlag != z1) {
            sFlag = z1
            notifyPropertyChanged(285)
        }
    }

    /**
     * Follows the same change-only notification rule for rFlag.
     */
    fun setSomething295(z1: Boolean) {
        if (rFlag != z1) {
            rFlag = z1
            notifyPropertyChanged(295)
        }
    }
}
