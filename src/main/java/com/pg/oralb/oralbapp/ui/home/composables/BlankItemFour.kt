/*
 * Holds a composable whose body is empty, so calling it draws nothing.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import androidx.compose.runtime.Composable

// Helper object for filler block(s)
object BlankItemFour {
    @Composable
    fun renderBlank() {
        // Intentionally renders nothing
    }
}
