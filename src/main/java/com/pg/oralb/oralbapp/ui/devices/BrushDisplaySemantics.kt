/*
 * Sets the Measurer2 as the designInfoProvider semantics property, so readers of the layout's
 * semantics can reach the measurer through it.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class BrushDisplaySemantics(private val measurer: Measurer2) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(sem: SemanticsPropertyReceiver) {
        sem.designInfoProvider = measurer
    }
}
