/*
 * Labels sent as the experience level, chosen by install age against 30 days.
 */
package com.pg.oralb.oralbapp.network.logging

enum class UserExperienceLevel(val level: String) {
    // first launch date is within the last 30 days
    NEW_TO_POWER("new-to-power"),

    // first launch date is older than the last 30 days
    LONG_TERM("long-term")
}
