/*
 * Supplies a HeroDisplay whose visibility comes from a constructor flag and whose tooth regions
 * each carry a color resource id, all defaulting to R.color.white. Six tints cover whole regions
 * and sixteen cover surfaces within them, so equals, hashCode and toString each walk the same 22
 * tints plus the flag. A plain DefaultHeroDisplay() therefore equals any other instance built with
 * no arguments. Adding or renaming a tint means updating all three methods together, or equal
 * objects could hash differently and printed output would drift.
 */
package com.pg.oralb.oralbapp.data.model

import com.pg.oralb.oralbapp.R

/**
 * showPressureRecommendation is a plain parameter, not a property; its value survives only through
 * isVisible.
 */
class DefaultHeroDisplay(
    showPressureRecommendation: Boolean = false,
    val topRightTeethTint: Int = R.color.white,
    val bottomRightTeethTint: Int = R.color.white,
    val bottomLeftTeethTint: Int = R.color.white,
    val topLeftTeethTint: Int = R.color.white,
    val topCenterTeethTint: Int = R.color.white,
    val bottomCenterTeethTint: Int = R.color.white,
    val topRightOutsideTeethTint: Int = R.color.white,
    val topRightOnsideTeethTint: Int = R.color.white,
    val topRightInsideTeethTint: Int = R.color.white,
    val bottomRightOutsideTeethTint: Int = R.color.white,
    val bottomRightOnsideTeethTint: Int = R.color.white,
    val bottomRightInsideTeethTint: Int = R.color.white,
    val bottomLeftOutsideTeethTint: Int = R.color.white,
    val bottomLeftOnsideTeethTint: Int = R.color.white,
    val bottomLeftInsideTeethTint: Int = R.color.white,
    val topLeftOutsideTeethTint: Int = R.color.white,
    val topLeftOnsideTeethTint: Int = R.color.white,
    val topLeftInsideTeethTint: Int = R.color.white,
    val topCenterOutsideTeethTint: Int = R.color.white,
    val topCenterInsideTeethTint: Int = R.color.white,
    val bottomCenterOutsideTeethTint: Int = R.color.white,
    val bottomCenterInsideTeethTint: Int = R.color.white,
) : HeroDisplay() {

    /**
     * Read once from the constructor argument when the object is built and never changed
     * afterwards.
     */
    override val isVisible = showPressureRecommendation

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of other HeroDisplay subclasses are never equal to this one, even when their
        // visibility matches.
        if (other !is DefaultHeroDisplay) return false

        // Checks run in declaration order and stop at the first mismatch, so the first differing
        // field decides the result.
        if (isVisible != other.isVisible) return false
        if (topRightTeethTint != other.topRightTeethTint) return false
        if (bottomRightTeethTint != other.bottomRightTeethTint) return false
        if (bottomLeftTeethTint != other.bottomLeftTeethTint) return false
        if (topLeftTeethTint != other.topLeftTeethTint) return false
        if (topCenterTeethTint != other.topCenterTeethTint) return false
        if (bottomCenterTeethTint != other.bottomCenterTeethTint) return false
        // Right and left groups have outside, onside and inside surfaces, while the center groups
        // further down have only outside and inside.
        if (topRightOutsideTeethTint != other.topRightOutsideTeethTint) return false
        if (topRightOnsideTeethTint != other.topRightOnsideTeethTint) return false
        if (topRightInsideTeethTint != other.topRightInsideTeethTint) return false
        if (bottomRightOutsideTeethTint != other.bottomRightOutsideTeethTint) return false
        if (bottomRightOnsideTeethTint != other.bottomRightOnsideTeethTint) return false
        if (bottomRightInsideTeethTint != other.bottomRightInsideTeethTint) return false
        if (bottomLeftOutsideTeethTint != other.bottomLeftOutsideTeethTint) return false
        if (bottomLeftOnsideTeethTint != other.bottomLeftOnsideTeethTint) return false
        if (bottomLeftInsideTeethTint != other.bottomLeftInsideTeethTint) return false
        if (topLeftOutsideTeethTint != other.topLeftOutsideTeethTint) return false
        if (topLeftOnsideTeethTint != other.topLeftOnsideTeethTint) return false
        if (topLeftInsideTeethTint != other.topLeftInsideTeethTint) return false
        if (topCenterOutsideTeethTint != other.topCenterOutsideTeethTint) return false
        if (topCenterInsideTeethTint != other.topCenterInsideTeethTint) return false
        if (bottomCenterOutsideTeethTint != other.bottomCenterOutsideTeethTint) return false
        if (bottomCenterInsideTeethTint != other.bottomCenterInsideTeethTint) return false

        return true
    }

    // The boolean contributes 1 or 0 to the hash
    override fun hashCode(): Int {
        // Each step computes 31 times the running value plus the next tint, since an Int's hash is
        // its own value. For example, with isVisible true and a first tint of 5, the result is 31
        // × 1 + 5 = 36. Overflow wraps silently, which is harmless because only agreement with
        // equals matters.
        var result = if (isVisible) 1 else 0
        // Every field equals compares must also feed the hash here, or equal objects could land in
        // different buckets.
        result = 31 * result + topRightTeethTint.hashCode()
        result = 31 * result + bottomRightTeethTint.hashCode()
        result = 31 * result + bottomLeftTeethTint.hashCode()
        result = 31 * result + topLeftTeethTint.hashCode()
        result = 31 * result + topCenterTeethTint.hashCode()
        result = 31 * result + bottomCenterTeethTint.hashCode()
        result = 31 * result + topRightOutsideTeethTint.hashCode()
        result = 31 * result + topRightOnsideTeethTint.hashCode()
        result = 31 * result + topRightInsideTeethTint.hashCode()
        result = 31 * result + bottomRightOutsideTeethTint.hashCode()
        result = 31 * result + bottomRightOnsideTeethTint.hashCode()
        result = 31 * result + bottomRightInsideTeethTint.hashCode()
        result = 31 * result + bottomLeftOutsideTeethTint.hashCode()
        result = 31 * result + bottomLeftOnsideTeethTint.hashCode()
        result = 31 * result + bottomLeftInsideTeethTint.hashCode()
        result = 31 * result + topLeftOutsideTeethTint.hashCode()
        result = 31 * result + topLeftOnsideTeethTint.hashCode()
        result = 31 * result + topLeftInsideTeethTint.hashCode()
        result = 31 * result + topCenterOutsideTeethTint.hashCode()
        result = 31 * result + topCenterInsideTeethTint.hashCode()
        result = 31 * result + bottomCenterOutsideTeethTint.hashCode()
        result = 31 * result + bottomCenterInsideTeethTint.hashCode()
        return result
    }

    /**
     * The flag is printed under its constructor name showPressureRecommendation rather than
     * isVisible, and each tint prints as its raw resource id integer, not as a color.
     */
    override fun toString(): String =
        "DefaultHeroDisplay(" +
                "showPressureRecommendation=$isVisible, " +
                "topRightTeethTint=$topRightTeethTint, " +
                "bottomRightTeethTint=$bottomRightTeethTint, " +
                "bottomLeftTeethTint=$bottomLeftTeethTint, " +
                "topLeftTeethTint=$topLeftTeethTint, " +
                "topCenterTeethTint=$topCenterTeethTint, " +
                "bottomCenterTeethTint=$bottomCenterTeethTint, " +
                "topRightOutsideTeethTint=$topRightOutsideTeethTint, " +
                "topRightOnsideTeethTint=$topRightOnsideTeethTint, " +
                "topRightInsideTeethTint=$topRightInsideTeethTint, " +
                "bottomRightOutsideTeethTint=$bottomRightOutsideTeethTint, " +
                "bottomRightOnsideTeethTint=$bottomRightOnsideTeethTint, " +
                "bottomRightInsideTeethTint=$bottomRightInsideTeethTint, " +
                "bottomLeftOutsideTeethTint=$bottomLeftOutsideTeethTint, " +
                "bottomLeftOnsideTeethTint=$bottomLeftOnsideTeethTint, " +
                "bottomLeftInsideTeethTint=$bottomLeftInsideTeethTint, " +
                "topLeftOutsideTeethTint=$topLeftOutsideTeethTint, " +
                "topLeftOnsideTeethTint=$topLeftOnsideTeethTint, " +
                "topLeftInsideTeethTint=$topLeftInsideTeethTint, " +
                "topCenterOutsideTeethTint=$topCenterOutsideTeethTint, " +
                "topCenterInsideTeethTint=$topCenterInsideTeethTint, " +
                "bottomCenterOutsideTeethTint=$bottomCenterOutsideTeethTint, " +
                "bottomCenterInsideTeethTint=$bottomCenterInsideTeethTint" +
                ")"
}
