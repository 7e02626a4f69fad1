/*
 * Shows WelcomeImage centered horizontally inside a Box that spans the full available width.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Simple box displaying the welcome image
object WelcomeContent {
    @Composable
    fun renderWelcomeBox() {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Alignment.Center comes from the Box's scope; with only width filled, the Box wraps
            // its height to the image.
            WelcomeImage(modifier = Modifier.align(Alignment.Center))
        }
    }
}
