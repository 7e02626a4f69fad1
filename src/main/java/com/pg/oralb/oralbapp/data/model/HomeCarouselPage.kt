package com.pg.oralb.oralbapp.data.model

/**
 * Enum class to name each carousel page with a position number and a default position boolean.
 */
enum class HomeCarouselPage(val position: Int, val default: Boolean) {
    /**
     * Positions count up from 0, and only BRUSHING is the default page.
     */
    BRUSHING(0, true),
    TUTORIAL(1, false)
}
