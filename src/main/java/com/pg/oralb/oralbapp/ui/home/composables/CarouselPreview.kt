/*
 * Renders the coaching section with cards from createDefaultCard and a header click that does
 * nothing.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import androidx.compose.runtime.Composable

// Carousel preview composable
object CarouselPreview {
    @Composable
    fun renderCarousel() {
        renderCoachingSection(
            cards = createDefaultCard(),
            onHeaderClick = {}
        )
    }
}
