/*
 * Defines four fixed challenge tiers, each tied to an inclusive range of points. Its companion
 * offers two lookups: one maps an ordinal back to its tier, and the other picks the tier whose
 * range holds a point total. Both lookups return NONE when nothing matches.
 */
package com.pg.oralb.oralbapp.ui.challenges.thirtydc

import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager

/**
 * The four ranges are contiguous and do not overlap from 0 upward, so any non-negative total
 * matches exactly one tier.
 */
sealed class ThirtyDayChallengeTier(
    val pointRange: IntRange,
    id: String,
    ordinal: Int,
    level: String,
) : ChallengeManager.ChallengeTier(id, ordinal, level) {

    override fun isNone(): Boolean {
        return this == NONE
    }

    data object NONE : ThirtyDayChallengeTier(IntRange(0, 6), "none", 0, "none")

    data object ONE : ThirtyDayChallengeTier(IntRange(7, 14), "tier_1", 1, "1")

    data object TWO : ThirtyDayChallengeTier(IntRange(15, 29), "tier_2", 2, "2")

    /**
     * Int.MAX_VALUE as the upper bound leaves this range open-ended, so every total of 30 or more
     * lands here.
     */
    data object THREE : ThirtyDayChallengeTier(IntRange(30, Int.MAX_VALUE), "tier_3", 3, "3")

    companion object {
        /**
         * Ordinals other than those of ONE, TWO and THREE, such as 4 or -1, yield NONE.
         */
        fun fromOrdinal(ordinal: Int): ThirtyDayChallengeTier {
            val none = NONE
            if (ordinal != none.ordinal) {
                if (ordinal == ONE.ordinal) {
                    return ONE
                }
                if (ordinal == TWO.ordinal) {
                    return TWO
                }
                if (ordinal == THREE.ordinal) {
                    return THREE
                }
            }
            return none
        }

        /**
         * Ranges are tested in ascending order. A total of 20 fails 0..6 and 7..14 and matches
         * 15..29, giving TWO, while -3 matches no range.
         */
        fun tierLevelEarned(pointTotal: Int): ThirtyDayChallengeTier {
            val none: ThirtyDayChallengeTier = NONE
            val noneRange: IntRange = none.pointRange
            if (pointTotal <= noneRange.last && noneRange.first <= pointTotal) {
                return none
            }
            val one: ThirtyDayChallengeTier = ONE
            val oneRange: IntRange = one.pointRange
            if (pointTotal <= oneRange.last && oneRange.first <= pointTotal) {
                return one
            }
            val two: ThirtyDayChallengeTier = TWO
            val twoRange: IntRange = two.pointRange
            if (pointTotal <= twoRange.last && twoRange.first <= pointTotal) {
                return two
            }
            val three: ThirtyDayChallengeTier = THREE
            val threeRange: IntRange = three.pointRange
            if (pointTotal <= threeRange.last && threeRange.first <= pointTotal) {
                return three
            }
            // Totals outside every range fall back to no tier.
            return none
        }
    }
}
