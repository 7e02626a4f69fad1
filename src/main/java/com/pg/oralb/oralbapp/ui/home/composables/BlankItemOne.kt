/*
 * Supplies a composable that emits no UI nodes when it is called.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import androidx.compose.runtime.Composable

// Helper object for filler block(s)
object BlankItemOne {
    @Composable
    fun renderBlank() {
        // Intentionally renders nothing
    }
}
