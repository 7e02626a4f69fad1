/*
 * Keeps the app's brushing history, trophy state and brush-head reminder settings together,
 * bridging Room tables, preference-backed LiveData and the trophy manager. Room LiveData lists are
 * watched by forever-observers that hand each update to a coroutine on AppScope. A brush observer
 * re-points the per-brush queries whenever the stored brush changes. Saving a guided session first
 * runs trophy processing against the in-memory list and then writes the session; offline sync
 * skips sessions already stored or merged into an unsynced guided one, inserts the rest and can
 * charge their time to the brush head. The constructor calls observeForever, so the repository has
 * to be built on the main thread.
 */
package com.pg.oralb.oralbapp.data.userprogress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.data.model.BrushHead
import com.pg.oralb.oralbapp.data.model.BrushHeadOverDueToastType
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.HandleBatteryStatus
import com.pg.oralb.oralbapp.data.model.SyncType
import com.pg.oralb.oralbapp.data.model.UnguidedCoachingSession
import com.pg.oralb.oralbapp.data.model.journeys.Journey
import com.pg.oralb.oralbapp.data.trophies.AlwaysFreshAndCleanTrophy
import com.pg.oralb.oralbapp.data.trophies.BrushingStreak14Trophy
import com.pg.oralb.oralbapp.data.trophies.BrushingStreak180Trophy
import com.pg.oralb.oralbapp.data.trophies.BrushingStreak30Trophy
import com.pg.oralb.oralbapp.data.trophies.BrushingStreak365Trophy
import com.pg.oralb.oralbapp.data.trophies.BrushingStreak60Trophy
import com.pg.oralb.oralbapp.data.trophies.BrushingStreak7Trophy
import com.pg.oralb.oralbapp.data.trophies.BrushingStreak90Trophy
import com.pg.oralb.oralbapp.data.trophies.CaptainGumGuardTrophy
import com.pg.oralb.oralbapp.data.trophies.CompleteCareTrophy
import com.pg.oralb.oralbapp.data.trophies.EarlyRiserTrophy
import com.pg.oralb.oralbapp.data.trophies.FlossingStreak14Trophy
import com.pg.oralb.oralbapp.data.trophies.FlossingStreak180Trophy
import com.pg.oralb.oralbapp.data.trophies.FlossingStreak30Trophy
import com.pg.oralb.oralbapp.data.trophies.FlossingStreak365Trophy
import com.pg.oralb.oralbapp.data.trophies.FlossingStreak60Trophy
import com.pg.oralb.oralbapp.data.trophies.FlossingStreak7Trophy
import com.pg.oralb.oralbapp.data.trophies.FlossingStreak90Trophy
import com.pg.oralb.oralbapp.data.trophies.FocusedCareTrophy
import com.pg.oralb.oralbapp.data.trophies.FreshBreathTrophy
import com.pg.oralb.oralbapp.data.trophies.FunAdventurerTrophy
import com.pg.oralb.oralbapp.data.trophies.FunAirportBrusherTrophy
import com.pg.oralb.oralbapp.data.trophies.FunAnniversaryTrophy
import com.pg.oralb.oralbapp.data.trophies.FunBoatTrophy
import com.pg.oralb.oralbapp.data.trophies.FunClockworkTrophy
import com.pg.oralb.oralbapp.data.trophies.FunJetSetterTrophy
import com.pg.oralb.oralbapp.data.trophies.FunOverAchieverTrophy
import com.pg.oralb.oralbapp.data.trophies.FunWelcomeBackTrophy
import com.pg.oralb.oralbapp.data.trophies.GumHealthTrophy
import com.pg.oralb.oralbapp.data.trophies.HappyAnniversaryTrophy
import com.pg.oralb.oralbapp.data.trophies.HighMileageTrophy
import com.pg.oralb.oralbapp.data.trophies.JourneyTrophy
import com.pg.oralb.oralbapp.data.trophies.KissableTrophy
import com.pg.oralb.oralbapp.data.trophies.LegacyCaptainGumGuard
import com.pg.oralb.oralbapp.data.trophies.LegacyEarlyRiser
import com.pg.oralb.oralbapp.data.trophies.LegacyFreshBreath
import com.pg.oralb.oralbapp.data.trophies.LegacyGumHealth
import com.pg.oralb.oralbapp.data.trophies.LegacyHighMileageTrophy
import com.pg.oralb.oralbapp.data.trophies.LegacyKissable
import com.pg.oralb.oralbapp.data.trophies.LegacyLunchTimeBrusher
import com.pg.oralb.oralbapp.data.trophies.LegacyMidnightBrusher
import com.pg.oralb.oralbapp.data.trophies.LegacyOrthoHealth
import com.pg.oralb.oralbapp.data.trophies.LegacyPlaqueFighter
import com.pg.oralb.oralbapp.data.trophies.LegacyPowerUserTrophy
import com.pg.oralb.oralbapp.data.trophies.LegacySessionTrophy
import com.pg.oralb.oralbapp.data.trophies.LegacyWhitening
import com.pg.oralb.oralbapp.data.trophies.LunchTimeBrusherTrophy
import com.pg.oralb.oralbapp.data.trophies.MasterOfBrushingTrophy
import com.pg.oralb.oralbapp.data.trophies.MidnightBrusherTrophy
import com.pg.oralb.oralbapp.data.trophies.MostConsistent1Trophy
import com.pg.oralb.oralbapp.data.trophies.MostConsistent2Trophy
import com.pg.oralb.oralbapp.data.trophies.MostImprovedTrophy
import com.pg.oralb.oralbapp.data.trophies.OralCareRemindersTrophy
import com.pg.oralb.oralbapp.data.trophies.OrthoCareTrophy
import com.pg.oralb.oralbapp.data.trophies.OverAchieverTrophy
import com.pg.oralb.oralbapp.data.trophies.PlaqueBusterTrophy
import com.pg.oralb.oralbapp.data.trophies.PlaqueFighterTrophy
import com.pg.oralb.oralbapp.data.trophies.PowerUserTrophy
import com.pg.oralb.oralbapp.data.trophies.ProfessionallyApprovedTrophy
import com.pg.oralb.oralbapp.data.trophies.RinsingStreak14Trophy
import com.pg.oralb.oralbapp.data.trophies.RinsingStreak180Trophy
import com.pg.oralb.oralbapp.data.trophies.RinsingStreak30Trophy
import com.pg.oralb.oralbapp.data.trophies.RinsingStreak365Trophy
import com.pg.oralb.oralbapp.data.trophies.RinsingStreak60Trophy
import com.pg.oralb.oralbapp.data.trophies.RinsingStreak7Trophy
import com.pg.oralb.oralbapp.data.trophies.RinsingStreak90Trophy
import com.pg.oralb.oralbapp.data.trophies.SessionTrophy
import com.pg.oralb.oralbapp.data.trophies.SparklingStarTrophy
import com.pg.oralb.oralbapp.data.trophies.TheHundredTrophy
import com.pg.oralb.oralbapp.data.trophies.TimeConsistentTrophy
import com.pg.oralb.oralbapp.data.trophies.TimeImprovedTrophy
import com.pg.oralb.oralbapp.data.trophies.TongueCleaning14Trophy
import com.pg.oralb.oralbapp.data.trophies.TongueCleaningStreak180Trophy
import com.pg.oralb.oralbapp.data.trophies.TongueCleaningStreak30Trophy
import com.pg.oralb.oralbapp.data.trophies.TongueCleaningStreak365Trophy
import com.pg.oralb.oralbapp.data.trophies.TongueCleaningStreak60Trophy
import com.pg.oralb.oralbapp.data.trophies.TongueCleaningStreak7Trophy
import com.pg.oralb.oralbapp.data.trophies.TongueCleaningStreak90Trophy
import com.pg.oralb.oralbapp.data.trophies.Trophy
import com.pg.oralb.oralbapp.data.trophies.TrophyManager
import com.pg.oralb.oralbapp.data.trophies.WeekendReadyTrophy
import com.pg.oralb.oralbapp.data.trophies.WelcomeBackTrophy
import com.pg.oralb.oralbapp.data.trophies.WelcomeTrophy
import com.pg.oralb.oralbapp.data.trophies.WhiteningTrophy
import com.pg.oralb.oralbapp.data.userprogress.dao.GuidedSessionDataDao
import com.pg.oralb.oralbapp.data.userprogress.dao.RemindersDao
import com.pg.oralb.oralbapp.data.userprogress.dao.SixZoneCoverageDao
import com.pg.oralb.oralbapp.data.userprogress.dao.SixteenZoneCoverageDao
import com.pg.oralb.oralbapp.data.userprogress.dao.TrophyDao
import com.pg.oralb.oralbapp.data.userprogress.dao.UnguidedSessionDataDao
import com.pg.oralb.oralbapp.data.userprogress.model.RoomGuidedSessionData
import com.pg.oralb.oralbapp.data.userprogress.model.RoomTrophy
import com.pg.oralb.oralbapp.data.userprogress.model.RoomUnguidedSessionData
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.CrashlyticsInteractor
import com.pg.oralb.oralbapp.util.LiveDataCombineLatest2
import com.pg.oralb.oralbapp.util.LiveDataCombineLatest7
import com.pg.oralb.oralbapp.util.ObserverUtil
import com.pg.oralb.oralbapp.util.PlatformUtils
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.TimeConstants
import com.pg.oralb.oralbapp.util.extensions.displayName
import com.pg.oralb.oralbapp.util.extensions.getFirmwareVersionString
import com.pg.oralb.oralbapp.util.extensions.isProtocolV006orV007
import com.pg.oralb.oralbapp.util.extensions.scaledValue
import com.shopify.livedataktx.MutableLiveDataKtx
import io.embrace.android.embracesdk.Embrace
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.abs
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each DAO defaults to the one from database but can be passed in directly; database is read
 * nowhere else in the class.
 */
