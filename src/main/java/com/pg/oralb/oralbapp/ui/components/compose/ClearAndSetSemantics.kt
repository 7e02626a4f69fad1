/*
 * Semantics block that runs the receiver's x(); used as the replacement semantics for a label.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.x

internal object ClearAndSetSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.x()
    }
}
