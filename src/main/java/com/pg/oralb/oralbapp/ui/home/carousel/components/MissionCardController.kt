/*
 * Process-wide singleton that records dismissed card ids in two synchronized lists, chosen by
 * showOnce, and holds the last daily reset date that card predicates query.
 */
package com.pg.oralb.oralbapp.ui.home.carousel.components

import java.time.LocalDate
import java.util.Collections
import kotlinx.coroutines.flow.MutableStateFlow

object MissionCardController {
    private val dismissedIds = Collections.synchronizedList(mutableListOf<Int>())
    private val permanentlyDismissedIds = Collections.synchronizedList(mutableListOf<Int>())

    private val lastResetDate = MutableStateFlow<LocalDate?>(null)

    fun markPermanentlyDismissed(cardId: Int) {
        permanentlyDismissedIds.add(cardId)
    }

    fun markDismissed(cardId: Int) {
        dismissedIds.add(cardId)
    }

    fun isPermanentlyDismissed(cardId: Int) = permanentlyDismissedIds.contains(cardId)

    fun isDismissed(cardId: Int) = dismissedIds.contains(cardId)

    fun dismiss(missionCard: MissionCard) {
        if (missionCard.showOnce) {
            markPermanentlyDismissed(missionCard.id)
        } else {
            markDismissed(missionCard.id)
        }
    }

    fun resetDateToToday() {
        lastResetDate.value = LocalDate.now()
    }

    /**
     * Due when no reset was ever recorded or the recorded date is before today, so after
     * resetDateToToday it stays false until the date changes.
     */
    fun isResetDue(): Boolean {
        val value = lastResetDate.value
        return value == null || value.isBefore(LocalDate.now())
    }
}
