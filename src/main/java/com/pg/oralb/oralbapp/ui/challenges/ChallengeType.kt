/*
 * Defines challenge kinds; POWER_HABITS carries its display title and a duration of 30.
 */
package com.pg.oralb.oralbapp.ui.challenges

/**
 * Challenge Types
 */
enum class ChallengeType(val title: String, val duration: Long) {
    POWER_HABITS("Power Habits", 30)
}
