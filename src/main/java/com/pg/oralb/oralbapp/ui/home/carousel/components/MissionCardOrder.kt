/*
 * Fixes each carousel card's sort priority and its id; the card classes use these as defaults and
 * as dismissal keys.
 */
package com.pg.oralb.oralbapp.ui.home.carousel.components

/**
 * The order in which Mission Cards appear in the Today's Mission carousel
 */
enum class MissionCardOrder(val priority: Int, val id: Int) {
    CHARGE_BATTERY(priority = 1, id = 1),
    REFILL_TRACKER(priority = 2, id = 2),
    CHECK_FOR_WEAR(priority = 3, id = 3),
    REPLACE_REFILL(priority = 4, id = 4),
    IO_TUTORIAL(priority = 5, id = 5)
}
