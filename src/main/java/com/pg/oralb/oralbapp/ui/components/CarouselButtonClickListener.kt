/*
 * Callbacks for a carousel card's two buttons, each given the card whose button was pressed.
 */
package com.pg.oralb.oralbapp.ui.components

import com.pg.oralb.oralbapp.data.model.CarouselCard

interface CarouselButtonClickListener {
    fun onPrimaryButtonClick(carouselCard: CarouselCard)
    fun onSecondaryButtonClick(carouselCard: CarouselCard)
}
