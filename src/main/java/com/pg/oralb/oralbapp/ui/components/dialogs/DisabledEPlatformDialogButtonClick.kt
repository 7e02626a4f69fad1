/*
 * Button choices for the disabled-tracker dialog, carried as ints in result bundles.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

enum class DisabledEPlatformDialogButtonClick(val buttonClickValue: Int) {
    PRIMARY(0),
    SECONDARY(1),
}
