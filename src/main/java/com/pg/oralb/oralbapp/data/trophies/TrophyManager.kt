/*
 * Holds the registered session and journey trophies, evaluates them against brushing sessions and
 * journeys, and publishes the newly unlocked ones through LiveData. registerTrophy sorts each
 * trophy into one of two lists and keeps at most one trophy per TrophyId. process resets every
 * session trophy, merges and sorts all sessions by start time, and feeds them in order to each
 * trophy that is still locked. unlockJourneyTrophy does the same for a single journey. The date
 * helpers share one Calendar field, and each call sets its time first, overwriting the time left
 * by the previous call.
 */
package com.pg.oralb.oralbapp.data.trophies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import codes.alchemy.oralb.blesdk.devices.model.Brush

import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.journeys.Journey
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.AnalyticsService

import java.util.Calendar

import timber.log.Timber

/**
 * Keeps the registered session and journey trophies and evaluates them against
 * brushing sessions and journeys.
 */
class TrophyManager(
    private val oralBPreferences: OralBPreferences,
    private val analytics: AnalyticsService,
    _recentlyUnlockedTrophies: MutableLiveData<List<Trophy>> = MutableLiveData(emptyList()),
) {
    /**
     * Reads the current LiveData value, or an empty list if it is null. postValue is applied
     * later, so right after process this can still hold the older list.
     */
    val recentlyUnlockedList: List<Trophy>
        get() = recentlyUnlocked.value ?: emptyList()
    private val sessionTrophies = mutableListOf<SessionTrophy>()
    private val journeyTrophies = mutableListOf<JourneyTrophy>()
    private val mutableRecentlyUnlocked = _recentlyUnlockedTrophies
    val recentlyUnlocked: LiveData<List<Trophy>> get() = mutableRecentlyUnlocked
    /**
     * Uses the default time zone and locale, so "day" in the helpers below means the local
     * calendar date.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Start time of the latest session seen by the last process call. It is null if there were no
     * sessions or if that session has no sessionData.
     */
    var lastSessionTime: Long? = null
        private set

    /**
     * Return true if the trophy was added
     */
    private fun addJourneyTrophy(trophy: JourneyTrophy): Boolean {
        // Duplicate check by trophyId. A second trophy with the same id is dropped and the first
        // instance stays registered.
        val existingTrophy = journeyTrophies.firstOrNull { it.trophyId == trophy.trophyId }
        return if (null == existingTrophy) {
            journeyTrophies.add(trophy)
            true
        } else false
    }

    /**
     * Return true if the trophy was added
     */
    private fun addSessionTrophy(trophy: SessionTrophy): Boolean {
        val existingTrophy = sessionTrophies.firstOrNull { it.trophyId == trophy.trophyId }
        return if (null == existingTrophy) {
            sessionTrophies.add(trophy)
            true
        } else false
    }

    fun getDayOfWeek(session: GuidedCoachingSession): Int {
        // A missing sessionData or startTime counts as time 0, which is the epoch as seen in the
        // local zone.
        calendar.timeInMillis = session.sessionData?.startTime ?: 0
        return calendar[Calendar.DAY_OF_WEEK]
    }

    fun getHourOfDay(session: GuidedCoachingSession): Int {
        calendar.timeInMillis = session.sessionData?.startTime ?: 0
        return calendar[Calendar.HOUR_OF_DAY]
    }

    /**
     * Minutes since local midnight, in the range 0 to 1439. For example, 14:35 gives 14 * 60 + 35
     * = 875.
     */
    fun getMinuteOfDay(session: GuidedCoachingSession): Int {
        calendar.timeInMillis = session.sessionData?.startTime ?: 0
        val hourOfDay = calendar[Calendar.HOUR_OF_DAY]
        val minuteOfHour = calendar[Calendar.MINUTE]
        return hourOfDay * 60 + minuteOfHour
    }

    /**
     * True only if the second session falls on the calendar day after the first, not within 24
     * hours of it. For example, 23:50 Monday followed by 00:10 Tuesday gives true. Comparing year
     * together with day-of-year means 31 December plus one day matches 1 January of the next year.
     */
    fun isNextDay(
        firstSession: GuidedCoachingSession,
        secondSession: GuidedCoachingSession
    ): Boolean {
        calendar.timeInMillis = firstSession.sessionData?.startTime ?: 0
        // advance the date by one day
        calendar.add(Calendar.DATE, 1)
        val compareCal = Calendar.getInstance()
        compareCal.timeInMillis = secondSession.sessionData?.startTime ?: 0
        return calendar[Calendar.YEAR] == compareCal[Calendar.YEAR] &&
                calendar[Calendar.DAY_OF_YEAR] == compareCal[Calendar.DAY_OF_YEAR]
    }

    fun isNotNextDay(
        firstSession: GuidedCoachingSession,
        secondSession: GuidedCoachingSession
    ): Boolean {
        return !isNextDay(firstSession, secondSession)
    }

    /**
     * Compares calendar dates only, so 00:01 and 23:59 on the same date count as the same day.
     */
    fun isDifferentDay(
        firstSession: GuidedCoachingSession,
        secondSession: GuidedCoachingSession
    ): Boolean {
        calendar.timeInMillis = firstSession.sessionData?.startTime ?: 0
        val compareCal = Calendar.getInstance()
        compareCal.timeInMillis = secondSession.sessionData?.startTime ?: 0
        return calendar[Calendar.YEAR] != compareCal[Calendar.YEAR] ||
                calendar[Calendar.DAY_OF_YEAR] != compareCal[Calendar.DAY_OF_YEAR]
    }

    fun isSameDay(
        firstSession: GuidedCoachingSession,
        secondSession: GuidedCoachingSession
    ): Boolean {
        return !isDifferentDay(firstSession, secondSession)
    }

    /**
     * The result depends on the clock at the moment of the call, so the same session gives a
     * different answer on a later day.
     */
    fun isToday(firstSession: GuidedCoachingSession): Boolean {
        calendar.timeInMillis = firstSession.sessionData?.startTime ?: 0
        val compareCal = Calendar.getInstance()
        compareCal.timeInMillis = System.currentTimeMillis()
        return calendar[Calendar.YEAR] == compareCal[Calendar.YEAR] &&
                calendar[Calendar.DAY_OF_YEAR] == compareCal[Calendar.DAY_OF_YEAR]
    }

    /**
     * Matches only the exact calendar date seven days on, not any day within the week.
     */
    fun isSevenDaysLater(
        firstSession: GuidedCoachingSession,
        secondSession: GuidedCoachingSession
    ): Boolean {
        calendar.timeInMillis = firstSession.sessionData?.startTime ?: 0
        // advance the date by seven days
        calendar.add(Calendar.DATE, 7)
        val compareCal = Calendar.getInstance()
        compareCal.timeInMillis = secondSession.sessionData?.startTime ?: 0
        return calendar[Calendar.YEAR] == compareCal[Calendar.YEAR] &&
                calendar[Calendar.DAY_OF_YEAR] == compareCal[Calendar.DAY_OF_YEAR]
    }

    /**
     * Returns null and posts nothing if no registered journey trophy has this id or if
     * updateFromJourney is not true. On success it copies target and progress from the journey and
     * posts a one-item list, which replaces any list posted before.
     */
    fun unlockJourneyTrophy(journey: Journey): Trophy? {
        val trophy = journeyTrophies.firstOrNull { it.trophyId == journey.trophyId }
        val list = mutableListOf<Trophy>()
        if (trophy?.updateFromJourney(journey) == true) {
            trophy.target = journey.selectedLengthInDays
            trophy.progress = journey.progressDays
            Timber.d("Trophy unlocked $trophy")
            list.add(trophy)
            analytics.logAchievementUnlocked(trophy)
            mutableRecentlyUnlocked.postValue(list)

            return trophy
        }
        return null
    }

    /**
     * Process a set of sessions to derive trophies. Return the trophies whose
     * progress changed.
     */
    fun process(
        existingSessions: List<GuidedCoachingSession>?,
        newSessions: List<GuidedCoachingSession>?
    ): List<SessionTrophy> {
        // Keyed by numeric id, so a trophy changed by several sessions is returned only once.
        val allTrophies = hashMapOf<Int, SessionTrophy>()
        val comboSessionList = mutableListOf<GuidedCoachingSession>()

        // Reset all trophies
        for (trophy in sessionTrophies) {
            // Each call replays the whole session history, so progress must start again from the
            // reset state.
            trophy.reset()
        }

        // Build list of all sessions to process
        existingSessions?.let { comboSessionList.addAll(it) }
        if (!newSessions.isNullOrEmpty()) {
            comboSessionList.addAll(newSessions)
        }
        if (comboSessionList.size > 1) {
            // Sessions without a start time sort as 0 and therefore come first. The last element
            // is the latest session that has a time.
            comboSessionList.sortBy { it.sessionData?.startTime ?: 0L }
        }

        // save the timestamp of the last session
        lastSessionTime = comboSessionList.lastOrNull()?.sessionData?.startTime

        // Process sessions
        val recentlyUnlockedList = mutableListOf<SessionTrophy>()
        // The outer loop runs over sessions and the inner loop over trophies, and index is the
        // position in the sorted combined list. Once a trophy unlocks, it is skipped for every
        // later session.
        comboSessionList.forEachIndexed { index, session ->
            for (trophy in sessionTrophies) {
                if (!trophy.isUnlocked) {
                    val hasChanged = trophy.evaluate(index, session)
                    // Only locked trophies are evaluated, so a trophy is added at most once per
                    // call.
                    if (trophy.isUnlocked) {
                        recentlyUnlockedList.add(trophy)
                        Timber.d("Trophy unlocked $trophy")
                        analytics.logAchievementUnlocked(trophy)
                    }
                    if (hasChanged) {
                        allTrophies[trophy.trophyId.id] = trophy
                    }
                }
            }
        }

        // Posted even when empty, which clears the list from an earlier call.
        mutableRecentlyUnlocked.postValue(recentlyUnlockedList)

        // The order follows HashMap iteration, not session order.
        return allTrophies.toList().map { it.second }
    }

    /**
     * True only for the five listed types. Null and every other type give false.
     */
    fun isSonosBrush(brushType: Brush.Type?): Boolean {
        return Brush.Type.SONOS == brushType || Brush.Type.SONOS_X_MODE == brushType ||
                Brush.Type.SONOS_G4 == brushType || Brush.Type.SONOS_G5 == brushType ||
                Brush.Type.SONOS_BIG_TI == brushType
    }

    /**
     * Both preference values must have been set; while either LiveData holds null, this returns
     * false.
     */
    fun hasRequiredPreferences(): Boolean {
        return oralBPreferences.brushHeadExpirationLiveData.value != null &&
                oralBPreferences.brushHeadTypeLiveData.value != null
    }

    /**
     * Anything that is not a SessionTrophy is cast to JourneyTrophy, so any other Trophy subtype
     * throws ClassCastException. A duplicate id is silently ignored.
     */
    fun registerTrophy(trophy: Trophy) {
        when (trophy) {
            is SessionTrophy -> addSessionTrophy(trophy)
            else -> addJourneyTrophy(trophy as JourneyTrophy)
        }
    }

    fun unregisterJourneyTrophy(trophyId: TrophyId): Boolean {
        // Removes every journey trophy with this id and returns true if at least one was removed.
        return journeyTrophies.removeAll { it.trophyId == trophyId }
    }

    private fun unregisterSessionTrophy(trophyId: TrophyId): Boolean {
        return sessionTrophies.removeAll { it.trophyId == trophyId }
    }

    // Unregisters the session trophies whose progress reached their target
    fun removeCompletedTrophies(trophies: List<Trophy>) {
        // A trophy counts as complete only when progress equals target exactly. The trophies are
        // collected first and then removed from the session list only, by id.
        val removedTrophyList = mutableListOf<Trophy>()
        for (trophy in trophies) {
            if (trophy.target == trophy.progress) {
                // Trophy is complete
                removedTrophyList.add(trophy)
            }
        }
        for (trophy in removedTrophyList) {
            unregisterSessionTrophy(trophy.trophyId)
        }
    }

    fun clearRecentlyUnlocked() {
        // Sets the value synchronously through setValue, which LiveData allows only on the main
        // thread. A postValue that is still pending can overwrite this afterwards.
        mutableRecentlyUnlocked.value = emptyList()
    }
}
