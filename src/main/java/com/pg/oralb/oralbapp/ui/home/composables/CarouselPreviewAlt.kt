/*
 * Shows the coaching section built from createDefaultCard, with header taps ignored by an empty
 * lambda, just like CarouselPreview.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import androidx.compose.runtime.Composable

// Carousel preview alternative composable
object CarouselPreviewAlt {
    @Composable
    fun renderCarousel() {
        renderCoachingSection(
            cards = createDefaultCard(),
            onHeaderClick = {}
        )
    }
}
