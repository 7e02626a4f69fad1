/*
 * Sends carousel button clicks to an action set by the caller, and ignores card clicks.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import com.pg.oralb.oralbapp.data.model.CarouselCard
import com.pg.oralb.oralbapp.ui.components.CarouselButtonClickListener

class BrushingTutorialClickListener: CarouselButtonClickListener {
    /**
     * Must be assigned before the first button click, or invoking it throws.
     */
    lateinit var buttonClickAction: () -> Unit

    override fun onPrimaryButtonClick(carouselCard: CarouselCard) {
    }

    override fun onSecondaryButtonClick(carouselCard: CarouselCard) {
        buttonClickAction()
    }
}
