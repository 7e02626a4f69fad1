/*
 * Keeps the app's trophy definitions in step with stored trophy rows. Each call rebuilds every
 * trophy object from createAllTrophies, pairs it with its row by badge id, and drops trophies
 * whose row already has an unlock time. checkJourneyTrophies tests one journey against the
 * matching brush trophy, while evaluateTrophies replays brushing events in start-time order
 * through the progress trophies. Both paths write their result as a RoomTrophy row on the IO
 * dispatcher, append the trophies they report to unlockedTrophies, and pass each one to trophySync
 * with the current user's id. The day and hour helpers share the calendar field and set its time
 * again on every call.
 */
package unnamed

import timber.log.Timber

import com.pg.oralb.oralbapp.data.model.journeys.Journey
import com.pg.oralb.usermanagement.data.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Every lateinit field must be assigned before the first method that reads it runs, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
class TrophyRepository {
    lateinit var preferenceStore: AppPreferenceStore
    lateinit var trophySync: MedalSyncer
    lateinit var repository: HistoryRepository
    /**
     * Shared by getHourOfDay, isNextDay and isDifferentDay. Each of them overwrites its time
     * before reading it, so no value carries over from one call to the next, and this calendar's
     * zone decides the hour and day they report.
     */
    lateinit var calendar: Calendar
    lateinit var trophyRoomRepository: TrophyRecordStore
    /**
     * Only ever appended to here, by checkJourneyTrophies and evaluateTrophies. When its value is
     * null, the new trophies become the whole list.
     */
    lateinit var unlockedTrophies: ObservableValue<List<Trophy>>
    lateinit var notifier: ObservableValue<*>
    /**
     * Set by evaluateTrophies to the start time of its earliest event. It stays null when there
     * are no events or when the first sorted event has no session or start time.
     */
    var firstUnlockTime: Long? = null

    /**
     * Returns the brush trophy for this journey after recording it, or null when no active,
     * not-yet-unlocked trophy has the journey's trophy id or when that trophy does not accept the
     * journey.
     */
    suspend fun checkJourneyTrophies(journey: Journey): JourneyMatcher? {
        // filterBrushTrophies goes through computeTrophyProgress, so this lookup also rewrites
        // stored rows. Trophies whose row already has an unlock time are left out, which makes a
        // repeated journey for an unlocked trophy return null. If two trophies shared an id, the
        // first one would win.
        val unlocked =
            filterBrushTrophies().firstOrNull { it.badgeType.id == journey.trophyId.id }
                ?: return null
        val haveShow = unlocked.accepts(journey)
        if (!haveShow) return null

        // Copied onto the trophy before the row is built, so the saved sessions come from
        // journey.progressDays. The trophy object is freshly created by this call, so these values
        // persist only through the saved row.
        unlocked.level = journey.selectedLengthInDays
        unlocked.sessions = journey.progressDays

        Timber.d("Trophy unlocked $unlocked")

        // The unlock time is set only when isUnlocked is true. A null unlockedAt keeps the trophy
        // in the next computeTrophyProgress result, so later journeys can still update it.
        val entity = RoomTrophy(
            trophyId = unlocked.badgeType.id,
            unlockedAt = if (unlocked.isUnlocked) System.currentTimeMillis() else null,
            sessionsNeeded = unlocked.sessionsNeeded,
            sessions = unlocked.sessions,
            dataEventSentMemberId = null
        )
        saveTrophyRecord(entity)
        // The accepted trophy is appended whether or not isUnlocked is true.
        unlockedTrophies.value = unlockedTrophies.value?.plus(unlocked) ?: listOf(unlocked)
        // The user flow's value must be a User or the cast throws. A null or blank userId, for
        // example "  ", is passed on as null.
        trophySync.syncTrophy(
            unlocked.badgeType,
            (trophySync.trophyMapper.userManager.gcasInfoFlow.value as User).userId?.takeIf { it.isNotBlank() }
        )

        return unlocked
    }

