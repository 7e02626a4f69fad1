/*
 * Coordinates brush head features for the connected brush. It caches brush head DTC links fetched
 * through the Contentful interactor. It decides whether refill reminders may be enabled or
 * prompted, based on the brush and saved preferences. It also forwards auto-setup actions to
 * AutoSetupManager. A mutex around the cached linkResult makes concurrent getLinks and
 * refreshLinks calls run one at a time. The refill reminder checks read current LiveData values,
 * so they reflect whatever brush and preferences were last posted.
 */
package com.pg.oralb.oralbapp.data.brushHeads

import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillStateMinusOne
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillStateZero

import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.ContentfulInteractorInterface
import com.pg.oralb.oralbapp.network.ContentfulServiceResult
import com.pg.oralb.oralbapp.network.logging.cdp.ConsumerDataPlatformService
import com.pg.oralb.oralbapp.network.platform.PlatformInteractor
import com.pg.oralb.oralbapp.notifications.RefillReminderNotificationManager
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerDataRepository
import com.pg.oralb.oralbapp.util.TimeConstants

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import timber.log.Timber

class BrushHeadInteractor(
    private val contentfulInteractor: ContentfulInteractorInterface,
    private val deviceInteractor: DeviceInteractor,
    private val locationUtility: LocationUtility,
    private val autoSetupManager: AutoSetupManager,
    private val oralBPreferences: OralBPreferences,
    private val consumerDataPlatformService: ConsumerDataPlatformService,
    private val platformInteractor: PlatformInteractor,
    private val brushHeadTrackerDataRepository: BrushHeadTrackerDataRepository,
    private val refillReminderNotificationManager: RefillReminderNotificationManager
) {

    /**
     * Guards linkResult so that checking the cache and the load it may trigger happen as one step.
     */
    private val mutex = Mutex()
    /**
     * Starts as NotFetched. getLinks reuses only a Success, so NotFetched and Error both cause a
     * new load.
     */
    private var linkResult: BrushHeadLinkResult = BrushHeadLinkResult.NotFetched

    fun isAutoSetupRunning(): Boolean {
        return autoSetupManager.isAutoSetupAvailable()
    }

    fun isEplatformBrush(): Boolean {
        // Returns false when no brush is connected, because the LiveData value is then null.
        return deviceInteractor.brushLiveData.value?.isEplatform ?: false
    }

    fun isProtocolV008(): Boolean {
        val brush = deviceInteractor.brushLiveData.value
        return brush?.protocolVersion == ProtocolVersion.Protocol.V008
    }

    fun canEnableRefillReminder(): Boolean {
        val refillReminder = oralBPreferences.refillReminderLiveData.value
        // A null reminder gives false here, so an unknown reminder state blocks enabling.
        val isRefillReminderOff = refillReminder?.state is RefillStateMinusOne
        return isEplatformBrush() && isProtocolV008() && isRefillReminderOff
    }

    fun canShowRefillReminderPrompt(): Boolean {
        val refillReminder = oralBPreferences.refillReminderLiveData.value
        val isRefillReminderOff = refillReminder?.state is RefillStateMinusOne
        val shouldRefillReminderPromptVisible = oralBPreferences.refillReminderPromptLiveData.value
        // The prompt preference must be set to true; a null or false value hides the prompt.
        return isEplatformBrush() && isProtocolV008() && isRefillReminderOff && shouldRefillReminderPromptVisible == true
    }

    suspend fun getLinks(): BrushHeadDtcLinks? = mutex.withLock {
        // A cached Success is returned with no network call. Any other state reloads and stores
        // the new result, so an earlier error is retried on the next call.
        if (linkResult is BrushHeadLinkResult.Success)
            (linkResult as BrushHeadLinkResult.Success).links
        else {
            linkResult = loadBrushHeadDtcLinks()
            (linkResult as? BrushHeadLinkResult.Success)?.links
        }
    }

    suspend fun refreshLinks(): BrushHeadDtcLinks? = mutex.withLock {
        // Always reloads and overwrites the cache, even when a Success was stored, and returns
        // null on error.
        linkResult = loadBrushHeadDtcLinks()
        (linkResult as? BrushHeadLinkResult.Success)?.links
    }

    suspend fun loadBrushHeadDtcLinks(): BrushHeadLinkResult {
        // Forces a fresh fetch when the initial brush sync is still pending or no brush is
        // connected.
        val forceRefresh = deviceInteractor.isInitialBrushSyncRequired() || deviceInteractor.brushLiveData.value == null
        // Every outcome maps to a result instead of throwing. This method does not update
        // linkResult, so only getLinks and refreshLinks cache what it returns.
        return when (val result = contentfulInteractor.getBrushHeadDtcLinks(forceRefresh, locationUtility.getCountryCode())) {
            is ContentfulServiceResult.SuccessBrushHeadDtcLinks -> {
                BrushHeadLinkResult.Success(result.link)
            }
            is ContentfulServiceResult.Failure -> {
                Timber.w("${result.message}")
                BrushHeadLinkResult.Error(Exception(result.message))
            }
            else -> {
                // Any other ContentfulServiceResult subtype is logged as an error and returned as
                // Error.
                val e = IllegalStateException("Unhandled ContentfulServiceResult $result")
                Timber.e(e)
                BrushHeadLinkResult.Error(e)
            }
        }
    }

    fun startAutoSetup() {
        autoSetupManager.notifyAutoSetupStarted()
    }

    fun cancelAutoSetup() {
        autoSetupManager.completeAutoSetup()
    }

    fun enableRefillReminder() {
        val brushReplacementEpoch = oralBPreferences.brushHeadExpirationLiveData.value?.minusDays(90)?.toInstant()?.toEpochMilli()
        // Falls back to 90 days when no last replacement date is stored.
        val daysSinceLastBrushReplacement = if (brushReplacementEpoch != null) {
            TimeConstants.daysSince(brushReplacementEpoch)
        } else {
            90
        }
        // For example, the 90-day fallback gives 90 * 240 = 21600, which is passed as the
        // reminder's third argument.
        val daysToSeconds = daysSinceLastBrushReplacement * 240
        // UNKNOWN is used when no brush is connected.
        val protocolVersion = deviceInteractor.brushLiveData.value?.protocolVersion ?: ProtocolVersion.Protocol.UNKNOWN
        deviceInteractor.setRefillReminder(
            RefillReminder(
                RefillStateZero,
                daysSinceLastBrushReplacement,
                daysToSeconds,
                protocolVersion = protocolVersion
            )
        )
    }

    fun onBrushHeadChanged() {
        // Auto setup is disabled and the tracker reset before any tracking call.
        autoSetupManager.disableAutoSetup(true)
        brushHeadTrackerDataRepository.resetTracker()
        // Tracking and cancelling the refill reminder notification both happen only when a user is
        // loaded; with no user, both are skipped.
        platformInteractor.getUserLiveData().value?.let { user ->
            consumerDataPlatformService.trackBrushHeadInfo(
                user,
                "",
                ""
            )
            refillReminderNotificationManager.cancelRefillReminder()
        }
    }

    fun pauseAutoSetup() {
        autoSetupManager.clearAutoSetupSkip()
    }

    fun resumeAutoSetup() {
        autoSetupManager.startAutoSetup()
    }

    fun finishAutoSetup() {
        autoSetupManager.markAutoSetupSkipped()
    }

    suspend fun runAutoSetup() {
        autoSetupManager.scheduleAutoSetupReminder()
    }
}
