/*
 * Holds a composable whose empty body draws nothing wherever it is placed.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import androidx.compose.runtime.Composable

// Helper object for filler block(s)
object BlankItemSix {
    @Composable
    fun renderBlank() {
        // Intentionally renders nothing
    }
}
