/*
 * A three-state rating: NONE alongside the YES and NO values.
 */
package com.pg.oralb.oralbapp.ui.more

enum class ContentRating {
    NONE, YES, NO
}