    /**
     * Builds the active trophy list and, for each one not yet unlocked, normalises its stored row.
     * Rows come from one read on the IO dispatcher, and every normalised row costs one update plus
     * one read. The returned objects are new on every call and follow the order of
     * createAllTrophies.
     */
    suspend fun computeTrophyProgress(): List<Trophy> {
        val roomTrophies: List<RoomTrophy> =
            withContext(Dispatchers.IO) { repository.getRoomTrophies() }

        // Only trophies without a stored unlock time are refreshed
        val include = getActiveTrophies().map { trophy ->
            val existing = roomTrophies.firstOrNull { it.trophyId == trophy.badgeType.id }
            TrophyWithProgress(trophy, existing)
        }.filter {
            // A trophy with no row gives null here through the safe call, so it is kept alongside
            // rows whose unlockedAt is null.
            it.roomTrophy?.unlockedAt == null
        }

        return include.map {
            val trophy = it.managerTrophy
            val room = it.roomTrophy

            if (room != null) {
                // A stored sessionsNeeded of 0 falls back to the trophy's own value. For example,
                // a row with 0 for LUNCH_TIME_BRUSHER is rewritten with 5. The stored sessions are
                // kept as they are.
                val sessions = if (room.sessionsNeeded == 0) trophy.sessionsNeeded else room.sessionsNeeded
                val updatedRoomTrophy = RoomTrophy(
                    trophyId = room.trophyId,
                    unlockedAt = room.unlockedAt,
                    sessionsNeeded = sessions,
                    sessions = room.sessions,
                    dataEventSentMemberId = room.dataEventSentMemberId
                )
                // The row is written back even when sessionsNeeded was already non-zero, so every
                // kept row is rewritten.
                withContext(Dispatchers.IO) { repository.updateTrophy(updatedRoomTrophy) }
                // Read back after the update so the pair holds the row as stored.
                val storedTrophy = withContext(Dispatchers.IO) { repository.findTrophy(updatedRoomTrophy.trophyId) }

                TrophyWithProgress(trophy, storedTrophy)
            } else {
                it
            }
        }.map {
           // Only the trophy definition leaves this method; the paired row is not part of the
           // returned list.
           it.managerTrophy
        }.toList()
    }

