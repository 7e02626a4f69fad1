/*
 * Keeps a calendar window over brushing sessions and unguided entries: viewStart and viewEnd bound
 * one week, month or year, and each show or goTo method moves that window, sets the canGoPrevious
 * and canGoNext flags, then calls refresh. refresh takes the repository's current session lists,
 * splits them into before, current and after lists around the window, and picks a title. The
 * suspend methods pass saves and label changes to the repository on its dispatchers, and
 * applyChanges also pushes sessions through each logged-in entry's settings. Every lateinit field
 * that a method reads must be set before that method runs, or the read throws.
 */
package unnamed

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.time.Month
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.withContext

class CalendarViewModel(
    private val syncContext: AnimatableShapeSource,
    private val dataSource: SessionRepository,
    private val labels: DateLabelProvider,
    private val scope: CoroutineScope2,
    private val dispatcher: CoroutineContext2,
) {

    /**
     * Start and end of the week, month and year that hold now; the forward navigation methods
     * compare viewStart with these starts to stop at the present period.
     */
    private lateinit var currentWeekStart: ZonedDateTime
    private lateinit var currentWeekEnd: ZonedDateTime
    private lateinit var currentMonthStart: ZonedDateTime
    private lateinit var currentMonthEnd: ZonedDateTime
    private lateinit var currentYearStart: ZonedDateTime
    private lateinit var currentYearEnd: ZonedDateTime
    private lateinit var pendingStart: ZonedDateTime
    private lateinit var pendingEnd: ZonedDateTime
    private lateinit var lastDay: ZonedDateTime
    /**
     * The window on display; refresh filters on it and derives its extended margins from it.
     */
    private lateinit var viewStart: ZonedDateTime
    private lateinit var viewEnd: ZonedDateTime
    /**
     * Chooses how far refresh extends the window backwards and which title it builds.
     */
    private lateinit var rangeType: RangeType
    /**
     * The before, current and after lists are filled only by refresh.
     */
    private lateinit var eventsBefore: ChargerState
    lateinit var eventsCurrent: ChargerState
    private lateinit var eventsAfter: ChargerState
    private lateinit var tasksBefore: ChargerState
    lateinit var tasksCurrent: ChargerState
    private lateinit var tasksAfter: ChargerState
    private lateinit var title: ChargerState
    lateinit var canGoPrevious: ChargerState
    lateinit var canGoNext: ChargerState
    private lateinit var snoozeCount: WrappedObject
    private lateinit var hintState: ChargerState
    private lateinit var reminderState: ChargerState
    private lateinit var unitsState: CombinedState
    private lateinit var alarmState: ChargerState
    private lateinit var entries: ArrayList<TaskEntry>
    private lateinit var syncState: ChargerState
    private lateinit var badgeState: ChargerState
    private lateinit var targetCount: ChargerState
    private lateinit var widgetState: WrappedObject
    private lateinit var streakState: ChargerState
    private lateinit var daysLeft: ChargerState
    private lateinit var daysSinceReminder: ChargerState
    private lateinit var secondsSinceReminder: ChargerState




    /**
     * A null list gives an empty list, and sessions with null info are dropped; the range is
     * inclusive at both ends, so a session that starts exactly on a shared bound matches two
     * adjacent calls made by refresh.
     */
    private fun filterEventsInRange(start: ZonedDateTime, end: ZonedDateTime, events: List<BrushSession>?): List<BrushSession> {
        events ?: return emptyList()
        return events.filter { session ->
            session.info != null && session.info.startTime in
                    StringFormatter.toEpochMillis(start, ZoneOffset.UTC)..
                    StringFormatter.toEpochMillis(end, ZoneOffset.UTC)
        }
    }

    /**
     * Same test as filterEventsInRange but on task.session; the list must not be null, so refresh
     * checks it first.
     */
    private fun filterTasksInRange(start: ZonedDateTime, end: ZonedDateTime, tasks: List<UnguidedEntry>): List<UnguidedEntry> {
        return tasks.filter { task ->
            val scheduledTime = task.session

           scheduledTime != null && scheduledTime.startTime in
                    StringFormatter.toEpochMillis(start, ZoneOffset.UTC)..
                    StringFormatter.toEpochMillis(end, ZoneOffset.UTC)
        }
    }

    /**
     * Reads the repository values once rather than collecting them, so it has to be called again
     * whenever the window or the underlying data changes.
     */
    fun refresh() {
        val startDate = viewStart
        val endDate = viewEnd

        // Estendi a janela di visualizzazione
        val extendedStart = when (rangeType) {
            // minusNanos(1) lands on the last instant of the previous month, whose dayOfMonth is
            // that month's length; for example, 1 March minus 28 days gives 1 February in a
            // non-leap year, a margin of one full previous month.
            RangeType.MONTH -> startDate.minusDays(startDate.minusNanos(1).dayOfMonth.toLong())
            else -> startDate.minusDays(7)
        }
        // The after margin is always seven days, whatever the range type.
        val extendedEnd = endDate.plusDays(7)

        // Ottieni i dati dal repository
        val allEvents = dataSource.guidedSessionsFlow.value
        val allTasks = dataSource.unguidedSessionsFlow.value

        // Aggiorna gli eventi
        eventsBefore.value = filterEventsInRange(extendedStart, startDate, allEvents)
        eventsCurrent.value = filterEventsInRange(startDate, endDate, allEvents)
        eventsAfter.value = filterEventsInRange(endDate, extendedEnd, allEvents)

        // Aggiorna i task
        allTasks?.let { tasks ->
            tasksBefore.value = filterTasksInRange(extendedStart, startDate, tasks)
            tasksCurrent.value = filterTasksInRange(startDate, endDate, tasks)
            tasksAfter.value = filterTasksInRange(endDate, extendedEnd, tasks)
        }

        // Aggiorna il titolo in base al range type
        val displayTitle = when (rangeType) {
            // The current week shows a fixed label; any other week shows a localized "start - end"
            // pair of month and day.
            RangeType.WEEK -> {
                if (startDate == currentWeekStart) labels.labelPrimary
                else {
                    val pattern = DateFormat.getBestDateTimePattern(
                        labels.localeProvider.getDefaultLocale(),
                        "MMM d"
                    )
                    val formatter = SimpleDateFormat(
                        pattern,
                        labels.localeProvider.getDefaultLocale()
                    ).apply {
                        // Dates are formatted in the device zone, while filtering converts bounds
                        // with a UTC offset.
                        timeZone = TimeZone.getDefault()
                        applyPattern(pattern)
                    }
                    "${formatter.format(Date.from(startDate.toInstant()))} - ${formatter.format(Date.from(endDate.toInstant()))}"
                }
            }
            RangeType.MONTH -> {
                // Other months show only the month name, so the same month in different years gets
                // the same title.
                if (startDate == currentMonthStart) labels.labelSecondary
                else {
                    val pattern = DateFormat.getBestDateTimePattern(
                        labels.localeProvider.getDefaultLocale(),
                        "MMMM"
                    )
                    val formatter = SimpleDateFormat(
                        pattern,
                        labels.localeProvider.getDefaultLocale()
                    ).apply {
                        timeZone = TimeZone.getDefault()
                        applyPattern(pattern)
                    }
                    formatter.format(Date.from(startDate.toInstant()))
                }
            }
            RangeType.YEAR -> {
                // The current year shows a fixed label; any other year shows the localized year.
                if (startDate == currentYearStart) labels.labelTertiary
                else {
                    val pattern = DateFormat.getBestDateTimePattern(
                        labels.localeProvider.getDefaultLocale(),
                        "yyyy"
                    )
                    val formatter = SimpleDateFormat(
                        pattern,
                        labels.localeProvider.getDefaultLocale()
                    ).apply {
                        timeZone = TimeZone.getDefault()
                        applyPattern(pattern)
                    }
                    formatter.format(Date.from(startDate.toInstant()))
                }
            }
        }
        title.value = displayTitle
    }

    /**
     * Suspends until the repository's loadSessions finishes on the injected dispatcher.
     */
    suspend fun loadInBackground(
        items: ArrayList<*>,
        showLoading: Boolean,
        locked: BatteryLevel,
        options: LoadOptions
    ) {
        withContext(dispatcher) {
            dataSource.loadSessions(items, showLoading, locked, options)
        }
    }



    /**
     * Runs on the repository's IO dispatcher and returns only after the update finishes.
     */
    suspend fun updateLabel(label: String) {
        withContext(dataSource.ioDispatcher) {
            dataSource.updateLabel(label)
        }
    }

    /**
     * Stores the pair first, then, for each entry whose account is logged in, sends the entry's
     * uuid and payload, and then the session's info uuid and payload; x is sent only when its info
     * is not null.
     */
    suspend fun applyChanges(x: BrushSession? = null, y: UnguidedEntry? = null) {
        storeSessionPair(x, y)
        entries.forEach { entry ->
            val data = entry.connection
            val firstSession = data.account
            val settings = data.settings
            if (firstSession.isLoggedIn()) {
                y?.let {
                    settings.launchSessionUpdate(
                        timestamp = it.uuid,
                        value = it.payload
                    )
                }
                x?.info?.let {
                    settings.launchSessionUpdate(
                        timestamp = it.uuid,
                        value = x.payload
                    )
                }

            }
        }
    }

    private suspend fun storeSessionPair(x: BrushSession?, y: UnguidedEntry?) {
        dataSource.storeSessionPair(x, y)
    }

    /**
     * When b is true the session goes through applyChanges, which stores and pushes it, before
     * saveSession runs on the IO dispatcher.
     */
    suspend fun updateTask(task: BrushSession, b: Boolean) {
        if (b)
            applyChanges(task)
        withContext(dataSource.ioDispatcher) {
            dataSource.saveSession(task)
        }
    }




    /**
     * Gives the sessions new descending ids above the current brush session's id; for example,
     * with current id 10 and sessions with ids 2, 5 and 7, timeStamp starts at 13, so 2 becomes
     * 13, 5 becomes 12 and 7 becomes 11.
     */
    suspend fun redistributeTasks(x: List<BrushSession>) {
        var timeStamp = (dataSource.brushFlow.value?.info?.sessionId ?: 0) + x.size
        // sortedBy puts sessions with a null id first, and copying through a null info leaves the
        // info null.
        x.sortedBy { it.info?.sessionId }.forEach {
            updateTask(BrushSession(
                it.info?.copy(sessionId = timeStamp--),
                it.metrics,
                it.events,
                it.payload),
                false)
        }
        // The remaining seconds are the target minus the summed durations; the cast throws when
        // the target value is not a Number.
        saveBrushHeadState(
            seconds = (targetCount.value as Number).toInt() - x.sumOf { it.info?.duration ?: 0 }
        )
    }

    /**
     * Only this show method catches exceptions, such as an unset field, and prints them instead of
     * throwing.
     */
    fun showMonth() {
        try {
            rangeType = RangeType.MONTH
            viewStart = currentMonthStart
            viewEnd = currentMonthEnd
            canGoPrevious.value = true
            canGoNext.value = false
            refresh()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showWeek() {
        rangeType = RangeType.WEEK
        viewStart = currentWeekStart
        viewEnd = currentWeekEnd
        // The current period is shown, so only backward navigation is enabled.
        canGoNext.value = false
        canGoPrevious.value = true
        refresh()
    }

    fun showYear() {
        rangeType = RangeType.YEAR
        viewStart = currentYearStart
        viewEnd = currentYearEnd
        canGoPrevious.value = true
        canGoNext.value = false
        refresh()
    }

    /**
     * The check uses the window before the move, so one step may cross the epoch; the next press
     * then clamps to a week that starts at epoch midnight UTC, converted to the device zone, and
     * disables going back.
     */
    fun goToPreviousWeek() {
        if (viewStart.toInstant().toEpochMilli() <= 0L) {
            val adjustedDate = ZonedDateTime.of(1970, Month.JANUARY.value, 1, 0, 0, 0, 0,
                ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault())
            viewStart = adjustedDate
            viewEnd = viewStart.plusWeeks(1).minusNanos(1)
            canGoPrevious.value = false
        } else {
            viewStart = viewStart.minusWeeks(1)
            viewEnd = viewEnd.minusWeeks(1)
            canGoPrevious.value = true
        }
        canGoNext.value = true
        refresh()
    }

    fun goToNextWeek() {
        // Stops at the current week; the flag is computed after the move, so reaching the current
        // week disables next.
        if (viewStart != currentWeekStart) {
            viewStart = viewStart.plusWeeks(1)
            viewEnd = viewEnd.plusWeeks(1)
        }
        canGoNext.value = viewStart != currentWeekStart
        canGoPrevious.value = true
        refresh()
    }

    fun goToPreviousMonth() {
        // The end must be set before the start moves, because it is taken from the old start.
        viewEnd = viewStart.minusNanos(1)
        viewStart = viewStart.minusMonths(1)

        // Going back is disabled once the window reaches January 1970 in its zone.
        canGoPrevious.value = !(viewStart.year == 1970 && viewStart.month == Month.JANUARY)
        canGoNext.value = true
        refresh()
    }

    fun goToNextMonth() {
        if (viewStart != currentMonthStart) {
            // The end is rebuilt from the new start rather than shifted, so it follows that
            // month's own length.
            viewStart = viewStart.plusMonths(1)
            viewEnd = viewStart.plusMonths(1).minusNanos(1)
        }
        canGoNext.value = viewStart != currentMonthStart
        canGoPrevious.value = true
        refresh()
    }

    fun goToPreviousYear() {
        viewStart = viewStart.minusYears(1)
        viewEnd = viewEnd.minusYears(1)
        // Going back is disabled once the window reaches 1970.
        canGoPrevious.value = viewStart.year != 1970
        canGoNext.value = true
        refresh()
    }

    fun goToNextYear() {
        // Stops at the current year, as goToNextWeek does for weeks.
        if (viewStart != currentYearStart) {
            viewStart = viewStart.plusYears(1)
            viewEnd = viewEnd.plusYears(1)
        }
        canGoNext.value = viewStart != currentYearStart
        canGoPrevious.value = true
        refresh()
    }

    /**
     * Each non-null argument is saved and null ones are skipped; days, day and timeStamp are
     * written to preferences with apply and also mirrored to their flows, while seconds and type
     * go through the repository's sync context.
     */
    fun saveBrushHeadState(
        seconds: Int? = null,
        value: BrushHeadType? = null,
        days: Int? = null,
        day: Int? = null,
        timeStamp: Int? = null,
    ) {
        val context = dataSource.syncContext
        seconds?.let { dataSource.syncContext.saveBrushHeadSecondsLeft(it) }
        value?.let { context.saveBrushHeadType(it) }
        days?.let {
            context.prefs.edit().putInt("BRUSH_HEAD_DAYS_LEFT_HANDLE", it).apply()
            context.daysLeftFlow.value = it
        }
        day?.let {
            context.prefs.edit().putInt("BRUSH_HEAD_DAYS_SINCE_REMINDER_HANDLE", it).apply()
            context.daysSinceReminderFlow.value = it
        }
        timeStamp?.let {
            context.prefs.edit().putInt("BRUSH_HEAD_SECONDS_SINCE_REMINDER_HANDLE", it).apply()
            context.secondsSinceReminderFlow.value = it
        }
    }

}
