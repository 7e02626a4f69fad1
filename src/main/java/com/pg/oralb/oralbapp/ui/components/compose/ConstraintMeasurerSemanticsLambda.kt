/*
 * Semantics block that forwards each SemanticsPropertyReceiver, together with the Measurer2 given
 * at construction, to ToolingUtilsKt.a and keeps no other state.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ToolingUtilsKt

class ConstraintMeasurerSemanticsLambda(
    private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        ToolingUtilsKt.a(receiver, measurer)
    }
}
