/*
 * Defines a card made of a title, a paragraph, two info lines, a tracking status and two buttons.
 * Its constructor is private, so outside code gets cards through Builder. Builder's setters return
 * the builder for chaining, and build() makes a card from the builder's current fields.
 */
package com.pg.oralb.oralbapp.data.model

data class CarouselCard private constructor(
    val titleText: String,
    val paragraphText: String,
    val topInfoLine: CarouselCardInfoLine,
    val bottomInfoLine: CarouselCardInfoLine,

    /**
     *  1. None, or
     *  2. (Tracking ON) There are 2 states here:
     *      a. Overdue brushHead, or
     *      b. On track
     */
    val infoStatus: InfoStatus,
    val buttonLeft: CarouselCardButton,
    val buttonRight: CarouselCardButton
) {
    enum class InfoStatus { NONE, TRACKING_ON_TRACK, TRACKING_OVERDUE }

    /**
     * Every field starts empty or NONE, so build() with no setters gives a blank card. The info
     * lines and the right button have no setter here and stay at their empty defaults.
     */
    class Builder {
        private var title: String = ""
        private var paragraph: String = ""
        private var topInfoLine: CarouselCardInfoLine = CarouselCardInfoLine.empty
        private var bottomInfoLine: CarouselCardInfoLine = CarouselCardInfoLine.empty
        private var infoStatus: InfoStatus = InfoStatus.NONE
        private var buttonLeft: CarouselCardButton = CarouselCardButton.empty
        private var buttonRight: CarouselCardButton = CarouselCardButton.empty

        fun build() = CarouselCard(title, paragraph, topInfoLine, bottomInfoLine, infoStatus, buttonLeft, buttonRight)

        fun setTitle(title: String) = apply { this.title = title }

        fun setParagraph(paragraph: String) = apply { this.paragraph = paragraph }

        fun setInfoStatus(infoStatus: InfoStatus) = apply { this.infoStatus = infoStatus }

        fun setButtonLeft(button: CarouselCardButton) = apply { buttonLeft = button }

    }
}
