/*
 * Builds the brushing history list as Epoxy models: a header, then one date header per day
 * followed by that day's session rows, and a footer when there are more sessions than the view
 * model's display limit. Callers pass the raw sessions to setSessions. It filters out locally
 * deleted ids, sorts newest first, trims to the limit and groups by day label into
 * displayedSessions, then requests a rebuild. removeSession and restoreRemovedSession give a
 * one-step undo by editing sessions and deletedSessionIds and going through setSessions again. Row
 * taps go to the listener with the session's id.
 */
package com.pg.oralb.oralbapp.ui.home.controllers

import android.content.res.Resources

import com.airbnb.epoxy.EpoxyController
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.DateHeaderModel_
import com.pg.oralb.oralbapp.HistoryFooterModel_
import com.pg.oralb.oralbapp.HistoryHeaderModel_
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.SessionItemModel_
import com.pg.oralb.oralbapp.data.model.BrushSession
import com.pg.oralb.oralbapp.ui.home.HomeViewModel
import com.pg.oralb.oralbapp.util.TimeFormatter

import java.util.Locale

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class HistoryController(private val viewModel: HomeViewModel,
                        private val resources: Resources,
                        val listener: SessionSelectionListener)
    : EpoxyController() {

    interface SessionSelectionListener {
        fun onSessionSelected(sessionId: String)
    }

    /**
     * Last list handed to setSessions. It may still hold ids that are in deletedSessionIds,
     * because those are filtered out only when displayedSessions is built.
     */
    private var sessions: List<BrushSession> = emptyList()
    /**
     * Each day label is paired with that day's sessions, in the order the groups were first met
     * while walking the newest-first list.
     */
    private var displayedSessions: List<Pair<String, List<BrushSession>>> = emptyList()
    /**
     * Only one removed session is kept for undo. A second removeSession overwrites it, so only the
     * latest removal can be restored.
     */
    private var removedSession: BrushSession? = null
    /**
     * Index the removed session had in sessions when it was removed, used to put it back in place.
     */
    private var removedSessionIndex: Int = 0
    /**
     * Ids hidden from display. An id leaves this set only when restoreRemovedSession puts that
     * session back.
     */
    private val deletedSessionIds = mutableSetOf<Long>()

    /**
     * Runs after requestModelBuild and reads only displayedSessions and sessions, so both must be
     * up to date before a rebuild is requested.
     */
    override fun buildModels() {
        HistoryHeaderModel_()
                .id("header")
                .viewModel(viewModel)
                .addTo(this)


        // The day label is both the model id and the shown text. The grouping map gives each label
        // only one group, so the ids stay unique.
        displayedSessions.forEach {dateSessionPair ->
            DateHeaderModel_()
                    .id(dateSessionPair.first)
                    .value(dateSessionPair.first)
                    .addTo(this)

            dateSessionPair.second.forEachIndexed { index, session ->
                SessionItemModel_()
                        .apply {
                            // Position of the row within its day. With three sessions, index 0 is
                            // first, 1 is middle and 2 is last. A day with a single session is
                            // both first and last, so it gets the dash string.
                            val firstItem = index == 0
                            val lastItem = index == dateSessionPair.second.size -1
                            val position = when {
                                firstItem && lastItem -> `$InternalALPlugin`.e(resources, R.string.dash)
                                firstItem -> `$InternalALPlugin`.e(resources, R.string.history_position_first)
                                lastItem -> `$InternalALPlugin`.e(resources, R.string.history_position_last)
                                else -> `$InternalALPlugin`.e(resources, R.string.history_position_middle)
                            }
                            val time = ZonedDateTime.ofInstant(Instant.G(session.date), ZoneId.systemDefault())
                            val formattedTime = time.format(DateTimeFormatter.h(FormatStyle.SHORT)
                                    .withLocale(Locale.getDefault()))
                            // The drawable is chosen from hour, which is read from the time one
                            // minute earlier. Values 0..4 and anything above 19 give the moon,
                            // 5..10 the sunrise, and 11..19 the sun.
                            val minusOneMinute = time.minusMinutes(1)
                            val hour = minusOneMinute.U()

                            val timeDrawable = if (hour in 0..4) {
                                resources.getDrawable(R.drawable.ic_moon, null)
                            } else if (hour in 5..10) {
                                resources.getDrawable(R.drawable.ic_sunrise, null)
                            } else if (hour in 11..19) {
                                resources.getDrawable(R.drawable.ic_sun, null)
                            } else {
                                resources.getDrawable(R.drawable.ic_moon, null)
                            }

                            // A session with a time goal that is over time shows the goal-exceeded
                            // text with goalStr. Every other session shows its brushing time as
                            // minutes and seconds.
                            val bottomText = if (session.goalIsTime && session.overTimeBy) {
                                `$InternalALPlugin`.f(resources, R.string.history_event_session_goal_exceed, session.goalStr)
                            } else {
                                `$InternalALPlugin`.f(resources, R.string.history_event_session_goal, TimeFormatter.getMinutesAndSeconds(session.brushingTime))
                            }

                            // Rows are keyed by sessionId, while a click passes session.id to the
                            // listener.
                            id(session.sessionId)
                            position(position)
                            timeDrawable(timeDrawable)
                            time(formattedTime)
                            overTAD(session.goalIsTime)
                            borderVisible(true)
                            score(session.score)
                            bottomText(bottomText)
                            clickListener { _, _, _, _ ->
                                listener.onSessionSelected(session.id)
                            }
                        }
                        .addTo(this@HistoryController)
            }
        }

        // Compares against the full sessions list, including ids still in deletedSessionIds. For
        // example, 12 sessions with a limit of 10 show 10 rows plus the footer.
        if(viewModel.displayedSessionLimit() < sessions.size) {
            HistoryFooterModel_()
                .id("footer")
                .viewModel(viewModel)
                .addTo(this)
        }
    }

    /**
     * Removes the session and returns it
     */
    fun removeSession(sessionId: Long): BrushSession {
        // The id goes into deletedSessionIds before the rebuild, so the session stays hidden even
        // if a later setSessions call passes it in again.
        deletedSessionIds.add(sessionId)
        removedSessionIndex = sessions.indexOfFirst { it.sessionId == sessionId }
        removedSession = sessions[removedSessionIndex]
        var newList = sessions.toMutableList()
        newList.removeAt(removedSessionIndex)
        setSessions(newList)
        return removedSession as BrushSession
    }

    fun restoreRemovedSession() {
        val session = removedSession
        if(session != null) {
            // Sessions still marked deleted are filtered out first, and only the restored id is
            // then cleared from the set.
            val newList = sessions.filter {
                !deletedSessionIds.contains(it.sessionId)
            }.toMutableList()
            deletedSessionIds.remove(session.sessionId)
            // The stored index refers to the list at removal time, and the session is appended if
            // the list is now shorter. For example, [A, B, C] minus B at index 1 gives [A, C], and
            // restoring inserts B back at 1. Display order still comes from the date sort.
            if(removedSessionIndex < newList.size) {
                newList.add(removedSessionIndex, session)
            } else {
                newList.add(session)
            }
            // Cleared so that a second restore call does nothing.
            removedSession = null
            setSessions(newList)
        }
    }

    fun setSessions(sessions: List<BrushSession>) {
        this.sessions = sessions
        updateDisplayedSessions()
    }

    /**
     * Updates the full sorted list of displayed sessions by the number of
     * sessions to display and then groups them into lists by day
     */
    fun updateDisplayedSessions() {
        // mutableMapOf keeps insertion order, and it is filled from the sorted list, so day groups
        // come out newest first.
        val dateSessionMap = mutableMapOf<String, MutableList<BrushSession>>()
        val filteredSessions = sessions.filter {
            !deletedSessionIds.contains(it.sessionId)
        }
        val sortedSessions = filteredSessions.sortedWith(SessionDateComparator())
        // The limit is applied after filtering and sorting, so the newest non-deleted sessions are
        // kept. A limit above the count keeps them all.
        val filteredSessionsList = sortedSessions.subList(0, Math.min(sortedSessions.size, viewModel.displayedSessionLimit()))
        filteredSessionsList.forEach {
            val time = ZonedDateTime.ofInstant(Instant.G(it.date), ZoneId.systemDefault())
            val sessionDay = LocalDate.of(time.year, time.monthValue, time.dayOfMonth)
            // Today and yesterday get fixed labels, compared against LocalDate.now() for each
            // session. Other days use the date-format string with the full date text.
            val formattedDate = when (sessionDay) {
                LocalDate.now() -> `$InternalALPlugin`.e(resources, R.string.history_today)
                LocalDate.now().e0(1L) -> `$InternalALPlugin`.e(resources, R.string.history_yesterday)
                else -> `$InternalALPlugin`.f(resources, R.string.history_header_date_format, TimeFormatter.getFullDateText(it.date))
            }
            val key: String = formattedDate
            val sessionsOfDay = dateSessionMap[key]
            if (sessionsOfDay != null) {
                sessionsOfDay.add(it)
            } else {
                dateSessionMap[key] = mutableListOf(it)
            }
        }
        displayedSessions = dateSessionMap.toList()
        // Schedules buildModels to run with the new groups.
        requestModelBuild()
    }
}
