/*
 * Declares renderTwoPane as a BoxScope extension, so it can be called only inside a Box, whose
 * scope supplies the align used to center WelcomeImage.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Content placed inside the two-pane wrapper's box scope
object TwoPaneLambda {
    @Composable
    fun BoxScope.renderTwoPane() {
        WelcomeImage(modifier = Modifier.align(Alignment.Center))
    }
}
