/*
 * Models a hero display for a coverage recommendation that starts hidden and assigns the white
 * color resource to each of its six zone colors.
 */
package com.pg.oralb.oralbapp.data.model

import com.pg.oralb.oralbapp.R

data class SixteenZoneCoverageRecommendationDisplay(
    val displayMode: DisplayMode,
    private val sixteenZoneCoverage: SixteenZoneCoverage
) : HeroDisplay() {
    override var isVisible = false
    val zoneColor1 = R.color.white
    val zoneColor2 = R.color.white
    val zoneColor3 = R.color.white
    val zoneColor4 = R.color.white
    val zoneColor5 = R.color.white
    val zoneColor6 = R.color.white
}
