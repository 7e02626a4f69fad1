package com.pg.oralb.oralbapp.util

import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import kotlin.math.pow

/**
 * Scores are whole numbers; fractional intermediate results are truncated toward zero by toInt().
 */
object ScoreCalculator {

    /**
     * Calculates pressure score:
     * - SONOS: (100 - pressurePenalty) if the penalty is present and within 0-99, else 0
     * - Otherwise: if secPressure < 0 -> 100, if secPressure >= 10 -> 0
     */
    fun pressureScore(secPressure: Double, pressurePenalty : Int?, isSonos: Boolean): Int {
        return when {
            // SONOS: 100 minus pressure penalty
            isSonos && pressurePenalty != null -> if (pressurePenalty in 0..99) 100 - pressurePenalty else 0
            // Negative pressure time gives a perfect score
            secPressure < 0 -> 100
            secPressure >= 10.0 -> 0
            else -> (((100.0 - (secPressure / 0.1))).toInt())
        }
    }

    /**
     * Calculates overall session score from coverage and pressure.
     * Returns null if the session has no zone coverage data.
     *
     * @param session The GuidedCoachingSession containing session data
     * @return Session score (0-100) or null if no coverage data is present
     */
    fun sessionScore(session: GuidedCoachingSession, isSonos: Boolean): Int? {
        // Sixteen-zone coverage wins when both coverage kinds are present.
        return if (session.sixteenZoneCoverage != null) {
            val coverage = session.sixteenZoneCoverage!!
            val secPressure = coverage.coverageHeight
            // Missing sessionData counts as no penalty, so a SONOS session then gets a full
            // pressure score and secPressure is never consulted.
            val penality = session.sessionData?.highPressurePenalty ?: 0
            val pressureScore = pressureScore(secPressure, penality, isSonos)
            combinedScore(
                coverage.coveragePercent.toInt(),
                pressureScore
            )
        } else if (session.sixZoneCoverage != null) {
            val zone = session.sixZoneCoverage!!
            val secPressure = zone.coverageHeight
            val penality = session.sessionData?.highPressurePenalty ?: 0
            val pressureScore = pressureScore(secPressure, penality, isSonos)
            combinedScore(
                zone.coveragePercent.toInt(),
                pressureScore
            )
        } else {
            null
        }
    }

    /**
     * Combines coverage and pressure scores.
     * Formula: score = (50 + pressure * 0.5) * coverage / 100, with both inputs clamped to 0-100.
     *
     * @param coverage Coverage score (0-100)
     * @param pressure Pressure score (0-100)
     * @return Combined score (0-100)
     */
    fun combinedScore(coverage: Int, pressure: Int): Int {
        val newPressureScoreRangeLow = 50
        val newPressureScoreRangeHigh = 100.0
        val pressureScoreRange =
            (pressure.coerceIn(0, 100) * ((newPressureScoreRangeHigh - newPressureScoreRangeLow) / 100)) + newPressureScoreRangeLow
        // Pressure maps to 50..100, so zero pressure still keeps half the coverage: coverage 80,
        // pressure 40 -> (50 + 20) * 80 / 100 = 56.
        return ((pressureScoreRange * coverage.coerceIn(0, 100)) / 100).toInt()
    }

    /**
     * Helper function to convert Double to Int, rounding when positive
     */
    fun roundPressure(pressure: Double): Int = (pressure + 0.5).toInt()

    /**
     * Helper function to calculate session penalty
     */
    fun highPressurePenalty(averageHighPressure: Double, duration: Double): Double =
        if (duration < 0 || averageHighPressure / 1000 < 2.5) {
            // Example: averageHighPressure 3000, duration 2 -> (3 - 2.5)^2 * 20 / 25 = 0.2.
            0.0
        } else {
            (averageHighPressure / 1000 - 2.5).pow(2) * (10 * duration) / 25
        }

}
