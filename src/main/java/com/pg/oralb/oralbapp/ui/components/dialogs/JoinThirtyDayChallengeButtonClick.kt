/*
 * Button choices for the thirty-day challenge dialog, stored as ints.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

enum class JoinThirtyDayChallengeButtonClick(val buttonClickValue: Int) {
    PRIMARY(0),
    SECONDARY(1),
}
