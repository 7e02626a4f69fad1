/*
 * Tracks a brushing challenge's progress. It counts points from stored brushing sessions, derives
 * a tier and a lifecycle status, saves status changes through OralBPreferences, and reports them
 * to analytics and the consumer data platform. The public entry points startChallenge,
 * cancelChallenge and checkChallengeAndUpdate all run updateChallengeData. That method recomputes
 * points, tier and status, stores them in the shared dataForChallenge field and posts them to
 * challengeData. The logging and trait methods read that field, so they rely on
 * updateChallengeData having filled it at least once.
 */
package com.pg.oralb.oralbapp.ui.challenges

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.data.model.BrushHead
import com.pg.oralb.oralbapp.data.model.PowerChallengeRequirements
import com.pg.oralb.oralbapp.data.userprogress.OBSessionsInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.SessionsInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.cdp.ConsumerDataPlatformService
import com.pg.oralb.oralbapp.notifications.type.ChallengeNotificationManager
import com.pg.oralb.oralbapp.ui.challenges.thirtydc.ThirtyDayChallengeTier
import com.pg.oralb.oralbapp.util.TimeConstants.Companion.endOfDayIn as endOfDay
import com.pg.oralb.oralbapp.util.TimeConstants.Companion.startOfDayIn as startOfDay
import com.pg.oralb.oralbapp.util.extensions.displayName
import com.pg.oralb.oralbapp.util.extensions.getFirmwareVersionString
import com.pg.oralb.usermanagement.UserManagementProvider
import com.pg.oralb.usermanagement.data.User
import com.rudderstack.android.sdk.core.RudderTraits
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.withContext
import unnamed.internalError

/**
 * The injected sessionsInteractor must be an OBSessionsInteractor, because both point-counting
 * methods cast it to that type.
 */
