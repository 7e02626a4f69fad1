/*
 * Keeps three lists of unlocked medals, split into session, legacy session and journey, and
 * notifies data bindings when they change. onResume registers a forever observer on the
 * repository's trophy list and onPause removes it, so the two calls must come in pairs or the
 * observer stays registered. Each emission keeps the trophy definitions whose ids have a non-null
 * unlock time, stamps each with its unlock time and sessions needed, sorts them by time, then
 * splits them by type. Each empty-state flag reads its current list.
 */
package com.pg.oralb.oralbapp.ui.challenges

import androidx.lifecycle.Observer
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.data.trophies.JourneyTrophy
import com.pg.oralb.oralbapp.data.trophies.LegacySessionTrophy
import com.pg.oralb.oralbapp.data.trophies.SessionTrophy
import com.pg.oralb.oralbapp.data.trophies.Trophy
import com.pg.oralb.oralbapp.data.userprogress.UserProgressRepository
import com.pg.oralb.oralbapp.data.userprogress.model.RoomTrophy
import com.pg.oralb.oralbapp.util.StringConstants

class MedalsViewModel(
    private val trophyManager: UserProgressRepository,
    private val stringConstants: StringConstants,
) : BaseViewModel() {
    /**
     * Loaded once at construction, and the observer writes timestamp and target into these same
     * definition objects on every emission.
     */
    private val allMedals: List<Trophy> =
        trophyManager.getAllTrophyDefinitions()

    private var sessionTrophies: List<SessionTrophy> = emptyList()

    private var legacyTrophies: List<LegacySessionTrophy> = emptyList()

    private var journeyTrophies: List<JourneyTrophy> = emptyList()

    /**
     * Example: rows A unlocked at 500, B unlocked at 100 and C with a null unlockedAt produce
     * medals B then A, and C is dropped.
     */
    private val unlockedTrophyObserver = Observer<List<RoomTrophy>> { unlockedTrophies ->
        val unlockedMedalIds = unlockedTrophies
            .filter { it.unlockedAt != null }
            .map { it.trophyId }

        val medals = allMedals
            .filter { unlockedMedalIds.contains(it.trophyId.id) }
            .map {
                // Each medal scans all rows, so the cost grows with medals times rows. If several
                // rows share an id, the first one supplies the values.
                val unlockedTrophy = unlockedTrophies.firstOrNull { unlockedTrophy ->
                    unlockedTrophy.trophyId == it.trophyId.id
                }

                // A missing row or a null unlockedAt gives 0, which sorts that medal first.
                it.timestamp = unlockedTrophy?.unlockedAt ?: 0
                it.target = unlockedTrophy?.sessionsNeeded ?: 0
                it
            }

        // sortedBy is stable, so medals with equal timestamps keep their definition order.
        val trophies = medals.sortedBy { it.timestamp }

        // A LegacySessionTrophy, which is also a SessionTrophy, goes only to the legacy list.
        setSessionTrophies(trophies.filterIsInstance<SessionTrophy>().filter { it !is LegacySessionTrophy })
        setLegacyTrophies(trophies.filterIsInstance<LegacySessionTrophy>())
        setJourneyTrophies(trophies.filterIsInstance<JourneyTrophy>())
    }

    /**
     * Each flag is true until the first emission fills its list, and again whenever that list
     * becomes empty.
     */
    val showJourneyEmptyState: Boolean
        get() = journeyTrophies.isEmpty()

    val showLegacyEmptyState: Boolean
        get() = legacyTrophies.isEmpty()

    val showSessionEmptyState: Boolean
        get() = sessionTrophies.isEmpty()

    fun getJourneyTrophies(): List<JourneyTrophy> = journeyTrophies

    fun getLegacyTrophies(): List<LegacySessionTrophy> = legacyTrophies

    fun getSessionTrophies(): List<SessionTrophy> = sessionTrophies

    fun getStringConstants(): StringConstants = stringConstants

    fun onPause() {
        trophyManager.getTrophies().removeObserver(unlockedTrophyObserver)
    }

    fun onResume() {
        // observeForever ignores lifecycle, so this registration lasts until onPause. Adding the
        // same observer again while it is registered forever does not add it a second time.
        trophyManager.getTrophies().observeForever(unlockedTrophyObserver)
    }

    /**
     * Notifies only when the list's contents change, so an equal list triggers no rebind. The ids
     * are the ones the medals-won bindings listen to.
     */
    fun setJourneyTrophies(value: List<JourneyTrophy>) {
        // Lists compare element by element, and the elements are the shared definition objects. A
        // new list of the same medals therefore counts as equal even when their timestamps
        // changed, and sends no notification.
        if (journeyTrophies != value) {
            journeyTrophies = value
            notifyPropertyChanged(194)
        }
    }

    fun setLegacyTrophies(value: List<LegacySessionTrophy>) {
        if (legacyTrophies != value) {
            legacyTrophies = value
            notifyPropertyChanged(198)
        }
    }

    fun setSessionTrophies(value: List<SessionTrophy>) {
        if (sessionTrophies != value) {
            sessionTrophies = value
            notifyPropertyChanged(310)
        }
    }
}