class UserProgressRepository(
    private val oralBPreferences: OralBPreferences,
    private val trophyManager: TrophyManager,
    private val database: UserProgressDatabase,
    internal val guidedSessionDataDao: GuidedSessionDataDao = database.guidedSessionDataDao(),
    internal val unguidedSessionDataDao: UnguidedSessionDataDao = database.unguidedSessionDataDao(),
    internal val sixZoneCoverageDao: SixZoneCoverageDao = database.sixZoneCoverageDao(),
    internal val sixteenZoneCoverageDao: SixteenZoneCoverageDao = database.sixteenZoneCoverageDao(),
    internal val remindersDao: RemindersDao = database.remindersDao(),
    internal val trophyDao: TrophyDao = database.trophyDao(),
    private val analyticsService: AnalyticsService,
    private val crashlyticsInteractor: CrashlyticsInteractor
) {
    companion object {}

    /**
     * Starts from the brush stored at construction and is rewritten by brushObserver on every
     * brush change. The per-brush Room queries, the ID lookups used by offline sync and
     * saveUnguidedSessionAsync all read it, so they follow the brush that was last observed.
     */
    internal var macAddress: String = oralBPreferences.brushLiveData.value?.macAddress ?: "00:00:00:00:00:00"
    /**
     * Room query over every stored guided session with no brush filter. Its current value feeds
     * getGuidedSessionIdsForBrush, updateSessionCounts and refreshSessions, and it has no value
     * until Room delivers a first result to an active observer.
     */
    private val allGuidedSessions = guidedSessionDataDao.getAll()
    private val allUnguidedSessions = unguidedSessionDataDao.getAll()
    /**
     * Declared var so brushObserver can swap in a query for the new address. The observer has to
     * be moved along with it, or updates would keep coming from the previous brush's query.
     */
    private var lastGuidedSession = guidedSessionDataDao.observeLatestByMacAddress(macAddress)
    /**
     * Unlike lastGuidedSession, this query gets its observer only inside brushObserver, so it is
     * watched only once the brush LiveData has delivered a value.
     */
    private var lastTwoGuidedSessions = guidedSessionDataDao.observeByMacAddress(macAddress)
    private val allTrophies = trophyDao.getAll()

    /**
     * Backed by the brush-head expiration date preference. saveOfflineSyncSessions passes its
     * value to BrushHead.isRecentSession to decide which synced sessions count toward the current
     * head.
     */
    internal val lastBrushDate = oralBPreferences.brushHeadExpirationLiveData
    /**
     * Remaining brush-head seconds. For non-Sonos brushes, saveOfflineSyncSessions subtracts newly
     * stored brushing time from this value, so it must hold a value then because it is read with
     * !!.
     */
    private val brushTimeSeconds = oralBPreferences.brushHeadSecondsLeftLiveData
    private val brushHeadDays = oralBPreferences.brushHeadTypeLiveData
    internal val brushHeadUsageDays = oralBPreferences.brushHeadUsageLiveData
    internal val brushDaysLeft = oralBPreferences.registrationReminderLiveData
    internal val brushHeadOverdueDays = oralBPreferences.registrationDoNotRemindLiveData
    /**
     * Read once at construction, defaulting to true when the preference has no value yet. Later
     * changes to brushHeadReminderLiveData never reach isBrushHeadRemindersEnabled.
     */
    private val brushHeadRemindersEnabled = oralBPreferences.brushHeadReminderLiveData.value ?: true
    /**
     * These flags are snapshots taken in the constructor. The matching is...Enabled getters keep
     * returning the construction-time results, even after the preference methods behind them are
     * called.
     */
    private val smartGuideEnabled = oralBPreferences.isFirstTimeHistory()
    private val sonosEnabled = oralBPreferences.isD701MigrationToastPending()
    private val timerEnabled = oralBPreferences.isFirstTimeCoverageFeedback()
    private val dndEnabled = oralBPreferences.isFirstTimeTimerFeedback()
    /**
     * Read once at construction. It is the battery status that saveOfflineSyncSessions logs when
     * the caller passes none.
     */
    internal val batteryStatus = oralBPreferences.getBatteryStatus()
    /**
     * Has no initial value. saveOfflineSyncSessions posts true to it, and nothing in this class
     * sets it to false.
     */
    internal val syncCompleted = MutableLiveDataKtx<Boolean>()
    /**
     * Starts false and only ever receives true through postValue in saveOfflineSyncSessions, once
     * at least one new session was queued.
     */
    internal val sessionsSaved = MutableLiveData<Boolean>(false)
    internal val platformUuid = oralBPreferences.refillReminderLiveData
    internal val lastSmartGuideDate = oralBPreferences.brushHeadDaysLeftLiveData
    internal val brushHeadReminderDate = oralBPreferences.gumGuardEnabledLiveData
    internal val brushHeadLastUsed = oralBPreferences.gumGuardStartDateLiveData
    /**
     * Read without a brush filter by trophy processing, the pending-session filters and the
     * current-brush filters. All of them see an empty or missing list until a value has been set.
     */
    internal val guidedCoachingSessions = MutableLiveDataKtx<List<GuidedCoachingSession>>()
    internal val unguidedCoachingSessions = MutableLiveDataKtx<List<UnguidedCoachingSession>>()
    internal val unsyncedGuidedSessions = MutableLiveDataKtx<List<GuidedCoachingSession>>()
    /**
     * Set to 0 in init. updateSessionCounts posts the number of guided plus unguided Room rows.
     */
    private val totalSessionCount = MutableLiveDataKtx<Int>()
    /**
     * Set to 0 in init. updateSessionCounts posts the summed session durations here.
     */
    private val unsyncedSessionCount = MutableLiveDataKtx<Int>()
    /**
     * Starts false. endSync sets it back on the main thread, and getSyncInProgress hands out this
     * mutable object itself.
     */
    internal val syncInProgress = MutableLiveData<Boolean>(false)
    internal val guidedSessionStatus = MutableLiveDataKtx<UnguidedCoachingSession>()
    private val coachingSessionUuid = MutableLiveDataKtx<String>()
    /**
     * The latest guided session of the current brush, and the one before it. Set by
     * updateLastRoomGuidedSession and updateLastTwoRoomGuidedSessions.
     */
    internal val _lastGuidedSession = MutableLiveDataKtx<GuidedCoachingSession>()
    internal val _previousGuidedSession = MutableLiveDataKtx<GuidedCoachingSession>()
    internal val preferences: OralBPreferences get() = oralBPreferences
    internal val refillReminderLive = oralBPreferences.refillReminderLiveData
    /**
     * Same preference stream as lastSmartGuideDate.
     */
    internal val brushHeadWearLevelLive = oralBPreferences.brushHeadDaysLeftLiveData
    /**
     * The routine answers stored with the guided and the unguided sessions.
     */
    internal val reminders = LiveDataCombineLatest2(guidedCoachingSessions, unguidedCoachingSessions) { guided, unguided ->
        guided.orEmpty().mapNotNull { it.reminders } + unguided.orEmpty().mapNotNull { it.reminders }
    }
    /**
     * Guided sessions come first, then unguided ones. A side that has no value yet counts as an
     * empty list.
     */
    internal val allCoachingSessions = LiveDataCombineLatest2(guidedCoachingSessions, unguidedCoachingSessions) { guided, unguided ->
        guided.orEmpty() + unguided.orEmpty()
    }
    /**
     * Posted by setSelectedSessionUuid and observed forever from init, so every selection launches
     * updateCoachingSessionByUuid.
     */
    private val selectedSessionUuid = MutableLiveDataKtx<String>()
    internal val sessionSyncStatus = MutableLiveDataKtx<GuidedCoachingSession>()
    private val lastSessionCount = MutableLiveDataKtx<Int>()

    /**
     * Recomputed through getBrushHeadOverdueToast from seven preference streams. Missing values
     * fall back to reminders on, zero reminders shown, 21600 seconds left and the NOT_ASKED
     * answer, while absent dates and head type stay null. Example: with only a head type stored,
     * the expiration becomes 90 days from today and the first result is WORN.
     */
    private val brushHeadReminderToastType = LiveDataCombineLatest7(
        oralBPreferences.brushHeadReminderLiveData,
        oralBPreferences.numberRemindersLiveData,
        oralBPreferences.lastReminderDateLiveData,
        oralBPreferences.brushHeadExpirationLiveData,
        oralBPreferences.brushHeadSecondsLeftLiveData,
        oralBPreferences.brushHeadTypeLiveData,
        oralBPreferences.brushHeadUsageLiveData,
    ) { brushHeadReminder, numberOfReminder, lastReminder, expirationDate,
        expirationSecondsLeft, brushHeadType, brushHeadUsage
        ->
        getBrushHeadOverdueToast(
            brushHeadReminder ?: true,
            numberOfReminder ?: 0,
            lastReminder,
            expirationDate,
            expirationSecondsLeft ?: 21600,
            brushHeadUsage ?: OralBPreferences.BrushHeadUsageResponse.NOT_ASKED,
            brushHeadType
        )
    }

    /**
     * Runs on every brush change, including a change to no brush, and re-points both per-brush
     * queries at the new address. Each observer is removed from the old LiveData before the new
     * query is assigned; in the other order it would stay on the old query for good. Removing and
     * re-adding the all-sessions observer makes LiveData dispatch the current list again, so
     * guided sessions are rebuilt for the new brush even though that query did not change.
     */
    private val brushObserver = Observer<Brush?> {
        macAddress = it?.macAddress ?: "00:00:00:00:00:00"

        lastGuidedSession.removeObserver(lastRoomGuidedSessionObserver)
        lastGuidedSession = guidedSessionDataDao.observeLatestByMacAddress(macAddress)
        lastGuidedSession.observeForever(lastRoomGuidedSessionObserver)

        lastTwoGuidedSessions.removeObserver(lastTwoRoomGuidedSessionObserver)
        lastTwoGuidedSessions = guidedSessionDataDao.observeByMacAddress(macAddress)
        lastTwoGuidedSessions.observeForever(lastTwoRoomGuidedSessionObserver)

        allGuidedSessions.removeObserver(allRoomGuidedSessionsObserver)
        allGuidedSessions.observeForever(allRoomGuidedSessionsObserver)
    }

    /**
     * Room observers that hand each update to a coroutine on the app scope.
     */

    private val allRoomGuidedSessionsObserver = Observer<List<RoomGuidedSessionData>> { AppScope.launch { updateAllRoomGuidedSessions(it, this@UserProgressRepository) } }

    /**
     * Registered in init and never moved by brushObserver, so it always receives the unfiltered
     * unguided list.
     */
    private val allRoomUnguidedSessionsObserver = Observer<List<RoomUnguidedSessionData>> { AppScope.launch { updateAllRoomUnguidedSessions(it, this@UserProgressRepository) } }

    /**
     * Attached only to the per-brush query inside brushObserver.
     * getLastTwoRoomGuidedSessionObserver hands out this same instance.
     */
    private val lastTwoRoomGuidedSessionObserver = Observer<List<RoomGuidedSessionData>> {
        AppScope.launch {
            updateLastTwoRoomGuidedSessions(it, this@UserProgressRepository)
        }
    }

    /**
     * Receives null when the per-brush query finds no row, and passes that null on to
     * updateLastRoomGuidedSession.
     */
    private val lastRoomGuidedSessionObserver = Observer<RoomGuidedSessionData?> { AppScope.launch { updateLastRoomGuidedSession(it, this@UserProgressRepository) } }

    private val coachingSessionObserverBySessionUuid = Observer<String> { AppScope.launch { updateCoachingSessionByUuid(this@UserProgressRepository, it) } }

    /**
     * Passing null for the new sessions recomputes progress from the full list. An unlocked
     * trophy keeps its stored unlockedAt; one without a stored time gets the current time.
     */
    private val guidedCoachingSessionObserver = Observer<List<GuidedCoachingSession>> {
        // Recalculate trophies for the received guided coaching sessions
        val nonLegacyTrophies = trophyManager.process(it, null)
        // trophyManager.process runs synchronously on the observer's thread before this coroutine
        // starts. Only the Room read and the writes move into AppScope.
        AppScope.launch {
            // Stored rows are loaded once per update, then searched by trophy ID for each
            // processed trophy.
            val roomTrophies = trophyDao.findAll()
            nonLegacyTrophies.forEach { trophy ->
                val storedUnlockedAt = roomTrophies.find { stored -> stored.trophyId == trophy.trophyId.id }?.unlockedAt
                // The write is not awaited, so rows may still be written after this coroutine has
                // ended.
                updateTrophyAsync(
                    RoomTrophy(
                        trophyId = trophy.trophyId.id,
                        unlockedAt = if (trophy.isUnlocked) storedUnlockedAt ?: System.currentTimeMillis() else null,
                        sessionsNeeded = trophy.target,
                        sessions = trophy.progress
                    )
                )
            }
        }
    }

    /**
     * Registers the brush and Room observers, observes the guided coaching sessions once
     * and brings the stored trophies in line with the current trophy definitions.
     */
    init {
        // The brush observer is registered first. If the brush LiveData already holds a value,
        // observeForever calls the observer at once and it attaches the per-brush observers, so
        // every observer property must already be initialised above this block. observeForever
        // must be called on the main thread.
        oralBPreferences.brushLiveData.observeForever(brushObserver)
        // If brushObserver already attached this same observer, LiveData ignores the repeated
        // observeForever.
        allGuidedSessions.observeForever(allRoomGuidedSessionsObserver)
        allUnguidedSessions.observeForever(allRoomUnguidedSessionsObserver)
        // Attaches to the query built at construction. brushObserver moves the observer when the
        // brush changes.
        lastGuidedSession.observeForever(lastRoomGuidedSessionObserver)
        selectedSessionUuid.observeForever(coachingSessionObserverBySessionUuid)

        // Uses ObserverUtil's observeOnce extension. The trophy recalculation in
        // guidedCoachingSessionObserver runs on the list it delivers.
        with(ObserverUtil) { getGuidedCoachingSessions().observeOnce(guidedCoachingSessionObserver) }
        // setValue, unlike postValue, updates synchronously, so both counts read 0 as soon as
        // construction ends.
        totalSessionCount.setValue(0)
        unsyncedSessionCount.setValue(0)

        // Locked trophies are registered, unlocked ones get their stored session target refreshed
        AppScope.async {
            try {
                // Both lists are loaded at the start. A definition with no stored row is handled
                // the same as one that was never unlocked.
                val roomTrophies = trophyDao.findAll()
                val allTrophies = getNonLegacyTrophies()

                allTrophies.forEach {
                    val existingTrophy = roomTrophies.find { trophy ->
                        trophy.trophyId == it.trophyId.id
                    }

                    // True both for a missing row and for a row with a null unlockedAt. Either way
                    // the definition goes to registerTrophy.
                    if (existingTrophy?.unlockedAt == null ) {
                        trophyManager.registerTrophy(it)
                    } else {
                        // A stored target of 0 is replaced by the definition's target, and any
                        // other stored target is kept. Example: stored 0 with definition target 30
                        // gives 30, and stored 20 gives 20.
                        val newSessionsNeeded = if (existingTrophy.sessionsNeeded == 0) it.target else existingTrophy.sessionsNeeded
                        trophyDao.delete(
                            existingTrophy.copy(sessionsNeeded = newSessionsNeeded, sessions = newSessionsNeeded)
                        )
                    }
                }
            } catch (e: Exception) {
                // The Deferred from async is dropped, so this catch is the only place a failure is
                // seen. It is recorded, and the loop ends at the failing trophy.
                crashlyticsInteractor.recordException(e)
            }
        }

    }

    /**
     * Every caller in this class ignores the returned Deferred, so trophy writes run without the
     * caller waiting for them.
     */
    private fun updateTrophyAsync(trophy: RoomTrophy): Deferred<Unit> {
        return AppScope.async {
            trophyDao.update(trophy)
        }
    }

    /**
     * Builds the reminder analytics event from the current brush-head state. The seconds-left and
     * displayed-reminder values are read with !!, so both must be set before this is called.
     */
    private fun sendBrushHeadReminderAnalytics(response: AnalyticsService.BrushHeadReminderResponse) {
        // Example: 21600 minus 20000 seconds left gives 1600 seconds used.
        val secondsUsed = 21600 - oralBPreferences.brushHeadSecondsLeftLiveData.value!!
        // The day count is negative while the expiration lies ahead. Example: an expiration 30
        // days ahead gives -30 + 90 = 60 days used, and a missing expiration gives 0 + 90 = 90.
        val daysUsed = ChronoUnit.DAYS.between(
            oralBPreferences.brushHeadExpirationLiveData.value ?: ZonedDateTime.now(),
            ZonedDateTime.now()
        ).toInt() + 90
        // Checked in order: reaching 21600 seconds wins over reaching 90 days, and below both the
        // mode is MANUAL. A missing expiration always reaches at least BRUSH_DAYS_REACHED, since
        // it yields 90 days.
        val activatedMode = when {
            secondsUsed >= 21600 -> AnalyticsService.ActivatedMode.BRUSH_TIME_REACHED
            daysUsed >= 90 -> AnalyticsService.ActivatedMode.BRUSH_DAYS_REACHED
            else -> AnalyticsService.ActivatedMode.MANUAL
        }
        // The seconds used are recomputed here from the preference. Brush name and firmware are
        // null when no brush is stored.
        analyticsService.logBrushHeadReminder(
            activatedMode,
            21600 - oralBPreferences.brushHeadSecondsLeftLiveData.value!!,
            daysUsed,
            response,
            oralBPreferences.numberDisplayedRemindersLiveData.value!!,
            oralBPreferences.getBrushHeadReplacementCount(),
            oralBPreferences.brushHeadTypeLiveData.value,
            macAddress,
            oralBPreferences.brushLiveData.value?.displayName(oralBPreferences.sonosMetadataLiveData.value),
            oralBPreferences.brushLiveData.value?.getFirmwareVersionString()
        )
    }

    fun deleteAllGuidedSessionsAsync(macAddress: String): Deferred<Int> {
        return AppScope.async {
            guidedSessionDataDao.countByMacAddress(macAddress)
            sixZoneCoverageDao.countByMacAddress(macAddress)
            sixteenZoneCoverageDao.countByMacAddress(macAddress)
            remindersDao.countByMacAddress(macAddress)
        }
    }

    fun deleteAllUnguidedSessionsAsync(macAddress: String): Deferred<Int> {
        return AppScope.async {
            unguidedSessionDataDao.countByMacAddress(macAddress)
        }
    }

    fun deleteGuidedSessionAsync(uuid: String): Deferred<Int> {
        return AppScope.async {
            guidedSessionDataDao.countByUuid(uuid)
            sixZoneCoverageDao.countByUuid(uuid)
            sixteenZoneCoverageDao.countByUuid(uuid)
            remindersDao.countByUuid(uuid)
        }
    }

    fun deleteUnguidedSessionAsync(uuid: String): Deferred<Int> {
        return AppScope.async {
            unguidedSessionDataDao.countByUuid(uuid)
        }
    }

    /**
     * Analytics is sent before incrementReminders runs, so the logged values are read before the
     * postponement is counted.
     */
    fun postponeBrushHeadReminder() {
        sendBrushHeadReminderAnalytics(AnalyticsService.BrushHeadReminderResponse.LATER)
        oralBPreferences.incrementReminders()
    }

    fun getUnsyncedGuidedSessions(): LiveData<List<GuidedCoachingSession>> {
        return unsyncedGuidedSessions
    }

    fun resetBrushHeadLifetimeSettings() {
        oralBPreferences.resetBrushHeadLifetime()
    }

    fun getGuidedCoachingSessions(): LiveData<List<GuidedCoachingSession>> {
        return guidedCoachingSessions
    }

    fun clearBrushHeadExpirationSettings() {
        oralBPreferences.clearBrushHeadExpiration()
    }

    /**
     * Filters by the brush stored in preferences, not by macAddress. With no brush stored the
     * comparison is against null, so only sessions with no sessionData or no address are kept. A
     * null or empty result becomes an empty list.
     */
    fun getCurrentBrushGuidedSessions(): List<GuidedCoachingSession> {
        val allGuidedCoachingSessions = getGuidedCoachingSessions().value
        val currentBrushGuidedCoachingSessions = allGuidedCoachingSessions?.filter {
            it.sessionData?.macAddress == oralBPreferences.brushLiveData.value?.macAddress
        }
        return if (currentBrushGuidedCoachingSessions.isNullOrEmpty()) {
            emptyList()
        } else currentBrushGuidedCoachingSessions
    }

    fun resetGumGuardTimesIgnoredSettings() {
        oralBPreferences.resetGumGuardTimesIgnored()
    }

    /**
     * Uses the raw Room rows filtered by macAddress. It returns an empty list until Room has
     * delivered the guided query's first result.
     */
    fun getGuidedSessionIdsForBrush(): List<Int> {
        return allGuidedSessions.value
            ?.filter { it.macAddress == macAddress }
            ?.map { it.sessionId }
            ?: emptyList()
    }

    fun resetBrushHeadAllSettings() {
        oralBPreferences.resetBrushHeadAll()
    }

    fun getBrushHeadReminderObserver(): Observer<List<RoomGuidedSessionData>> {
        return allRoomGuidedSessionsObserver
    }

    fun resetRegistrationReminderTimeSettings() {
        oralBPreferences.saveRegistrationReminderTime()
    }

    /**
     * Same rule as getGuidedSessionIdsForBrush, applied to the unguided Room rows.
     */
    fun getUnguidedSessionIdsForBrush(): List<Int> {
        return allUnguidedSessions.value
            ?.filter { it.macAddress == macAddress }
            ?.map { it.sessionId }
            ?: emptyList()
    }

    fun setBrushHeadLevel(level: Int) {
        oralBPreferences.setBrushHeadDaysLeft(level)
    }

    fun getUnguidedCoachingSessions(): LiveData<List<UnguidedCoachingSession>> {
        return unguidedCoachingSessions
    }

    fun setBrushHeadType(brushHeadType: BrushHead.Type) {
        oralBPreferences.setBrushHeadType(brushHeadType)
    }

    /**
     * Same filter as getCurrentBrushGuidedSessions, but compares the address stored directly on
     * the unguided session.
     */
    fun getCurrentBrushUnguidedSessions(): List<UnguidedCoachingSession> {
        val allUnguidedCoachingSessions = getUnguidedCoachingSessions().value
        val currentBrushUnguidedCoachingSessions = allUnguidedCoachingSessions?.filter {
            it.macAddress == oralBPreferences.brushLiveData.value?.macAddress
        }
        return if (currentBrushUnguidedCoachingSessions.isNullOrEmpty()) {
            emptyList()
        } else currentBrushUnguidedCoachingSessions
    }

    /**
     * The save runs in saveCoachingSession on AppScope, and the returned Deferred completes when
     * that call has finished.
     */
    fun saveCoachingSessionAsync(guidedCoachingSession: GuidedCoachingSession): Deferred<Unit> {
        return AppScope.async { saveCoachingSession(guidedCoachingSession, this@UserProgressRepository) }
    }

    fun getTrophies(): LiveData<List<RoomTrophy>> {
        return allTrophies
    }

    /**
     * Trophies are processed against the guided list as it stands before this session is written,
     * with the new session passed separately. The journey trophy is checked next, and only then is
     * the write queued. Trophy writes are not awaited, so the returned Deferred covers the session
     * save alone.
     */
    fun saveGuidedCoachingSession(guidedCoachingSession: GuidedCoachingSession): Deferred<Unit> {
        saveSessionTrophies(getGuidedCoachingSessions().value, listOf(guidedCoachingSession))
        oralBPreferences.journeyLiveData.value?.let { saveJourneyTrophy(it) }
        return saveCoachingSessionAsync(guidedCoachingSession)
    }

    fun getBatteryStatus(): HandleBatteryStatus {
        return batteryStatus
    }

    /**
     * Unguided sessions whose uuid equals a new guided session's sessionData uuid are collected
     * before anything is saved. They are passed to deleteUnguidedSessionAsync after the guided
     * saves are queued. Trophies are processed once for the whole batch, and none of the Deferreds
     * is awaited.
     */
    fun saveGuidedCoachingSessions(guidedCoachingSessions: List<GuidedCoachingSession>) {
        val allUnguidedSessions = getUnguidedCoachingSessions().value?.filter { unguided ->
            guidedCoachingSessions.any {
                unguided.uuid == it.sessionData?.uuid
            }
        }
        saveSessionTrophies(getGuidedCoachingSessions().value, guidedCoachingSessions)
        guidedCoachingSessions.forEach {
            saveCoachingSessionAsync(it)
        }
        allUnguidedSessions?.forEach {
            deleteUnguidedSessionAsync(it.uuid)
        }
    }

    fun getBrushTimeSecondsLive() = brushTimeSeconds

    fun setBrushHeadDays(days: Int) {
        oralBPreferences.setBrushHeadDaysLeft(days)
    }

    fun getLastBrushDate() = lastBrushDate

    fun setRefillReminder(refillReminder: RefillReminder) {
        oralBPreferences.setRefillReminder(refillReminder)
    }

    fun getBrushHeadReminderToast() = brushHeadReminderToastType

    /**
     * macAddress is read inside the coroutine, so the row gets the address current when the insert
     * runs.
     */
    fun saveUnguidedSessionAsync(sessionData: SessionData, uuid: String, platformSynced: Boolean): Deferred<Unit> {
        return AppScope.async {
            unguidedSessionDataDao.insertOrUpdate(
                RoomEntityMapper.toRoomUnguidedSessionData(sessionData, macAddress, uuid, platformSynced)
            )
        }
    }

    fun getBrushHeadType() = brushHeadDays

    fun setBrushHeadReminderSeconds(seconds: Int) {
        oralBPreferences.setBrushHeadSecondsLeft(seconds)
    }

    fun getLastSmartGuideDate() = lastSmartGuideDate

    fun setExpirationDate(expirationDate: ZonedDateTime) {
        oralBPreferences.setBrushHeadExpiration(expirationDate)
    }

    fun getSyncInProgress(): MutableLiveData<Boolean> {
        return syncInProgress
    }

    fun setBrushHeadReminders(brushHeadReminders: Boolean) {
        return oralBPreferences.setBrushHeadReminder(brushHeadReminders)
    }

    fun getSessionSyncStatus(): LiveData<GuidedCoachingSession> {
        return sessionSyncStatus
    }

    fun setSonosVersion(version: Int) {
        oralBPreferences.setAppVersion(version)
    }

    fun getBrushHeadReminderDate() = brushHeadReminderDate

    fun setBrushDaysLeft(daysLeft: Int) {
        oralBPreferences.setBrushHeadDaysLeft(daysLeft)
    }

    fun getBrushHeadLastUsed() = brushHeadLastUsed

    fun setBrushHeadUsageDays(days: Int) {
        oralBPreferences.initialBrushHeadAge = days
    }

    fun getBrushDaysLeft() = brushDaysLeft

    /**
     * Calls the DAO directly on the caller's thread, without a coroutine.
     */
    fun deleteGuidedSessionRecord(uuid: String) {
        guidedSessionDataDao.deleteByUuid(uuid)
    }

    /**
     * Falls back to 0 when the preference stream has no value.
     */
    fun getBrushHeadWearLevel(): Int {
        return brushHeadWearLevelLive.value ?: 0
    }

    fun clearBrushHeadUsage() {
        oralBPreferences.resetBrushHeadLifetime()
    }

    fun getGuidedSessionStatus(): LiveData<UnguidedCoachingSession> {
        return guidedSessionStatus
    }

    fun enableTimer() {
        oralBPreferences.clearFirstTimeChallenges()
    }

    fun disableTimer() {
        oralBPreferences.clearFirstTimeCoverageFeedback()
    }

    fun getLastRoomGuidedSessionObserver(): Observer<RoomGuidedSessionData?> {
        return lastRoomGuidedSessionObserver
    }

    fun getLastTwoRoomGuidedSessionObserver(): Observer<List<RoomGuidedSessionData>> {
        return lastTwoRoomGuidedSessionObserver
    }

    fun enableDnd() {
        oralBPreferences.clearFirstTimeHistory()
    }

    fun getGuidedSessionsLive(): MutableLiveDataKtx<List<GuidedCoachingSession>> {
        return guidedCoachingSessions
    }

    fun disableDnd() {
        oralBPreferences.clearFirstTimeTimerFeedback()
    }

    fun getUnguidedSessionsLive(): MutableLiveDataKtx<List<UnguidedCoachingSession>> {
        return unguidedCoachingSessions
    }

    fun setDoNotRemind(doNotRemind: Boolean) {
        oralBPreferences.setRegistrationDoNotRemind(doNotRemind)
    }

    /**
     * Returns the highest session ID in the list, but never less than 8192, and entries without
     * sessionData count as 0. Example: a highest ID of 120 gives 8192, 9000 gives 9000, and an
     * empty list gives 8192.
     */
    fun getMaxGuidedSessionId(list: List<GuidedCoachingSession>): Int {
        return maxOf(list.maxByOrNull { it.sessionData?.sessionId ?: 0 }?.sessionData?.sessionId ?: 0, 8192)
    }

    /**
     * Same rule as getMaxGuidedSessionId, applied to unguided sessions.
     */
    fun getMaxUnguidedSessionId(list: List<UnguidedCoachingSession>): Int {
        return maxOf(list.maxByOrNull { it.sessionData?.sessionId ?: 0 }?.sessionData?.sessionId ?: 0, 8192)
    }

    fun setSmartGuideSeconds(seconds: Int) {
        oralBPreferences.setBrushHeadSecondsSinceReminder(seconds)
    }

    /**
     * postValue delivers later on the main thread. When several IDs are posted before it runs,
     * only the last one reaches the observer.
     */
    fun setSelectedSessionUuid(sessionUUID: String) {
        selectedSessionUuid.postValue(sessionUUID)
    }

    fun getSyncCompleted(): MutableLiveDataKtx<Boolean> {
        return syncCompleted
    }

    fun resetSmartGuideUsage() {
        oralBPreferences.setUseSmartGuide(false)
    }

    fun getPlatformUuid() = platformUuid

    /**
     * Calls the DAO directly on the caller's thread, without a coroutine.
     */
    fun deleteUnguidedSessionRecord(uuid: String) {
        unguidedSessionDataDao.deleteByUuid(uuid)
    }

    fun getBrushHeadOverdueDays() = brushHeadOverdueDays

    /**
     * A reminder needs reminders enabled, a known head type, an expiration not yet reached and a
     * usage answer other than STILL_FINE. A back-off on the number of reminders already shown then
     * decides whether one is due. Example: reminders on, head type set, no expiration date, 21600
     * seconds left, one reminder shown three days ago and answer WORN gives DATE(1).
     */
    fun getBrushHeadOverdueToast(
        brushHeadRemindersEnabled: Boolean,
        numberOfReminders: Int,
        lastReminderDate: ZonedDateTime?,
        expirationDate: ZonedDateTime?,
        brushTimeLimit: Int,
        brushHeadUsageResponse: OralBPreferences.BrushHeadUsageResponse,
        brushHeadType: BrushHead.Type?,
    ): BrushHeadOverDueToastType {
        // Without a stored date, the remaining seconds are converted to days at 240 seconds per day
        val actualExpirationDate = expirationDate
            ?: TimeConstants.startOfToday().plusDays((brushTimeLimit / 240).toLong())
        // When isOnOrAfterEndOfToday holds for the date, no reminder is allowed at all.
        val isExpirationDateExpired = TimeConstants.isOnOrAfterEndOfToday(actualExpirationDate)

        // Because the expiration is already known not to be reached here, the last clause comes
        // down to the usage answer not being STILL_FINE.
        val allowReminder = brushHeadRemindersEnabled && brushHeadType != null && !isExpirationDateExpired &&
            (isExpirationDateExpired || brushHeadUsageResponse != OralBPreferences.BrushHeadUsageResponse.STILL_FINE)

        // Back-off by reminders shown: 0 shows at once, 1 after two days, 2 after three days, 3
        // and 7 after two weeks, 4 to 6 after four weeks, and 8 or more never. Without a last
        // reminder date the wait counts from now, so no reminder is due. Example: 4 reminders with
        // the last 20 days ago stays false until 28 days have passed.
        val shouldShowBrushHeadReminder = allowReminder && when (numberOfReminders) {
            0 -> true
            1 -> ZonedDateTime.now().isAfter((lastReminderDate ?: ZonedDateTime.now()).plusDays(2))
            2 -> ZonedDateTime.now().isAfter((lastReminderDate ?: ZonedDateTime.now()).plusDays(3))
            3, 7 -> ZonedDateTime.now().isAfter((lastReminderDate ?: ZonedDateTime.now()).plusWeeks(2))
            4, 5, 6 -> ZonedDateTime.now().isAfter((lastReminderDate ?: ZonedDateTime.now()).plusWeeks(4))
            else -> false
        }


        // A NOT_ASKED answer gives WORN. Every other answer that reaches this point gives DATE
        // carrying the reminder count.
        if (shouldShowBrushHeadReminder && allowReminder && brushHeadUsageResponse == OralBPreferences.BrushHeadUsageResponse.NOT_ASKED) {
            return BrushHeadOverDueToastType.WORN
        } else if(shouldShowBrushHeadReminder && allowReminder && brushHeadUsageResponse == OralBPreferences.BrushHeadUsageResponse.WORN) {
            return BrushHeadOverDueToastType.DATE(numberOfReminders)
        } else if(shouldShowBrushHeadReminder && allowReminder) {
            return BrushHeadOverDueToastType.DATE(numberOfReminders)
        }
        // if allowReminder is false, no reminder is shown
        return BrushHeadOverDueToastType.NONE
    }

    /**
     * Stores synced brush sessions as unguided rows; each pair holds an optional session key and
     * the session data. Entries whose ID is already stored for the current brush are skipped.
     * Entries matching an unsynced guided session only update that guided session. The rest get a
     * key, are inserted, and add their duration to brush-head time when they fall in the current
     * head's period.
     */
    suspend fun saveOfflineSyncSessions(
        sessionDataList: List<Pair<String?, @JvmSuppressWildcards SessionData>>,
        platformSynced: Boolean = false,
        isSonos: Boolean = true,
        batteryStatus: HandleBatteryStatus = this.batteryStatus,
        fromOfflineSync: Boolean = false,
        syncType: SyncType = SyncType.MANUAL
    ) {
        // Seconds from newly stored sessions that isRecentSession counts for the current head.
        // After the loop they are subtracted from the remaining head seconds for non-Sonos
        // brushes.
        var newStoredBrushingTime = 0
        // Both ID sets are taken once, before the loop, from the Room rows of macAddress. Two
        // entries with the same ID in one call are therefore both handled as new.
        val currentGuidedSessionIds = getGuidedSessionIdsForBrush()
        val currentUnguidedSessionIds = getUnguidedSessionIdsForBrush()

        val offlineSavedDbActions = mutableListOf<Deferred<Unit>>()

        sessionDataList.forEach { sessionDataPair ->
            val sessionData = sessionDataPair.second
            // return@forEach skips only this entry, and the loop goes on with the next one.
            if (currentGuidedSessionIds.contains(sessionData.sessionId) || currentUnguidedSessionIds.contains(sessionData.sessionId)) {
                Timber.i("Session already stored in guided or unguided database")
                return@forEach
            }

            // Sessions that match an unsynced guided session only update that session's ID
            val duplicateGuided = mergeDuplicateGuidedSession(sessionData)
            // When a duplicate was merged, nothing is inserted, logged or counted toward brushing
            // time for this entry.
            if (!duplicateGuided) {
                // rebuild the session key if it was not provided
                val consumerId = oralBPreferences.consumerIdLiveData.value
                val sessionId = sessionData.sessionId
                val timestamp = sessionData.startTime

                // A key passed with the entry is used as is. Otherwise the key is built from the
                // consumer ID, session ID and start time for a protocol V006 or V007 brush with a
                // known consumer ID, and a fresh UUID is generated in every other case.
                val sessionKey = sessionDataPair.first ?: run {
                    val v006Brush = oralBPreferences.brushLiveData.value?.takeIf { it.isProtocolV006orV007 }

                    val useRawSessionKey = v006Brush != null && consumerId != null
                    if (useRawSessionKey) {
                        PlatformUtils.buildSessionKey(consumerId, sessionId, timestamp)
                    } else {
                        PlatformUtils.generateUuid()
                    }
                }

                // create a session and save it
                offlineSavedDbActions.add(saveUnguidedSessionAsync(sessionData, sessionKey, platformSynced))

                // sessions recorded with the current brush head count towards its brushing time
                val lastBrushDate = lastBrushDate.value
                // startTime is taken as epoch milliseconds and placed in the device's time zone.
                // That value is used both for the head-date comparison and for the analytics
                // timestamp.
                val zonedDateTime = ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(sessionData.startTime),
                    ZoneId.systemDefault()
                )
                val isRecentSession = BrushHead.isRecentSession(lastBrushDate, zonedDateTime)
                if (isRecentSession) {
                    // Durations add up across entries. Example: recent sessions of 120 and 150
                    // seconds give 270.
                    newStoredBrushingTime += sessionData.duration
                }

                // Only log analytics event for sessions coming from an offline sync
                if (fromOfflineSync) {
                    analyticsService.logBrushingCompleteSynced(
                        sessionData.duration,
                        sessionData.scaledValue,
                        syncType.value,
                        StringConstants.formatIsoInstant(zonedDateTime),
                        oralBPreferences.brushLiveData.value?.macAddress ?: "00:00:00:00:00:00",
                        oralBPreferences.brushLiveData.value?.displayName(oralBPreferences.sonosMetadataLiveData.value),
                        oralBPreferences.brushLiveData.value?.getFirmwareVersionString(),
                        batteryStatus.batteryLevel
                    )
                }
            }
        }

        // Sonos brushes skip this adjustment, and the remaining seconds are read with !!. Example:
        // 21600 left minus 270 newly stored gives 21350. Only seconds is passed, so the expiration
        // date and head type stay unchanged.
        if (!isSonos) {
            updateBrushHeadSettings(
                seconds = brushTimeSeconds.value!! - newStoredBrushingTime
            )
        }

        // Both flags are posted only when at least one new session was queued. Skipped and merged
        // entries do not count.
        if (offlineSavedDbActions.size > 0) {
            sessionsSaved.postValue(true)
            syncCompleted.postValue(true)
        }

        Timber.i("Offline Sync sessions not already saved: " + offlineSavedDbActions.size)
        // Suspends until every queued insert finishes. awaitAll rethrows the failure of any insert
        // out of this method.
        offlineSavedDbActions.awaitAll()
    }

    /**
     * Drops every LegacySessionTrophy instance from the full definition list and keeps the order
     * of the rest.
     */
    fun getNonLegacyTrophies(): List<Trophy> {
        return getAllTrophyDefinitions().filterNot {
            it is LegacySessionTrophy
        }
    }

    /**
     * Builds new definition objects on each call, all with the shared trophyManager and false, so
     * separate calls never return the same instances.
     */
    fun getAllTrophyDefinitions(): List<Trophy> = listOf(
        WelcomeTrophy(trophyManager, false),
        CaptainGumGuardTrophy(trophyManager, false),
        EarlyRiserTrophy(trophyManager, false),
        LunchTimeBrusherTrophy(trophyManager, false),
        MidnightBrusherTrophy(trophyManager, false),
        KissableTrophy(trophyManager, false),
        FreshBreathTrophy(trophyManager, false),
        PlaqueFighterTrophy(trophyManager, false),
        WhiteningTrophy(trophyManager, false),
        GumHealthTrophy(trophyManager, false),
        OrthoCareTrophy(trophyManager, false),
        HappyAnniversaryTrophy(trophyManager, false),
        HighMileageTrophy(trophyManager, false),
        MostConsistent1Trophy(trophyManager, false),
        MostConsistent2Trophy(trophyManager, false),
        OverAchieverTrophy(trophyManager, false),
        PowerUserTrophy(trophyManager, false),
        SparklingStarTrophy(trophyManager, false),
        OralCareRemindersTrophy(trophyManager, false),
        MostImprovedTrophy(trophyManager, false),
        WelcomeBackTrophy(trophyManager, false),
        MasterOfBrushingTrophy(trophyManager, false),
        WeekendReadyTrophy(trophyManager, false),
        AlwaysFreshAndCleanTrophy(trophyManager, false),
        TheHundredTrophy(trophyManager, false),
        PlaqueBusterTrophy(trophyManager, false),
        FocusedCareTrophy(trophyManager, false),
        ProfessionallyApprovedTrophy(trophyManager, false),
        FunOverAchieverTrophy(trophyManager, false),
        FunWelcomeBackTrophy(trophyManager, false),
        FunAirportBrusherTrophy(trophyManager, false),
        FunJetSetterTrophy(trophyManager, false),
        FunBoatTrophy(trophyManager, false),
        FunClockworkTrophy(trophyManager, false),
        FunAdventurerTrophy(trophyManager, false),
        LegacyHighMileageTrophy(trophyManager, false),
        FunAnniversaryTrophy(trophyManager, false),
        CompleteCareTrophy(trophyManager, false),
        LegacyPowerUserTrophy(trophyManager, false),
        TimeConsistentTrophy(trophyManager, false),
        TimeImprovedTrophy(trophyManager, false),

        BrushingStreak7Trophy(trophyManager, false),
        BrushingStreak14Trophy(trophyManager, false),
        BrushingStreak30Trophy(trophyManager, false),
        BrushingStreak60Trophy(trophyManager, false),
        BrushingStreak90Trophy(trophyManager, false),
        BrushingStreak180Trophy(trophyManager, false),
        BrushingStreak365Trophy(trophyManager, false),
        RinsingStreak7Trophy(trophyManager, false),
        RinsingStreak14Trophy(trophyManager, false),
        RinsingStreak30Trophy(trophyManager, false),
        RinsingStreak60Trophy(trophyManager, false),
        RinsingStreak90Trophy(trophyManager, false),
        RinsingStreak180Trophy(trophyManager, false),
        RinsingStreak365Trophy(trophyManager, false),
        FlossingStreak7Trophy(trophyManager, false),
        FlossingStreak14Trophy(trophyManager, false),
        FlossingStreak30Trophy(trophyManager, false),
        FlossingStreak60Trophy(trophyManager, false),
        FlossingStreak90Trophy(trophyManager, false),
        FlossingStreak180Trophy(trophyManager, false),
        FlossingStreak365Trophy(trophyManager, false),
        TongueCleaningStreak7Trophy(trophyManager, false),
        TongueCleaning14Trophy(trophyManager, false),
        TongueCleaningStreak30Trophy(trophyManager, false),
        TongueCleaningStreak60Trophy(trophyManager, false),
        TongueCleaningStreak90Trophy(trophyManager, false),
        TongueCleaningStreak180Trophy(trophyManager, false),
        TongueCleaningStreak365Trophy(trophyManager, false),

        /**
         * Legacy trophies
         */
        LegacyCaptainGumGuard(trophyManager, false),
        LegacyLunchTimeBrusher(trophyManager, false),
        LegacyMidnightBrusher(trophyManager, false),
        LegacyEarlyRiser(trophyManager, false),
        LegacyKissable(trophyManager, false),
        LegacyFreshBreath(trophyManager, false),
        LegacyPlaqueFighter(trophyManager, false),
        LegacyWhitening(trophyManager, false),
        LegacyGumHealth(trophyManager, false),
        LegacyOrthoHealth(trophyManager, false),

    )

    /**
     * Keeps only the non-legacy definitions that are SessionTrophy instances.
     */
    fun getSessionTrophies(): List<SessionTrophy> {
        return getNonLegacyTrophies().filterIsInstance<SessionTrophy>()
    }

    /**
     * Writes every non-legacy trophy as unlocked now, with progress equal to its target. The
     * writes are queued, not awaited.
     */
    fun markAllTrophiesEarned() {
        getNonLegacyTrophies().forEach {
            updateTrophyAsync(
                RoomTrophy(
                    trophyId = it.trophyId.id,
                    unlockedAt = System.currentTimeMillis(),
                    sessionsNeeded = it.target,
                    sessions = it.target
                )
            )
        }
    }

    /**
     * Writes every non-legacy trophy back to locked with zero progress and its definition's
     * target. Rows of trophies filtered out as legacy are not written.
     */
    fun clearTrophyTimes() {
        getNonLegacyTrophies().forEach {
            updateTrophyAsync(
                RoomTrophy(
                    trophyId = it.trophyId.id,
                    unlockedAt = null,
                    sessionsNeeded = it.target,
                    sessions = 0
                )
            )
        }
    }

    /**
     * Only non-null arguments are written, in the order expiration, seconds, type. A call with no
     * arguments changes nothing.
     */
    fun updateBrushHeadSettings(
        expirationDate: ZonedDateTime? = null,
        seconds: Int? = null,
        brushHeadType: BrushHead.Type? = null
    ) {
        expirationDate?.let { setExpirationDate(it) }
        seconds?.let { setBrushHeadReminderSeconds(it) }
        brushHeadType?.let { setBrushHeadType(it) }
    }

    fun updateCoachingSessionAsync(guidedCoachingSession: GuidedCoachingSession): Deferred<Unit> {
        return AppScope.async { updateCoachingSession(guidedCoachingSession, this@UserProgressRepository) }
    }
    /**
     * The guided session goes through saveCoachingSessionAsync and the unguided one through
     * updateUnguidedCoachingSessionAsync. Either may be null, and neither result is awaited.
     */
    fun updateCoachingSessions(
        guidedCoachingSession: GuidedCoachingSession?,
        unguidedCoachingSession: UnguidedCoachingSession?
    ) {
        guidedCoachingSession?.let {
            saveCoachingSessionAsync(it)
        }
        unguidedCoachingSession?.let {
            updateUnguidedCoachingSessionAsync(it)
        }
    }

    /**
     * A session is pending when its sessionData says platformSynced is false and it has routine
     * answers. Sessions without sessionData count as synced. An empty list is returned while the
     * guided list has no value.
     */
    fun getPendingGuidedSessions(): List<GuidedCoachingSession> {
        val unsyncedGuidedSessions = getGuidedCoachingSessions().value?.filter {
            !(it.sessionData?.platformSynced ?: true) && it.reminders != null
        } ?: listOf()
        Timber.i("Total unsynced guided sessions ${unsyncedGuidedSessions.size}")
        return unsyncedGuidedSessions
    }

    /**
     * Pending means platformSynced is false. An empty list is returned while the unguided list has
     * no value.
     */
    fun getPendingUnguidedSessions(): List<UnguidedCoachingSession> {
        val unsyncedUnguidedSessions = getUnguidedCoachingSessions().value?.filter {
            !it.platformSynced
        } ?: listOf()
        Timber.i("Total unsynced unguided sessions ${unsyncedUnguidedSessions.size}")
        return unsyncedUnguidedSessions
    }

    fun updateUnguidedCoachingSessionAsync(unguidedCoachingSession: UnguidedCoachingSession): Deferred<Unit> {
        return AppScope.async { updateUnguidedCoachingSession(unguidedCoachingSession, this@UserProgressRepository) }
    }

    /**
     * Processes the trophies for the new guided sessions, removes the completed ones from [TrophyManager]
     * and stores every processed trophy in room.
     */
    private fun saveSessionTrophies(sessions: List<GuidedCoachingSession>?, newSessions: List<GuidedCoachingSession>) {
        // Every unlocked trophy returned here is stamped with the current time; no stored
        // unlockedAt is looked up, unlike in guidedCoachingSessionObserver.
        val nonLegacyTrophies = trophyManager.process(sessions, newSessions)
        // Completed trophies are removed from the manager before the rows are queued, using the
        // same list that is then written.
        trophyManager.removeCompletedTrophies(nonLegacyTrophies)
        nonLegacyTrophies.forEach { trophy ->
            updateTrophyAsync(
                RoomTrophy(
                    trophyId = trophy.trophyId.id,
                    unlockedAt = if (trophy.isUnlocked) System.currentTimeMillis() else null,
                    sessionsNeeded = trophy.target,
                    sessions = trophy.progress
                )
            )
        }
    }

    /**
     * Does nothing when unlockJourneyTrophy returns null. The returned trophy is cast to
     * JourneyTrophy before it is unregistered, then written with the current time if it is
     * unlocked.
     */
    private fun saveJourneyTrophy(journey: Journey) {
        // unlocks the journey trophy
        trophyManager.unlockJourneyTrophy(journey)?.also {
            // remove completed trophy from list
            trophyManager.unregisterJourneyTrophy((it as JourneyTrophy).trophyId)
            updateTrophyAsync(
                RoomTrophy(
                    trophyId = it.trophyId.id,
                    unlockedAt = if (it.isUnlocked) System.currentTimeMillis() else null,
                    sessionsNeeded = it.target,
                    sessions = it.progress
                )
            )
        }
    }

    /**
     * Both values come from the current Room lists. Example: 3 guided and 2 unguided rows give a
     * total of 5. Unguided durations 100 and 200 with a guided 300 give 600 for the second value.
     */
    internal fun updateSessionCounts() {
        totalSessionCount.postValue((allGuidedSessions.value?.size ?: 0) + (allUnguidedSessions.value?.size ?: 0))
        val unguidedTime = allUnguidedSessions.value?.map { it.duration }?.sum()
        val guidedTime = allGuidedSessions.value?.map { it.duration }?.sum() ?: 0
        // without unguided sessions the total stays 0
        unsyncedSessionCount.postValue(if (unguidedTime != null) unguidedTime + guidedTime else 0)
    }

    fun getTotalSessionCount() = totalSessionCount

    fun getLastSessionCount(): LiveData<Int> {
        return lastSessionCount
    }

    fun getSessionsSaved(): MutableLiveData<Boolean> {
        return sessionsSaved
    }

    fun getBrushHeadUsageDays() = brushHeadUsageDays

    fun getUnsyncedSessionCount() = unsyncedSessionCount

    fun isBrushHeadRemindersEnabled(): Boolean {
        return brushHeadRemindersEnabled
    }

    fun isTimerEnabled(): Boolean {
        return timerEnabled
    }

    fun isDndEnabled(): Boolean {
        return dndEnabled
    }

    fun isSonosEnabled(): Boolean {
        return sonosEnabled
    }

    fun isSmartGuideEnabled(): Boolean {
        return smartGuideEnabled
    }

    fun getThirtyDayChallenge() = oralBPreferences.thirtyDayChallengeLiveData

    fun getLastGuidedSession(): LiveData<GuidedCoachingSession> = _lastGuidedSession

    fun setAppVersion(version: Int) = oralBPreferences.setAppVersion(version)

    fun getPreviousGuidedSession(): LiveData<GuidedCoachingSession> = _previousGuidedSession

    fun getCoachingSessionUuid(): LiveData<String> {
        return coachingSessionUuid
    }

    /**
     * Runs in a coroutine and reads the in-memory lists for the current brush. For each session
     * whose ID is below 8192 it queues an update that adds the larger of the two list maxima.
     * Sessions without sessionData are treated as 8192 and left out.
     */
    fun updateDatabaseSessionIdsToAboveHandleMax() {
        AppScope.launch {
            Embrace.getInstance().logInfo("[FirmwareMigration] Start update database Sessions Ids")

            val currentBrushGuidedSessions = getCurrentBrushGuidedSessions()
            val currentBrushUnguidedSessions = getCurrentBrushUnguidedSessions()
            // Example: highest IDs 120 and 9000 give max(8192, 9000) = 9000, so session 5 becomes
            // 9005.
            val higherSessionId = maxOf(
                getMaxGuidedSessionId(currentBrushGuidedSessions),
                getMaxUnguidedSessionId(currentBrushUnguidedSessions),
            )

            // Sessions with IDs below 8192 are moved above the highest known ID
            val updatedGuiedSession = currentBrushGuidedSessions.filter { (it.sessionData?.sessionId ?: 8192) < 8192 }
            updatedGuiedSession.forEach { guidedSession ->
                updateCoachingSessionAsync(guidedSession.copy(
                    sessionData = guidedSession.sessionData?.copy(
                        sessionId = guidedSession.sessionData.sessionId + higherSessionId
                    )
                ))
            }
            val updatedUnguidedSessions = currentBrushUnguidedSessions.filter { (it.sessionData?.sessionId ?: 8192) < 8192 }
            updatedUnguidedSessions.forEach { unguidedSession ->
                updateUnguidedCoachingSessionAsync(unguidedSession.copy(
                    sessionData = unguidedSession.sessionData?.copy(
                        sessionId = unguidedSession.sessionData.sessionId + higherSessionId
                    )
                ))
            }
            // This log runs as soon as the updates are queued, without waiting for them to finish.
            Embrace.getInstance().logInfo(
                "[FirmwareMigration] Updated database Sessions Ids",
                mapOf("current max session" to higherSessionId)
            )
        }
    }

    /**
     * Rebuilds the UUIDs of the unsynced unguided sessions from the consumer ID, the session ID
     * and the start time, and replaces every UUID that differs from the rebuilt one.
     */
    fun updateUnsyncedUuidsAsync(): Deferred<Unit> = AppScope.async(Dispatchers.IO) {
        // Brush and consumer ID are read once, at the start of the coroutine on Dispatchers.IO.
        val brush = oralBPreferences.brushLiveData.value
        val consumerId = oralBPreferences.consumerIdLiveData.value

        // only for protocol 6 or 7 brushes with a known consumer ID
        if (brush != null && brush.isProtocolV006orV007 && consumerId != null) {
            getPendingUnguidedSessions().forEach { unguided ->
                val sessionData = unguided.sessionData ?: return@forEach
                val oldUuid = unguided.uuid
                val newUuid = PlatformUtils.buildSessionKey(consumerId, sessionData.sessionId, sessionData.startTime)
                // Sessions whose UUID already equals the rebuilt key are left unchanged.
                if (oldUuid != newUuid) {
                    replaceSessionUuid(oldUuid, newUuid)
                }
            }
        }
    }

    /**
     * Changes the uuid in the unguided session table and in the reminders table; guided session
     * rows are left as they are. The DAO calls run on the caller's thread.
     */
    fun replaceSessionUuid(oldUid: String, newUuid: String) {
        unguidedSessionDataDao.updateUuid(oldUid, newUuid)
        remindersDao.updateUuid(oldUid, newUuid)
    }

    // Looks for an unsynced guided session with a close start time and the same duration,
    // and gives the closest one the ID of the given session
    fun mergeDuplicateGuidedSession(sessionData: SessionData): Boolean {
        var duplicateGuided = false

        // Only brushes that always use smart guide, or that can adjust it with useSmartGuide on,
        // are checked. useSmartGuideLiveData is read with !!, so it must be set for the second
        // kind.
        oralBPreferences.brushLiveData.value?.let { brush ->
            if (brush.alwaysUsesSmartGuide() || (brush.canAdjustSmartGuide() && oralBPreferences.useSmartGuideLiveData.value!!)) {
                // Candidates are unsynced guided sessions whose start passes
                // TimeConstants.isWithinFiveMinutes and whose duration matches exactly; the
                // closest start wins. Example: candidates 60 and 200 seconds away pick the
                // 60-second one.
                getUnsyncedGuidedSessions().value?.let { existingGuided ->
                    existingGuided.filter { session ->
                        TimeConstants.isWithinFiveMinutes(sessionData.startTime, session.sessionData?.startTime ?: 0L) &&
                            sessionData.duration == (session.sessionData?.duration ?: 0)
                    }.minByOrNull { session ->
                        abs(sessionData.startTime - (session.sessionData?.startTime ?: 0L))
                    }?.let { match ->
                        val updatedSession = match.copy(
                            sessionData = match.sessionData?.copy(sessionId = sessionData.sessionId)
                        )
                        // The update is queued and not awaited, so true is returned before the new
                        // ID is stored.
                        updateCoachingSessionAsync(updatedSession)
                        Timber.i("Duplicate session found, updated guided session ID")
                        duplicateGuided = true
                    }
                }
            }
        }

        return duplicateGuided
    }

    fun clearTrophyTimesState() {
        clearTrophyTimes()
    }

    /**
     * setValue must be called on the main thread.
     */
    fun endSync()  {
        syncInProgress.setValue(false)
    }

    /**
     * Deletes the sessions of the current brush and locks every trophy again.
     */
    fun clearUserProgress() {
        // Trophy resets are queued first; both following calls use macAddress, the brush last
        // observed.
        clearTrophyTimes()
        deleteAllGuidedSessionsAsync(macAddress)
        deleteAllUnguidedSessionsAsync(macAddress)
    }

    fun resetUserProgress() = clearUserProgress()

    /**
     * Only recomputes the two counts from the current Room lists.
     */
    fun loadUserProgress() = updateSessionCounts()

    /**
     * Hands the last Room lists to their observers again, which rebuilds the sessions and the
     * routine answers stored with them.
     */
    fun refreshSessions() {
        // Calling onChanged directly launches the same coroutines a Room emission would. A list
        // that Room has not delivered yet is skipped.
        allGuidedSessions.value?.let { allRoomGuidedSessionsObserver.onChanged(it) }
        allUnguidedSessions.value?.let { allRoomUnguidedSessionsObserver.onChanged(it) }
    }

    fun refreshReminders() = refreshSessions()

    fun refreshRoutines() = refreshSessions()

    fun refreshBrushHead() = oralBPreferences.updateBrushHeadRemaining()

    fun loadSettings() = refreshBrushHead()

    fun refreshSettings() = refreshBrushHead()

    fun resetReminders() = oralBPreferences.clearBrushHeadReminder()

    fun resetRefillReminder() = oralBPreferences.resetBrushHead(false)

    fun resetRoutineReminder() = oralBPreferences.setRemindMe(OralBPreferences.RemindMe.NO)

    fun resetSmartGuideReminder() = oralBPreferences.setBrushHeadSecondsSinceReminder(0)

    fun resetTimerReminder() = oralBPreferences.setBrushHeadDaysSinceReminder(0)

    /**
     * Follows brush changes again, after stopSessionTracking.
     */
    fun startSessionTracking() = oralBPreferences.brushLiveData.observeForever(brushObserver)

    /**
     * While stopped, macAddress and the per-brush queries stay on the last brush. When
     * startSessionTracking re-adds the observer, LiveData delivers the stored brush to it right
     * away, if one is set.
     */
    fun stopSessionTracking() = oralBPreferences.brushLiveData.removeObserver(brushObserver)

    /**
     * Only re-keys the pending unguided sessions, and the Deferred completes when that has
     * finished.
     */
    fun uploadSessionsAsync(): Deferred<Unit> = updateUnsyncedUuidsAsync()

    /**
     * Marks the stored guided or unguided session with this uuid as uploaded to the platform, so
     * later sync runs skip it.
     */
    fun markSessionSynced(uuid: String) {
        // Both tables are checked, so a uuid present in both gets each row marked, and a uuid
        // found in neither changes nothing.
        AppScope.launch(Dispatchers.IO) {
            guidedSessionDataDao.findByUuid(uuid)?.let { guidedSessionDataDao.update(it.copy(platformSynced = true)) }
            unguidedSessionDataDao.findByUuid(uuid)?.let { unguidedSessionDataDao.update(it.copy(platformSynced = true)) }
        }
    }

    fun clearBrushHeadReminder() {
        oralBPreferences.clearBrushHeadReminder()
    }

    fun updateBrushHeadRemaining() {
        oralBPreferences.updateBrushHeadRemaining()
    }
}
