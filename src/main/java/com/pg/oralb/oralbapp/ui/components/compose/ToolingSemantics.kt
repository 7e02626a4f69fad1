/*
 * Semantics block that calls the receiver's a() with the stored measurer each time it is applied.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.a

internal class ToolingSemantics(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.a(measurer)
    }
}