    /**
     * A missing session counts as time 0, so the result is the hour of the epoch in the calendar's
     * zone (0 when that zone is UTC).
     */
    fun getHourOfDay(event: BrushingEvent): Int {
        calendar.timeInMillis = event.session?.startTime ?: 0L
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    /**
     * True when the second event falls on the calendar day after the first. For example, if the
     * first is on the last day of a year and the second on the first day of the next, adding one
     * day rolls the year as well, so YEAR and DAY_OF_YEAR both match.
     */
    fun isNextDay(first: BrushingEvent, second: BrushingEvent): Boolean {
        calendar.timeInMillis = first.session?.startTime ?: 0L
        // Adding a DATE day moves the shared calendar itself, which is why every helper sets
        // timeInMillis again before using it.
        calendar.add(Calendar.DATE, 1)
        // The second event is read in the default time zone of Calendar.getInstance, while the
        // first uses the calendar field's zone.
        val other = Calendar.getInstance()
        other.timeInMillis = second.session?.startTime ?: 0L
        return calendar.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            calendar.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Compares YEAR together with DAY_OF_YEAR, so the same day number in two different years still
     * counts as different. A missing session is treated as time 0.
     */
    fun isDifferentDay(first: BrushingEvent, second: BrushingEvent): Boolean {
        calendar.timeInMillis = first.session?.startTime ?: 0L
        val other = Calendar.getInstance()
        other.timeInMillis = second.session?.startTime ?: 0L
        return calendar.get(Calendar.YEAR) != other.get(Calendar.YEAR) ||
            calendar.get(Calendar.DAY_OF_YEAR) != other.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Two events without sessions both fall on the epoch's day, so they count as the same day.
     */
    fun isSameDay(first: BrushingEvent, second: BrushingEvent): Boolean {
        return !isDifferentDay(first, second)
    }

    // Display-only tiles are not tracked as active trophies
    fun getActiveTrophies(): ArrayList<Trophy> {
        // Builds a new ArrayList from a fresh createAllTrophies list on every call. Filtering
        // keeps the definition order, which the lookups by badge id depend on.
        return createAllTrophies().filter { it !is BaseTileItem }.toCollection(ArrayList())
    }

    /**
     * Both filters rerun computeTrophyProgress in full, including its row rewrites, and keep only
     * trophies of the requested type.
     */
    suspend fun filterBrushTrophies(): List<JourneyMatcher> = computeTrophyProgress().filterIsInstance<JourneyMatcher>()

    suspend fun filterFunTrophies(): List<ProgressTrophy> = computeTrophyProgress().filterIsInstance<ProgressTrophy>()

    /**
     * Builds new trophy objects on every call and hands each this repository. Badge ids must be
     * unique, because every lookup takes the first trophy or row matching an id. Fields that an
     * entry does not set keep the defaults of its class.
     */
    fun createAllTrophies(): List<Trophy> {
        return listOf(
            WelcomeTrophy(this, false).apply {
                badgeType = BadgeType.WELCOME
                titleRes = R.string.trophy_common_section
                descRes = R.string.trophy_welcome_disc
                pushMessageRes = R.string.trophy_welcome_disc
                iconRes = R.drawable.tr1_active
                iconLockedRes = R.drawable.tr1_inactive
                nameRes = R.string.trophy_common_title
                level = 1
            },
            WelcomeIoTrophy(this, false).apply {
                badgeType = BadgeType.WELCOME_IO
                titleRes = R.string.trophy_common_section
                descRes = R.string.trophy_io_welcome_disc
                pushMessageRes = R.string.trophy_io_welcome_disc
                iconRes = R.drawable.tr2_active
                iconLockedRes = R.drawable.tr2_inactive
                nameRes = R.string.trophy_io_welcome_title
                level = 1
            },
            ModeRangeTrophy(this, false, 0).apply {
                badgeType = BadgeType.CAPTAIN_GUM_GUARD
                titleRes = R.string.trophy_gum_guard_section
                descRes = R.string.trophy_gum_guard_desc
                pushMessageRes = R.string.trophy_gum_guard_desc
                iconRes = R.drawable.tr3_active
                iconLockedRes = R.drawable.tr3_inactive
                nameRes = R.string.trophy_captain_gum_guard_title
                sessionsNeeded = 10
            },
            ModeRangeTrophy(this, false, 1).apply {
                badgeType = BadgeType.EARLY_RISER
                titleRes = R.string.trophy_early_riser_section
                descRes = R.string.trophy_early_riser_desc
                pushMessageRes = R.string.trophy_early_riser_desc
                iconRes = R.drawable.tr4_active
                iconLockedRes = R.drawable.tr4_inactive
                nameRes = R.string.trophy_early_riser_title
                sessionsNeeded = 5
            },
            ModeCounter(this, false, 1).apply {
                badgeType = BadgeType.LUNCH_TIME_BRUSHER
                titleRes = R.string.trophy_lunch_time_section
                descRes = R.string.trophy_lunch_time_desc
                pushMessageRes = R.string.trophy_lunch_time_desc
                iconRes = R.drawable.tr5_active
                iconLockedRes = R.drawable.tr5_inactive
                nameRes = R.string.trophy_lunch_time_title
                sessionsNeeded = 5
            },
            ModeCounter(this, false, 2).apply {
                badgeType = BadgeType.MIDNIGHT_BRUSHER
                titleRes = R.string.trophy_midnight_brusher_section
                descRes = R.string.trophy_midnight_brusher_desc
                pushMessageRes = R.string.trophy_midnight_brusher_desc
                iconRes = R.drawable.tr6_active
                iconLockedRes = R.drawable.tr6_inactive
                nameRes = R.string.trophy_midnight_brusher_title
                sessionsNeeded = 5
            },
            ModeCounter(this, false, 0).apply {
                badgeType = BadgeType.KISSABLE
                titleRes = R.string.trophy_kissable_section
                descRes = R.string.trophy_kissable_desc
                pushMessageRes = 2131234958
                iconRes = 2131234958
                iconLockedRes = R.drawable.tr7_inactive
                nameRes = R.string.trophy_kissable_title
                sessionsNeeded = 3
            },
            SimpleTrophy(this, false, 0).apply {
                badgeType = BadgeType.FRESH_BREATH
                titleRes = R.string.trophy_fresh_breath_section
                descRes = R.string.trophy_fresh_breath_desc
                pushMessageRes = R.string.trophy_fresh_breath_desc
                iconRes = R.drawable.tr8_active
                nameRes = R.string.trophy_fresh_breath_title
            },
            SimpleTrophy(this, false, 1).apply {
                badgeType = BadgeType.PLAQUE_FIGHTER
                titleRes = R.string.trophy_plaque_fighter_section
                descRes = R.string.trophy_plaque_fighter_desc
                pushMessageRes = R.string.trophy_plaque_fighter_desc
                iconRes = R.drawable.tr9_active
                nameRes = R.string.trophy_plaque_fighter_title
            },
            SimpleTrophy(this, false, 2).apply {
                badgeType = BadgeType.WHITENING
                titleRes = R.string.trophy_whitening_smile_section
                descRes = R.string.trophy_whitening_smile_desc
                pushMessageRes = R.string.trophy_whitening_smile_desc
                iconRes = R.drawable.tr10_active
                nameRes = R.string.trophy_whitening_smile_title
            },
            HealthTrophy(this, false, 0).apply {
                badgeType = BadgeType.GUM_HEALTH
                titleRes = R.string.trophy_any_gum_health_section
                descRes = R.string.trophy_any_gum_health_desc
                pushMessageRes = R.string.trophy_any_gum_health_desc
                iconRes = R.drawable.tr11_active
                nameRes = R.string.gum_health_trophy_title
            },
            HealthTrophy(this, false, 1).apply {
                badgeType = BadgeType.ORTHO_HEALTH
                titleRes = R.string.trophy_any_ortho_section
                descRes = R.string.trophy_any_ortho_desc
                pushMessageRes = R.string.trophy_any_ortho_desc
                iconRes = R.drawable.tr12_active
                nameRes = R.string.ortho_health_trophy_title
            },
            GoalTracker(this, false, 0).apply {
                satisfied = true
                badgeType = BadgeType.HAPPY_ANNIVERSARY
                titleRes = R.string.trophy_goal_tracker_section
                descRes = R.string.trophy_goal_tracker_desc
                pushMessageRes = R.string.trophy_goal_tracker_desc
                iconRes = R.drawable.tr13_active
                iconLockedRes = R.drawable.tr13_inactive
                nameRes = R.string.trophy_goal_tracker_title
                sessionsNeeded = 1
            },
            GoalTracker(this, false, 1).apply {
                satisfied = true
                badgeType = BadgeType.HIGH_MILEAGE
                titleRes = R.string.trophy_mileage_section
                descRes = R.string.trophy_mileage_desc
                pushMessageRes = R.string.trophy_mileage_desc
                iconRes = R.drawable.tr14_active
                iconLockedRes = R.drawable.tr14_inactive
                nameRes = R.string.trophy_mileage_title
                sessionsNeeded = 60 * 1000
            },
            CalendarRangeSelector(this, false).apply {
                badgeType = BadgeType.MOST_CONSISTENT1
                titleRes = R.string.trophy_consistent_section
                descRes = R.string.trophy_consistent_desc_first
                pushMessageRes =
                    R.string.trophy_consistent_desc_first
                iconRes = R.drawable.tr15_active
                iconLockedRes = R.drawable.tr15_inactive
                level = 10
                nameRes = R.string.trophy_consistent_title
            },
            SecondConsistentTrophy(this, false).apply {
                badgeType = BadgeType.MOST_CONSISTENT2
                titleRes = 2132020022
                descRes = R.string.trophy_consistent_desc_second
                pushMessageRes =
                    R.string.trophy_consistent_desc_second
                iconRes = R.drawable.tr16_active
                iconLockedRes = R.drawable.tr16_inactive
                level = 28
                nameRes = 2131951649
            },
            SelectionTracker(this, false).apply {
                satisfied = true
                badgeType = BadgeType.OVER_ACHIEVER
                titleRes = R.string.trophy_over_achiever_section
                descRes = R.string.trophy_over_achiever_desc
                pushMessageRes = R.string.trophy_over_achiever_desc
                iconRes = R.drawable.tr17_active
                iconLockedRes = R.drawable.tr17_inactive
                nameRes = R.string.trophy_over_achiever_title
                sessionsNeeded = 60
            },
            ModeCounter(this, false, 4).apply {
                badgeType = BadgeType.POWER_USER
                titleRes = R.string.trophy_power_user_section
                descRes = R.string.trophy_power_user_desc
                pushMessageRes = R.string.trophy_power_user_desc
                iconRes = R.drawable.tr18_active
                iconLockedRes = R.drawable.tr18_inactive
                nameRes = R.string.trophy_power_user_title
                sessionsNeeded = 3
            },
            ModeRangeTrophy(this, false, 3).apply {
                badgeType = BadgeType.SPARKLING_STAR
                titleRes = R.string.trophy_sparkling_star_section
                descRes = R.string.trophy_sparkling_star_desc
                pushMessageRes = R.string.trophy_sparkling_star_desc
                iconRes = R.drawable.tr19_active
                iconLockedRes = R.drawable.tr19_inactive
                nameRes = R.string.trophy_sparkling_star_title
                sessionsNeeded = 1
            },
            ModeCounter(this, false, 3).apply {
                badgeType = BadgeType.ORAL_CARE_REMINDERS
                titleRes = R.string.trophy_care_reminders_section
                descRes = R.string.trophy_care_reminders_desc
                pushMessageRes = 2132019972
                iconRes = R.drawable.tr20_active
                iconLockedRes = R.drawable.tr20_inactive
                nameRes = R.string.trophy_care_reminders_title
                sessionsNeeded = 7
            },
            StreakTracker(this, false, 1).apply {
                badgeType = BadgeType.MOST_IMPROVED
                titleRes = R.string.trophy_most_improved_section
                descRes = R.string.trophy_most_improved_desc
                pushMessageRes = 2132019971
                iconRes = R.drawable.tr21_active
                iconLockedRes = R.drawable.tr21_inactive
                nameRes = R.string.trophy_most_improved_title
                satisfied = true
                sessionsNeeded = 3
            },
            StreakTracker(this, false, 2).apply {
                satisfied = true
                badgeType = BadgeType.WELCOME_BACK
                titleRes = R.string.trophy_welcome_back_section
                descRes = R.string.trophy_welcome_back_desc
                pushMessageRes = 2132019976
                iconRes = R.drawable.tr32_active
                iconLockedRes = R.drawable.tr32_active
                nameRes = R.string.trophy_welcome_back_title
                sessionsNeeded = 2
            },
            GoalTracker(this, false, 2).apply {
                satisfied = true
                badgeType = BadgeType.MASTER_OF_BRUSHING
                titleRes = R.string.trophy_master_section
                descRes = R.string.trophy_master_desc
                pushMessageRes = 2132019970
                iconRes = R.drawable.tr31_active
                iconLockedRes = R.drawable.tr31_inactive
                nameRes = R.string.trophy_master_title
                sessionsNeeded = 3
            },
            GoalTracker(this, false, 4).apply {
                satisfied = true
                badgeType = BadgeType.WEEKEND_READY
                titleRes = R.string.trophy_weekend_ready_section
                descRes = R.string.trophy_weekend_ready_desc
                pushMessageRes = 2132019975
                iconRes = R.drawable.tr33_active
                iconLockedRes = 2131235551
                nameRes = R.string.trophy_weekend_ready_title
                sessionsNeeded = 1
            },
            StreakTracker(this, false, 0).apply {
                satisfied = true
                badgeType = BadgeType.ALWAYS_FRESH_CLEAN
                titleRes = R.string.trophy_always_fresh_clean_section
                descRes = R.string.trophy_always_fresh_clean_desc
                pushMessageRes = 2132019969
                iconRes = R.drawable.tr30_active
                iconLockedRes = R.drawable.tr30_inactive
                nameRes = R.string.trophy_always_fresh_clean_title
                sessionsNeeded = 1
            },
            GoalTracker(this, false, 3).apply {
                satisfied = true
                badgeType = BadgeType.THE_HUNDRED
                titleRes = R.string.trophy_the_hundred_section
                descRes = R.string.trophy_the_hundred_desc
                pushMessageRes = 2132019974
                iconRes = R.drawable.tr34_active
                iconLockedRes = R.drawable.tr34_active
                nameRes = R.string.trophy_the_hundred_title
                sessionsNeeded = 100 * 60
            },
            ModeRangeTrophy(this, false, 2).apply {
                badgeType = BadgeType.PLAQUE_BUSTER
                titleRes = R.string.trophy_plaque_buster_section
                descRes = R.string.trophy_plaque_buster_desc
                pushMessageRes = 2132019973
                iconRes = R.drawable.tr35_active
                iconLockedRes = R.drawable.tr35_inactive
                nameRes = R.string.trophy_plaque_buster_title
                sessionsNeeded = 10
            },
            StaticTrophy(this, false, 9).apply {
                badgeType = BadgeType.FOCUSED_CARE
                titleRes = 2132018819
            },
            ArchivedTrophy(this, false, 16).apply {
                badgeType = BadgeType.PROFESSIONAL_APPROVED
                titleRes = 2132018830
            },
            ArchivedTrophy(this, false, 9).apply {
                badgeType = BadgeType.FUN_OVER_ACHIEVER
                titleRes = 2132018827
            },
            StaticTrophy(this, false, 13).apply {
                badgeType = BadgeType.FUN_WELCOME_BACK
                titleRes = 2132018828
            },
            StaticTrophy(this, false, 10).apply {
                badgeType = BadgeType.FUN_AIRPORT
                titleRes = 2132018821
            },
            StaticTrophy(this, false, 12).apply {
                badgeType = BadgeType.FUN_JET_SETTER
                titleRes = 2132018824
            },
            StaticTrophy(this, false, 11).apply {
                badgeType = BadgeType.FUN_BOAT
                titleRes = 2132018826
            },
            ArchivedTrophy(this, false, 8).apply {
                badgeType = BadgeType.FUN_CLOCKWORK
                titleRes = 2132018825
            },
            ArchivedTrophy(this, false, 6).apply {
                badgeType = BadgeType.FUN_ADVENTURER
                titleRes = 2132018820
            },
            StaticTrophy(this, false, 15).apply {
                badgeType = BadgeType.FUN_MILEAGE
                titleRes = 2132018823
            },
            ArchivedTrophy(this, false, 7).apply {
                badgeType = BadgeType.FUN_ANNIVERSARY
                titleRes = 2132018822
            },
            StaticTrophy(this, false, 4).apply {
                badgeType = BadgeType.COMPLETE_CARE
                titleRes = 2132018811
            },
            StaticTrophy(this, false, 18).apply {
                badgeType = BadgeType.POWER_USER_LEGACY
                titleRes = 2132018829
            },
            StaticTrophy(this, false, 23).apply {
                badgeType = BadgeType.TIME_CONSISTENT
                titleRes = 2132018838
            },
            ArchivedTrophy(this, false, 21).apply {
                badgeType = BadgeType.TIME_IMPROVED
                titleRes = 2132018839
            },
            ArchivedTrophy(this, false, 2).apply {
                badgeType = BadgeType.SEVEN_DAY_BRUSH
                titleRes = 2132018809
            },
            StaticTrophy(this, false, 0).apply {
                badgeType = BadgeType.FOURTEEN_DAY_BRUSH
                titleRes = 2132018804
            },
            StaticTrophy(this, false, 1).apply {
                badgeType = BadgeType.THIRTY_DAY_BRUSH
                titleRes = 2132018806
            },
            StaticTrophy(this, false, 2).apply {
                badgeType = BadgeType.SIXTY_DAY_BRUSH
                titleRes = 2132018808
            },
            StaticTrophy(this, false, 3).apply {
                badgeType = BadgeType.NINETY_DAY_BRUSH
                titleRes = 2132018810
            },
            ArchivedTrophy(this, false, 0).apply {
                badgeType = BadgeType.ONE_EIGHTY_DAY_BRUSH
                titleRes = 2132018805
            },
            ArchivedTrophy(this, false, 1).apply {
                badgeType = BadgeType.YEAR_BRUSH
                titleRes = 2132018807
            },
            StaticTrophy(this, false, 22).apply {
                badgeType = BadgeType.SEVEN_DAY_RINSE
                titleRes = 2132018836
            },
            ArchivedTrophy(this, false, 17).apply {
                badgeType = BadgeType.FOURTEEN_DAY_RINSE
                titleRes = 2132018831
            },
            ArchivedTrophy(this, false, 18).apply {
                badgeType = BadgeType.THIRTY_DAY_RINSE
                titleRes = 2132018833
            },
            ArchivedTrophy(this, false, 19).apply {
                badgeType = BadgeType.SIXTY_DAY_RINSE
                titleRes = 2132018835
            },
            ArchivedTrophy(this, false, 20).apply {
                badgeType = BadgeType.NINETY_DAY_RINSE
                titleRes = 2132018837
            },
            StaticTrophy(this, false, 20).apply {
                badgeType = BadgeType.ONE_EIGHTY_DAY_RINSE
                titleRes = 2132018832
            },
            StaticTrophy(this, false, 21).apply {
                badgeType = BadgeType.YEAR_RINSE
                titleRes = 2132018834
            },
            ArchivedTrophy(this, false, 5).apply {
                badgeType = BadgeType.SEVEN_DAY_FLOSS
                titleRes = 2132018817
            },
            StaticTrophy(this, false, 5).apply {
                badgeType = BadgeType.FOURTEEN_DAY_FLOSS
                titleRes = 2132018812
            },
            StaticTrophy(this, false, 6).apply {
                badgeType = BadgeType.THIRTY_DAY_FLOSS
                titleRes = 2132018814
            },
            StaticTrophy(this, false, 7).apply {
                badgeType = BadgeType.SIXTY_DAY_FLOSS
                titleRes = 2132018816
            },
            StaticTrophy(this, false, 8).apply {
                badgeType = BadgeType.NINETY_DAY_FLOSS
                titleRes = 2132018818
            },
            ArchivedTrophy(this, false, 3).apply {
                badgeType = BadgeType.ONE_EIGHTY_DAY_FLOSS
                titleRes = 2132018813
            },
            ArchivedTrophy(this, false, 4).apply {
                badgeType = BadgeType.YEAR_FLOSS
                titleRes = 2132018815
            },
            StaticTrophy(this, false, 26).apply {
                badgeType = BadgeType.SEVEN_DAY_TONGUE
                titleRes = 2132018846
            },
            ArchivedTrophy(this, false, 22).apply {
                badgeType = BadgeType.FOURTEEN_DAY_TONGUE
                titleRes = 2132018841
            },
            ArchivedTrophy(this, false, 23).apply {
                badgeType = BadgeType.THIRTY_DAY_TONGUE
                titleRes = 2132018843
            },
            ArchivedTrophy(this, false, 24).apply {
                badgeType = BadgeType.SIXTY_DAY_TONGUE
                titleRes = 2132018845
            },
            ArchivedTrophy(this, false, 25).apply {
                badgeType = BadgeType.NINETY_DAY_TONGUE
                titleRes = 2132018847
            },
            StaticTrophy(this, false, 24).apply {
                badgeType = BadgeType.ONE_EIGHTY_DAY_TONGUE
                titleRes = 2132018842
            },
            StaticTrophy(this, false, 25).apply {
                badgeType = BadgeType.YEAR_TONGUE
                titleRes = 2132018844
            },
            ArchivedTrophy(this, false, 10).apply {
                // These entries reuse the section strings of the current trophies with the same
                // names.
                badgeType = BadgeType.CAPTAIN_GUM_GUARD_LEGACY
                titleRes = R.string.trophy_gum_guard_section
            },
            StaticTrophy(this, false, 16).apply {
                badgeType = BadgeType.LUNCH_TIME_BRUSHER_LEGACY
                titleRes = R.string.trophy_lunch_time_section
            },
            ArchivedTrophy(this, false, 14).apply {
                badgeType = BadgeType.MIDNIGHT_BRUSHER_LEGACY
                titleRes = R.string.trophy_midnight_brusher_section
            },
            ArchivedTrophy(this, false, 11).apply {
                badgeType = BadgeType.EARLY_RISER_LEGACY
                titleRes = R.string.trophy_early_riser_section
            },
            ArchivedTrophy(this, false, 13).apply {
                badgeType = BadgeType.KISSABLE_LEGACY
                titleRes = R.string.trophy_kissable_section
            },
            StaticTrophy(this, false, 14).apply {
                badgeType = BadgeType.FRESH_BREATH_LEGACY
                titleRes = R.string.trophy_fresh_breath_section
            },
            ArchivedTrophy(this, false, 15).apply {
                badgeType = BadgeType.PLAQUE_FIGHTER_LEGACY
                titleRes = R.string.trophy_plaque_fighter_section
            },
            StaticTrophy(this, false, 19).apply {
                badgeType = BadgeType.WHITENING_LEGACY
                titleRes = R.string.trophy_whitening_smile_section
            },
            ArchivedTrophy(this, false, 12).apply {
                badgeType = BadgeType.GUM_HEALTH_LEGACY
                titleRes = R.string.trophy_any_gum_health_section
            },
            StaticTrophy(this, false, 17).apply {
                badgeType = BadgeType.ORTHO_HEALTH_LEGACY
                titleRes = R.string.trophy_any_ortho_section
            },
        )
    }

    /**
     * Writes a zero-progress row for every active trophy: no unlock time, 0 sessions, and the
     * definition's sessionsNeeded. Because unlockedAt is null, all of these trophies stay in later
     * computeTrophyProgress results.
     */
    suspend fun saveTrophies() {
        getActiveTrophies().forEach {
            val newTrophy = RoomTrophy(
                trophyId = it.badgeType.id,
                unlockedAt = null,
                sessionsNeeded = it.sessionsNeeded,
                sessions = 0,
                dataEventSentMemberId = null
            );
            saveTrophyRecord(newTrophy)
        }
    }

    /**
     * Recounts progress trophies by replaying session and journey events together. It saves the
     * trophies whose update reported true, syncs and publishes the ones that became unlocked, and
     * returns both lists.
     */
    suspend fun evaluateTrophies(sessionEvents: List<BrushingEvent>, journeyEvents: List<BrushingEvent>): TrophyEvaluation {
        val unlockedTrophyTemp = HashMap<Int, ProgressTrophy>()
        val allEvents = ArrayList<BrushingEvent>()
        // These are fresh objects that skip trophies already stored as unlocked, and reset clears
        // them so the count comes from the given events only.
        val progressTrophies = filterFunTrophies()
        progressTrophies.forEach { it.reset() }
        allEvents.addAll(sessionEvents)
        allEvents.addAll(journeyEvents)
        // compareBy with a nullable key puts events with a null start time first. The sort is
        // stable, so events with equal start times keep their list order.
        if (allEvents.size > 1) allEvents.sortWith(compareBy { it.session?.startTime })
        firstUnlockTime = allEvents.firstOrNull()?.session?.startTime
        val newlyAchieved = mutableListOf<ProgressTrophy>()
        // Events are handled in time order, and every locked trophy sees each event before the
        // next event is taken.
        allEvents.forEachIndexed { _, event ->
            progressTrophies.forEach { trophy ->
                if (!trophy.isUnlocked) {
                    val hasResetApplied = trophy.update(event)
                    if (trophy.isUnlocked) {
                        newlyAchieved.add(trophy)
                        Timber.d("Trophy unlocked $trophy")
                    }
                    // Keyed by badge id, so a trophy whose update returns true several times is
                    // stored once. Only trophies in this map get a row written, whether or not
                    // they are in newlyAchieved.
                    if (hasResetApplied) {
                        unlockedTrophyTemp[trophy.badgeType.id] = trophy
                    }
                }
            }
        }
        // HashMap values come out in no defined order, so the saved list's order is not
        // guaranteed.
        val constructor = unlockedTrophyTemp.values.toList()
        for (trophy in constructor) {
            // A trophy gets the current time as unlock time only if it is unlocked once all events
            // have been replayed.
            saveTrophyRecord(
                RoomTrophy(
                    trophy.badgeType.id,
                    if (trophy.isUnlocked) System.currentTimeMillis() else null,
                    trophy.sessionsNeeded,
                    trophy.sessions,
                    null
                )
            )
        }
        // Each trophy in newlyAchieved is synced with the current user's id. The cast rule from
        // checkJourneyTrophies applies here too, and a blank id becomes null.
        for (badge in newlyAchieved) {
            trophySync.syncTrophy(
                badge.badgeType,
                (trophySync.trophyMapper.userManager.gcasInfoFlow.value as User).userId?.takeIf { it.isNotBlank() }
            )
        }
        // Appends to the observed list rather than replacing it, so earlier unlocks stay visible.
        // With no new unlocks, the same list contents are assigned again.
        unlockedTrophies.value = unlockedTrophies.value?.plus(newlyAchieved) ?: newlyAchieved
        // The first list holds the trophies that were saved, the second holds those unlocked
        // during this replay.
        return TrophyEvaluation(constructor, newlyAchieved)
    }

    /**
     * Every row write in this class goes through here, so callers can suspend from any dispatcher
     * while the insert runs on IO.
     */
    suspend fun saveTrophyRecord(trophy: RoomTrophy) {
        withContext(Dispatchers.IO) { repository.insertTrophy(trophy) }
    }

    /**
     * Writes a row for every active trophy, passing the current time and sessionsNeeded in both
     * count positions. Since those rows carry an unlock time, computeTrophyProgress leaves these
     * trophies out afterwards.
     */
    suspend fun saveTrophyTimestamps() {
        getActiveTrophies().forEach {
            val newTrophy= RoomTrophy(it.badgeType.id,System.currentTimeMillis(),it.sessionsNeeded,it.sessionsNeeded, null)
            saveTrophyRecord(newTrophy)
        }
    }
}
