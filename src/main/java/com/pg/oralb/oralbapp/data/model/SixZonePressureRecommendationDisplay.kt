package com.pg.oralb.oralbapp.data.model

/**
 * The hero of a six-zone pressure card on home: the session's coverage, always shown.
 */
data class SixZonePressureRecommendationDisplay(val coverage: SixZoneCoverage) : HeroDisplay() {
    override val isVisible: Boolean get() = true
}
