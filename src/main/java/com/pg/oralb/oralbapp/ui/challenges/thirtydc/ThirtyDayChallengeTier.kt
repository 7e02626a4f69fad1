package com.pg.oralb.oralbapp.ui.challenges.thirtydc

import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import unnamed.s06
import unnamed.u06

/**
 * Tiers are matched in order by the first range that contains the total, so ranges must stay
 * contiguous and must not overlap.
 */
sealed class ThirtyDayChallengeTier(
    val pointRange: u06,
    id: String,
    ordinal: Int,
    level: String,
) : ChallengeManager.ChallengeTier(id, ordinal, level) {

    override fun isNone(): Boolean {
        return this == NONE
    }

    data object NONE : ThirtyDayChallengeTier(u06(0, 6, 1), "none", 0, "none")

    data object ONE : ThirtyDayChallengeTier(u06(7, 14, 1), "tier_1", 1, "1")

    data object TWO : ThirtyDayChallengeTier(u06(15, 29, 1), "tier_2", 2, "2")

    /**
     * The upper bound of Int.MAX_VALUE means no total of 30 or more falls past this tier.
     */
    data object THREE : ThirtyDayChallengeTier(u06(30, Int.MAX_VALUE, 1), "tier_3", 3, "3")

    companion object {
        /**
         * Any ordinal outside 0 to 3 maps to NONE.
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
         * For example, 10 gives ONE, 29 gives TWO and 30 gives THREE. A negative total matches no
         * range.
         */
        fun tierLevelEarned(pointTotal: Int): ThirtyDayChallengeTier {
            val none: ThirtyDayChallengeTier = NONE
            val noneRange: s06 = none.pointRange
            if (pointTotal <= noneRange.b && noneRange.a <= pointTotal) {
                return none
            }
            val one: ThirtyDayChallengeTier = ONE
            val oneRange: s06 = one.pointRange
            if (pointTotal <= oneRange.b && oneRange.a <= pointTotal) {
                return one
            }
            val two: ThirtyDayChallengeTier = TWO
            val twoRange: s06 = two.pointRange
            if (pointTotal <= twoRange.b && twoRange.a <= pointTotal) {
                return two
            }
            val three: ThirtyDayChallengeTier = THREE
            val threeRange: s06 = three.pointRange
            if (pointTotal <= threeRange.b && threeRange.a <= pointTotal) {
                return three
            }
            // Totals outside every range fall back to no tier.
            return none
        }
    }
}
