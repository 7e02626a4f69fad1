/*
 * Provides a composable with an empty body that contributes nothing to the layout.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import androidx.compose.runtime.Composable

// Helper object for filler block(s)
object BlankItemThree {
    @Composable
    fun renderBlank() {
        // Intentionally renders nothing
    }
}
