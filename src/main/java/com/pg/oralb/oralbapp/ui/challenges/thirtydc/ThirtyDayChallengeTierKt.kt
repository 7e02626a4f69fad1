@file:JvmName("ThirtyDayChallengeTierKt")

package com.pg.oralb.oralbapp.ui.challenges.thirtydc

import unnamed.ej7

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
    // This line is reached only by a tier other than the four objects. It returns 0 after ej7.b().
    ej7.b()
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
    ej7.b()
    return 0
}