class ChallengeManager(
    private val userManagementProvider: UserManagementProvider<*>,
    private val sessionsInteractor: SessionsInteractor,
    private val oralBPreferences: OralBPreferences,
    private val analyticsService: AnalyticsService,
    private val challengeNotificationManager: ChallengeNotificationManager,
    private val consumerDataPlatformService: ConsumerDataPlatformService,
) {

    /**
     * Snapshot of a challenge's progress; updateChallengeData fills completedSessions with the
     * same capped value as pointTotal.
     */
    data class ChallengeData(
        val pointTotal: Int,
        val completedSessions: Int,
        val tierLevel: ChallengeTier,
        val status: ChallengeStatus
    )

    /**
     * Triggers matter only in checkChallengeAndUpdate. HANDLE_SESSION_SYNC can finish a pending
     * challenge at once, APP_START never logs points, and LIVE_BRUSHING and HANDLE_SESSION_SYNC
     * also push the points trait. IOT_SESSION_SYNC and SESSION_DELETED take the default path.
     */
    enum class ChallengeUpdateTrigger {
        LIVE_BRUSHING,
        APP_START,
        HANDLE_SESSION_SYNC,
        IOT_SESSION_SYNC,
        SESSION_DELETED
    }

    /**
     * Read-only views exposed from preferences; this class writes challenges through
     * oralBPreferences calls rather than through these.
     */
    val activeChallenge: LiveData<Challenge?> = oralBPreferences.challengeLiveData
    val powerHabitsChallenge: LiveData<Challenge?> = oralBPreferences.powerHabitsChallengeLiveData
    private val brush: LiveData<Brush?> = oralBPreferences.brushLiveData

    /**
     * Handle MAC addresses from the sessions counted by the latest pointsEarned call; set with
     * postValue, so the value arrives asynchronously.
     */
    private val macAddresses: MutableLiveData<Set<String?>> = MutableLiveData(emptySet())

    /**
     * Latest snapshot shared by the logging and trait methods; reading it before
     * updateChallengeData has run throws UninitializedPropertyAccessException.
     */
    private lateinit var dataForChallenge: ChallengeData

    private val _challengeData: MutableLiveData<ChallengeData?> = MutableLiveData()
    val challengeData: LiveData<ChallengeData?> = _challengeData

    private suspend fun user(): User? = userManagementProvider.getUser()

    /**
     * Replaces the stored challenge rather than editing it: the old entry is removed and the list
     * saved, then a copy carrying newStatus is added. The returned copy is what callers should
     * keep using.
     */
    private suspend fun changeChallengeStatus(currentChallenge: Challenge, newStatus: ChallengeStatus): Challenge {
        val oldStatus = currentChallenge.status
        val newChallenge = oralBPreferences.getChallenges().toMutableList().apply {
            remove(currentChallenge)
        }.also {
            oralBPreferences.saveChallenges(it, false)
        }.run {
            currentChallenge.copy(status = newStatus).also {
                oralBPreferences.addChallenge(it)
            }
        }

        // A move into PendingCompletion is stored but not reported; the later move to Completed or
        // Canceled triggers the recompute and the status event.
        if (newChallenge.status != oldStatus && newChallenge.status !is ChallengeStatus.PendingCompletion) {
            updateChallengeData(newChallenge)
            logChallengeStatus(newChallenge, dataForChallenge)
        }

        return newChallenge

    }

    /**
     * Works on day starts: from the day after endDate through endDate+2 an Active challenge is
     * pending, and from endDate+3 onward it is completed. Example: endDate on day 30 at 20:00
     * gives pending on days 31 and 32 and completed from day 33; day 30 itself stays Active.
     */
    private fun checkStatusForChallenge(challenge: Challenge): ChallengeStatus {
        val firstEligibleSyncDate = challenge.endDate.plusDays(3).startOfDay()
        val lastEligibleSyncDate = challenge.endDate.plusDays(2).startOfDay()
        val now = ZonedDateTime.now()
        val currentDate = now.startOfDay()
        val currentStatus = challenge.status

        return when (currentStatus) {
            ChallengeStatus.Active -> {
                // Both halves require the current day start to lie after endDate; together they
                // cover the days before and on lastEligibleSyncDate.
                if ((currentDate.isBefore(lastEligibleSyncDate) && currentDate.isAfter(challenge.endDate)) || (currentDate.isEqual(
                        lastEligibleSyncDate
                    ) && currentDate.isAfter(challenge.endDate))
                ) {
                    ChallengeStatus.PendingCompletion(now)
                } else if (currentDate == firstEligibleSyncDate || currentDate.isAfter(
                        firstEligibleSyncDate
                    )
                ) {
                    // An Active challenge first checked on or after endDate+3 skips
                    // PendingCompletion and goes straight to Completed.
                    ChallengeStatus.Completed(now)
                } else challenge.status
            }
            is ChallengeStatus.PendingCompletion -> {
                if (currentDate == firstEligibleSyncDate || currentDate.isAfter(
                        firstEligibleSyncDate
                    )
                ) {
                    ChallengeStatus.Completed(now)
                } else challenge.status
            }
            else -> {
                // Canceled and Completed challenges keep their status, so a finished challenge is
                // never reopened.
                challenge.status
            }
        }
    }

    /**
     * The default argument reads the lateinit field, so callers that omit it need
     * updateChallengeData to have run. The null check only stops the event when null is passed
     * explicitly.
     */
    private fun logChallengeStatus(challenge: Challenge, dataForChallenge: ChallengeData? = this.dataForChallenge) {
        if (dataForChallenge == null) return

        val handleId = brush.value?.macAddress
        val handleType = brush.value?.displayName(oralBPreferences.sonosMetadataLiveData.value)
        val brushHeadType: BrushHead.Type? = oralBPreferences.brushHeadTypeLiveData.value
        val firmwareVersion = brush.value?.getFirmwareVersionString()

        val startDate = challenge.startDate
        val computedEndDate = challenge.computedEndDate
        val status = challenge.status
        val actualEndDate = challenge.actualEndDate
        val tierLevel = dataForChallenge.tierLevel
        val pointTotal = dataForChallenge.pointTotal

        val bundle = Bundle()

        handleId?.let { bundle.putString("handle_id", it) }
        handleType?.let { bundle.putString("handle_type", it) }
        firmwareVersion?.let { bundle.putString("firmware_version", it) }
        brushHeadType?.let { bundle.putString("brush_head_type", analyticsService.getDtcBrushType(it)) }

        bundle.putString(
            "status",
            when (status) {
                // Maps each status to the string sent in the event; Active is compared by
                // equality, the others are matched by type.
                ChallengeStatus.Active -> "active"
                is ChallengeStatus.Canceled -> "cancel"
                is ChallengeStatus.PendingCompletion -> "pending_completion"
                is ChallengeStatus.Completed -> "complete"
                else -> {
                    // Any other status calls internalError and returns, so no challenge_status
                    // event is logged.
                    internalError()
                    return
                }
            }
        )
        // Dates are sent as UTC ISO-8601 strings from ZonedDateTime.toString, whatever zone the
        // challenge was created in.
        bundle.putString("start_date", startDate.withZoneSameInstant(ZoneOffset.UTC).toString())
        bundle.putString("calculated_end_date", computedEndDate.withZoneSameInstant(ZoneOffset.UTC).toString())
        actualEndDate?.let { bundle.putString("actual_end_date", it.withZoneSameInstant(ZoneOffset.UTC).toString()) }
        bundle.putString("tier_level", tierLevel.id)
        bundle.putInt("point_score", pointTotal)

        analyticsService.logEvent("challenge_status", bundle)
    }

    /**
     * Sends the same handle, firmware, tier and score fields as logChallengeStatus, but leaves out
     * status and actual end date.
     */
    private fun logPointsEarned(challenge: Challenge, dataForChallenge: ChallengeData? = this.dataForChallenge) {
        if (dataForChallenge == null) return

        val handleId = brush.value?.macAddress
        val handleType = brush.value?.displayName(oralBPreferences.sonosMetadataLiveData.value)
        val brushHeadType: BrushHead.Type? = oralBPreferences.brushHeadTypeLiveData.value
        val firmwareVersion = brush.value?.getFirmwareVersionString()

        val startDate = challenge.startDate
        val computedEndDate = challenge.computedEndDate
        val tierLevel = dataForChallenge.tierLevel
        val pointTotal = dataForChallenge.pointTotal

        val bundle = Bundle()

        handleId?.let { bundle.putString("handle_id", it) }
        handleType?.let { bundle.putString("handle_type", it) }
        firmwareVersion?.let { bundle.putString("firmware_version", it) }
        brushHeadType?.let { bundle.putString("brush_head_type", analyticsService.getDtcBrushType(it)) }

        bundle.putString("start_date", startDate.withZoneSameInstant(ZoneOffset.UTC).toString())
        bundle.putString("calculated_end_date", computedEndDate.withZoneSameInstant(ZoneOffset.UTC).toString())
        bundle.putString("tier_level", tierLevel.id)
        bundle.putInt("point_score", pointTotal)

        analyticsService.logEvent("points_earned", bundle)
    }

    /**
     * Counts sessions from the start of the start day to the end of the end day, then caps each
     * local calendar day at two points. Example: days with 3, 1 and 0 sessions give 2 + 1 + 0 = 3.
     */
    private suspend fun pointsEarned(challenge: Challenge): Int {
        val from = challenge.startDate.startOfDay()
        val to = challenge.endDate.endOfDay()
        // This cast throws if the injected interactor is any other SessionsInteractor implementation.
        val sessionsDatabase = sessionsInteractor as OBSessionsInteractor
        val sessions = withContext(sessionsDatabase.dispatcher) {
            sessionsDatabase.getAllSessionsInDateRange(from, to)
        }

        val groupedSessionsByDay = sessions.groupBy {
            // The grouping key is local midnight of the session start in the device's default
            // zone, so a trip across zones can move a session to another day.
            ZonedDateTime
                .ofInstant(
                    Instant.ofEpochMilli(it.sessionData!!.startTime),
                    ZoneId.systemDefault()
                )
                .withHour(0)
                .withMinute(0)
                .withSecond(0)
                .withNano(0)
        }

        // At most two points can be earned per day
        val points = groupedSessionsByDay
            .values
            .sumOf {
                // Equivalent to min(size, 2).
                when {
                    it.size < 2 -> it.size
                    else -> 2
                }
            }

        // Posted as a side effect of every recompute.
        macAddresses.postValue(sessions.map { it.macAddress }.toSet())

        return points
    }

    /**
     * Returns the raw session count for the day with no two-per-day cap, unlike pointsEarned.
     */
    private suspend fun pointsEarnedOnDay(day: ZonedDateTime): Int {
        val from = day.startOfDay()
        val to = day.endOfDay()
        val sessionsDatabase = sessionsInteractor as OBSessionsInteractor
        return withContext(sessionsDatabase.dispatcher) {
            sessionsDatabase.getAllSessionsInDateRange(from, to)
        }.size
    }

    /**
     * Recomputes and logs points before the status switch, so the points event carries the totals
     * reached while the challenge was pending.
     */
    private suspend fun shiftFromPendingToCompleted(challenge: Challenge) {
        val data = updateChallengeData(challenge)
        logPointsEarned(challenge, data)
        val challengeStatusCompleted = ChallengeStatus.Completed(ZonedDateTime.now())
        changeChallengeStatus(challenge, challengeStatusCompleted)
    }

    /**
     * A null from getSpecificChallenge ends the call silently, with nothing stored or logged.
     */
    suspend fun startChallenge(type: ChallengeType, startDate: ZonedDateTime = ZonedDateTime.now()) {
        val newChallenge = Challenge.getSpecificChallenge(ChallengeStatus.Active, type, startDate) ?: return
        oralBPreferences.addChallenge(newChallenge)
        oralBPreferences.setActiveChallenge(newChallenge)
        // Must come before the logging and trait calls below, because they read dataForChallenge,
        // which this call sets.
        updateChallengeData(newChallenge)

        logChallengeStatus(newChallenge)
        logPointsEarned(newChallenge)
        updateChallengeStatusTraits(newChallenge)
    }

    private fun tierLevelEarned(pointTotal: Int): ChallengeTier = ThirtyDayChallengeTier.tierLevelEarned(pointTotal)

    /**
     * The status here is only computed, not saved; checkChallengeAndUpdate passes it to
     * changeChallengeStatus to persist it.
     */
    private suspend fun updateChallengeData(challenge: Challenge): ChallengeData {
        val pointTotal = pointsEarned(challenge)
        val tierLevel = tierLevelEarned(pointTotal)
        val challengeStatus = checkStatusForChallenge(challenge)

        // The field is set before posting, so synchronous readers see the new value at once while
        // challengeData observers receive it later on the main thread.
        this.dataForChallenge = ChallengeData(
            pointTotal = pointTotal,
            completedSessions = pointTotal,
            tierLevel = tierLevel,
            status = challengeStatus
        )

        _challengeData.postValue(
            dataForChallenge
        )

        return dataForChallenge
    }

    /**
     * Does nothing when no user is signed in; otherwise sends the current point total as a single
     * trait.
     */
    private suspend fun updateChallengePointsEarnedTrait() {
        user()?.let { userProfile ->
            val pointTotal = dataForChallenge.pointTotal
            consumerDataPlatformService.identifyUser(
                userProfile,
                RudderTraits().apply {
                    put(
                        "trait30DayChallengeAppCurrentPointsIdValue",
                        pointTotal
                    )
                }
            )
        }
    }

    /**
     * The opt-in date is the challenge start converted to UTC and formatted with a literal Z
     * suffix, for example 2000-01-01T09:30:00.000Z.
     */
    private suspend fun updateChallengeStatusTraits(newChallenge: Challenge) {
        user()?.let { userProfile ->
            val currentDate = newChallenge.startDate.withZoneSameInstant(ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))

            // Only an Active challenge counts as opted in. For any other status, such as Canceled,
            // just the indicator "N" is sent, without a date or points.
            val statefulOn = newChallenge.status == ChallengeStatus.Active
            val pointTotal = dataForChallenge.pointTotal

            consumerDataPlatformService.identifyUser(
                userProfile,
                RudderTraits().apply {
                    put("trait30DayChallengeAppOptIndicatorIdValue", if (statefulOn) "Y" else "N")

                    if (statefulOn) {
                        put("trait30DayChallengeAppOptDateIdValue", currentDate)
                        put(
                            "trait30DayChallengeAppCurrentPointsIdValue",
                            pointTotal
                        )
                    }
                }
            )
        }
    }

    /**
     * Notifications are scheduled before the status change; the saved Canceled copy is then used
     * for the trait update.
     */
    suspend fun cancelChallenge(challenge: Challenge) {
        challengeNotificationManager.schedule()
        val challengeStatusCanceled = ChallengeStatus.Canceled(ZonedDateTime.now())
        val newChallenge = changeChallengeStatus(challenge, challengeStatusCanceled)
        updateChallengeStatusTraits(newChallenge)
    }

    /**
     * Checks the stored power habits challenge, when there is one.
     */
    suspend fun checkChallengeAndUpdate(trigger: ChallengeUpdateTrigger) {
        oralBPreferences.getPowerHabitsChallenge()?.let { checkChallengeAndUpdate(it, trigger) }
    }

    /**
     * First computes and saves the status the dates call for. Example: an Active challenge checked
     * on day 31 after a day-30 end becomes PendingCompletion. A HANDLE_SESSION_SYNC then completes
     * it at once, while other triggers return and wait until day 33.
     */
    suspend fun checkChallengeAndUpdate(challenge: Challenge, trigger: ChallengeUpdateTrigger) {

        val challengeData = updateChallengeData(challenge)
        val challengeStatusAfterSpecificStatusCheck = challengeData.status

        val updatedChallenge = changeChallengeStatus(challenge, challengeStatusAfterSpecificStatusCheck)

        when {
            // A handle sync during the pending days completes the challenge early instead of
            // waiting for endDate+3.
            trigger == ChallengeUpdateTrigger.HANDLE_SESSION_SYNC && challengeData.status is ChallengeStatus.PendingCompletion -> {
                shiftFromPendingToCompleted(updatedChallenge)
            }
            // APP_START never reaches points logging, and pending challenges from non-handle
            // triggers are left as they are.
            trigger == ChallengeUpdateTrigger.APP_START || challengeData.status is ChallengeStatus.PendingCompletion -> {
                return
            }
            else -> {
                // Recomputes again because changeChallengeStatus may have replaced the challenge
                // after the first computation.
                val updatedChallengeData = updateChallengeData(updatedChallenge)
                logPointsEarned(updatedChallenge, updatedChallengeData)
                if (trigger == ChallengeUpdateTrigger.LIVE_BRUSHING || trigger == ChallengeUpdateTrigger.HANDLE_SESSION_SYNC) updateChallengePointsEarnedTrait()
            }
        }
    }


    /**
     * Only POWER_HABITS produces information; any other type calls internalError and yields null.
     */
    fun getChallengeInformation(challengeType: ChallengeType = ChallengeType.POWER_HABITS): ChallengeInformation? = when (challengeType) {
        ChallengeType.POWER_HABITS -> {
            val liUser = userManagementProvider.isLoggedIn()
            // Having a brush means the preferences currently hold a non-null brush value, which
            // depends on what the LiveData has been given so far.
            val liHandle = oralBPreferences.brushLiveData.value != null

            PowerHabitsInformation(
                challengeRequirements = PowerChallengeRequirements(
                    loggedIn = liUser,
                    hasBrush = liHandle
                )
            )
        }
        else -> {
            internalError()
            null
        }
    }

    /**
     * Only the stored power habits challenge is checked, and it counts only when its status is
     * Active.
     */
    fun isActiveChallengePresent(): Boolean {
        val storedPowerHabitsChallenge: Challenge? = oralBPreferences.getPowerHabitsChallenge()

        var isActivePowerHabitsChallengePresent = false

        storedPowerHabitsChallenge?.let {
            if (it.status is ChallengeStatus.Active) {
                isActivePowerHabitsChallengePresent = true
            }
        }

        return isActivePowerHabitsChallengePresent
    }

    suspend fun pointsEarnedToday(): Int = pointsEarnedOnDay(ZonedDateTime.now())

    /**
     * Compares the raw count of sessions today, so 0, 1 or 2 sessions give true and a third gives
     * false.
     */
    suspend fun shouldCelebratePointsEarned(): Boolean = pointsEarnedToday() <= 2

    /**
     * The id is what analytics receives as tier_level; ordinal and level are carried for callers.
     */
    abstract class ChallengeTier(val id: String, val ordinal: Int, val level: String) {

        abstract fun isNone(): Boolean

        /**
         * Sentinel tier with ordinal -1, the only tier declared here whose isNone returns true.
         */
        object NONE : ChallengeTier(id = "none", ordinal = -1, level = "none") {
            override fun isNone() = true
        }

    }
}
