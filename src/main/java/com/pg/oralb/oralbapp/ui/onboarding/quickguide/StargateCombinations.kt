/*
 * Enumerates the seven handle and charger color pairings, each naming a handle color with its
 * charger color.
 */
package com.pg.oralb.oralbapp.ui.onboarding.quickguide

enum class StargateCombinations {
    WHITE_HANDLE_WHITE_CHARGER,
    BLACK_HANDLE_BLACK_CHARGER,
    SPECKLED_WHITE_HANDLE_WHITE_CHARGER,
    SPECKLED_BLACK_HANDLE_BLACK_CHARGER,
    GOLD_HANDLE_WHITE_CHARGER,
    GOLD_HANDLE_BLACK_CHARGER,
    ROSE_HANDLE_WHITE_CHARGER,
}
