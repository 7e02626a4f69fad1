/*
 * Serves as the layout modifier's semantics block, forwarding each receiver with the shared
 * measurer to ToolingUtilsKt.a.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ToolingUtilsKt

class ConstraintLayoutSemantics(private val measurer: Measurer2) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        ToolingUtilsKt.a(receiver, measurer)
    }
}
