/*
 * Bottom navigation tabs, each pairing a fixed position with a screen name that may differ from
 * the constant name.
 */
package com.pg.oralb.oralbapp.ui.home

enum class BottomTab(val position: Int, val screenName: String) {
    Home(0, "Home"),
    History(1, "History"),
    Goals(2, "Goals_main"),
    Devices(3, "Devices"),
    More(4, "More");

    companion object {
        fun fromPosition(position: Int): BottomTab? {
            // Linear scan over all tabs; returns null for unmatched positions, e.g.
            // fromPosition(5).
            return values().find { it.position == position }
        }
    }
}
