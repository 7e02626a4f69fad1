/*
 * Holds up to three drawable ids for one handle, where null marks a missing image.
 */
package com.pg.oralb.oralbapp.ui.handle.image

data class HandleImages(
    val smartRingImageRes: Int? = null,
    val brushModeImageRes: Int? = null,
    val brushDisplayImageRes: Int? = null
)
