/*
 * Pairs each completed-challenge dialog button with its fragment result Int.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

enum class CompletedThirtyDayChallengeButtonClick(val buttonClickValue: Int) {
    PRIMARY(0),
    SECONDARY(1)
}
