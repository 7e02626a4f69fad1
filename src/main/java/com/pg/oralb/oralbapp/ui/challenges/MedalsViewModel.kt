package com.pg.oralb.oralbapp.ui.challenges

import unnamed.BaseTileItem
import unnamed.ColorStop
import unnamed.JourneyMatcher
import unnamed.LocalizedDateFormatter
import unnamed.ObservableViewModel
import unnamed.TrophyRepository
import unnamed.UnlockedTrophiesObserver
import unnamed.ValueDecoder

class MedalsViewModel(
    private val stringConstants: LocalizedDateFormatter,
    private val trophyManager: TrophyRepository,
) : ObservableViewModel() {
    private val allMedals: List<ColorStop> =
        trophyManager.getAllMedals()

    private var sessionTrophies: List<ValueDecoder> = emptyList()

    private var legacyTrophies: List<BaseTileItem> = emptyList()

    private var journeyTrophies: List<JourneyMatcher> = emptyList()

    /**
     * Every emission rebuilds all three lists. Only trophies with a non-null unlockedAt count as
     * unlocked.
     */
    private val unlockedTrophyObserver: UnlockedTrophiesObserver = UnlockedTrophiesObserver { unlockedTrophies ->
        val unlockedMedalIds = unlockedTrophies
            .filter { it.unlockedAt != null }
            .map { it.trophyId }

        val medals = allMedals
            .filter { unlockedMedalIds.contains(it.getTrophy().id) }
            .map {
                // The first entry with a matching id supplies the values; when none is found, both
                // fields fall back to 0.
                val unlockedTrophy = unlockedTrophies.firstOrNull { unlockedTrophy ->
                    unlockedTrophy.trophyId == it.getTrophy().id
                }

                // This changes the shared objects in allMedals in place, so the values carry over
                // to later emissions.
                it.unlockedAt = unlockedTrophy?.unlockedAt ?: 0
                it.setSessionsNeeded(unlockedTrophy?.sessionsNeeded ?: 0)
                it
            }

        // Oldest unlock first. The sort is stable, so ties keep the order of allMedals.
        val trophies = medals.sortedBy { it.unlockedAt }

        // A BaseTileItem that is also a ValueDecoder goes only to the legacy list.
        setSessionTrophies(trophies.filterIsInstance<ValueDecoder>().filter { it !is BaseTileItem })
        setLegacyTrophies(trophies.filterIsInstance<BaseTileItem>())
        setJourneyTrophies(trophies.filterIsInstance<JourneyMatcher>())
    }

    val showJourneyEmptyState: Boolean
        get() = journeyTrophies.isEmpty()

    val showLegacyEmptyState: Boolean
        get() = legacyTrophies.isEmpty()

    val showSessionEmptyState: Boolean
        get() = sessionTrophies.isEmpty()

    fun getJourneyTrophies(): List<JourneyMatcher> = journeyTrophies

    fun getLegacyTrophies(): List<BaseTileItem> = legacyTrophies

    fun getSessionTrophies(): List<ValueDecoder> = sessionTrophies

    fun getStringConstants(): LocalizedDateFormatter = stringConstants

    /**
     * Paired with onResume so updates arrive only while the screen is resumed.
     */
    fun onPause() {
        trophyManager.unlockedTrophies.removeObserver(unlockedTrophyObserver)
    }

    fun onResume() {
        trophyManager.unlockedTrophies.addObserver(unlockedTrophyObserver)
    }

    /**
     * Notifies only when the list's contents change, so an equal list triggers no rebind.
     */
    fun setJourneyTrophies(value: List<JourneyMatcher>) {
        if (journeyTrophies != value) {
            journeyTrophies = value
            notifyPropertyChanged(159)
        }
    }

    fun setLegacyTrophies(value: List<BaseTileItem>) {
        if (legacyTrophies != value) {
            legacyTrophies = value
            notifyPropertyChanged(161)
        }
    }

    fun setSessionTrophies(value: List<ValueDecoder>) {
        if (sessionTrophies != value) {
            sessionTrophies = value
            notifyPropertyChanged(258)
        }
    }
}
