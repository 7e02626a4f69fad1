/*
 * Names the two layout directions a picture card carousel can use.
 */
package com.pg.oralb.oralbapp.ui.components.compose

enum class PictureCardCarouselOrientation {
    HORIZONTAL,
    VERTICAL
}
