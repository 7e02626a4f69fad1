@file:JvmName("ThirtyDayChallengeTierKt")

package com.pg.oralb.oralbapp.ui.challenges.thirtydc


// Returns the drawable resource id of the award image for this tier.
fun ThirtyDayChallengeTier.getAwardImage(): Int {
    // NONE and ONE share the same image and progress bar.
    if (this == ThirtyDayChallengeTier.NONE) {
        return 2131235682
    }
    if (this == ThirtyDayChallengeTier.ONE) {
        return 2131235682
    }
    if (this == ThirtyDayChallengeTier.TWO) {
        return 2131235681
    }
    if (this == ThirtyDayChallengeTier.THREE) {
        return 2131235680
    }
    // This line is reached only by a tier other than the four objects, which throws.
    throw NoWhenBranchMatchedException()
    return 0
}

// Returns the drawable resource id of the progress bar for this tier.
fun ThirtyDayChallengeTier.getAwardProgressBar(): Int {
    if (this == ThirtyDayChallengeTier.NONE) {
        return 2131235859
    }
    if (this == ThirtyDayChallengeTier.ONE) {
        return 2131235859
    }
    if (this == ThirtyDayChallengeTier.TWO) {
        return 2131235860
    }
    if (this == ThirtyDayChallengeTier.THREE) {
        return 2131235861
    }
    throw NoWhenBranchMatchedException()
    return 0
}
