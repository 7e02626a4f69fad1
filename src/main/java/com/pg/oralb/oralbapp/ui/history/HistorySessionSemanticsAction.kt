/*
 * Publishes the measurer as the semantics design-info provider, so tooling that reads semantics
 * can query the resolved constraint layout.
 */
package com.pg.oralb.oralbapp.ui.history

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class HistorySessionSemanticsAction(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
