/*
 * Pairs a display mode with a SixZoneCoverage as a HeroDisplay, exposing sixteen color resources
 * that are all fixed to white. Visibility reports a private expanded flag that starts false.
 * Equality, hashing and the string form use only the mode and the coverage, so expanded and the
 * colors never make two instances differ.
 */
package com.pg.oralb.oralbapp.data.model

import androidx.annotation.ColorRes
import com.pg.oralb.oralbapp.R

class SixZoneCoverageRecommendationDisplay(
    private val displayMode: DisplayMode,
    private val sixZoneCoverage: SixZoneCoverage) : HeroDisplay() {
    private var expanded: Boolean = false

    @ColorRes
    val colorRes1: Int = R.color.white

    @ColorRes
    val colorRes2: Int = R.color.white

    @ColorRes
    val colorRes3: Int = R.color.white

    @ColorRes
    val colorRes4: Int = R.color.white

    @ColorRes
    val colorRes5: Int = R.color.white

    @ColorRes
    val colorRes6: Int = R.color.white

    @ColorRes
    val colorRes7: Int = R.color.white

    @ColorRes
    val colorRes8: Int = R.color.white

    @ColorRes
    val colorRes9: Int = R.color.white

    @ColorRes
    val colorRes10: Int = R.color.white

    @ColorRes
    val colorRes11: Int = R.color.white

    @ColorRes
    val colorRes12: Int = R.color.white

    @ColorRes
    val colorRes13: Int = R.color.white

    @ColorRes
    val colorRes14: Int = R.color.white

    @ColorRes
    val colorRes15: Int = R.color.white

    @ColorRes
    val colorRes16: Int = R.color.white

    override val isVisible: Boolean get() = expanded

    /**
     * Because SixZoneCoverage is a data class, the coverage comparison checks all twenty of its
     * fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SixZoneCoverageRecommendationDisplay) return false

        if (displayMode != other.displayMode) return false
        if (sixZoneCoverage != other.sixZoneCoverage) return false
        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = displayMode.hashCode()
        result = 31 * result + sixZoneCoverage.hashCode()
        return result
    }

    override fun toString(): String {
        return "SixZoneCoverageRecommendationDisplay(displayMode=$displayMode, sixZoneCoverage=$sixZoneCoverage)"
    }


}
