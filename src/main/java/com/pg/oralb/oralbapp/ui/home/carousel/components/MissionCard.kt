/*
 * Common contract for carousel cards: resource ids for the image and texts, a sort priority, a
 * showOnce flag that picks the dismissal list, and a visibility predicate.
 */
package com.pg.oralb.oralbapp.ui.home.carousel.components

import androidx.compose.runtime.Immutable

@Immutable
interface MissionCard {
    val priority: Int
    val id: Int
    val cardImage: Int
    val title: Int
    val ctaLabel: Int
    val showOnce: Boolean

    /**
     * Returns whether this MissionCard should be added to the list of MissionCards.
     */
    val addToList: () -> Boolean
}
