/*
 * Bundles one guided session's data with its optional coverage and reminder results.
 */
package com.pg.oralb.oralbapp.data.model

data class GuidedCoachingSession(
        val sessionData: GuidedSessionData?,
        val sixZoneCoverage: SixZoneCoverage? = null,
        val sixteenZoneCoverage: SixteenZoneCoverage? = null,
        val reminders: Reminders? = null)
