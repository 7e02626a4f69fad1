/*
 * Integer codes the tier-up dialog puts in its result bundle, one per button.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

enum class ThirtyDayChallengeTierUpButtonClick(val buttonClickValue: Int) {
    PRIMARY(0),
    SECONDARY(1);
}
