/*
 * Exposes a no-op composable; calling it adds no UI to the screen.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import androidx.compose.runtime.Composable

// Helper object for filler block(s)
object BlankItemFive {
    @Composable
    fun renderBlank() {
        // Intentionally renders nothing
    }
}
