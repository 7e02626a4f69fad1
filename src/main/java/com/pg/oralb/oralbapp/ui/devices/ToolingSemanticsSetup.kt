/*
 * Semantics block that passes the Measurer2 to the receiver through the imported extension a,
 * which is the only step it performs.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.a

class ToolingSemanticsSetup(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receive: SemanticsPropertyReceiver) {
        receive.a(measurer)
    }
}
