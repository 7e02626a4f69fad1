/*
 * Pairs each AutoSetup dialog button with the Int stored in its fragment result.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

enum class AutoSetupDialogButtonClick(val buttonClickValue: Int) {
    PRIMARY(0),
    SECONDARY(1)
}
