package com.pg.oralb.oralbapp.data.model

/**
 * The hero of a sixteen-zone pressure card on home: the session's coverage, always shown.
 */
data class SixteenZonePressureRecommendationDisplay(val coverage: SixteenZoneCoverage) : HeroDisplay() {
    override val isVisible: Boolean get() = true
}
