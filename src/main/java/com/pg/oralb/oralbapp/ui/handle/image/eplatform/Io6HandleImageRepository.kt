/*
 * Maps a handle color to ring, modes and display drawables for the M6 model across four colors,
 * with white as the fallback for any other color. The sets are built once with the companion and
 * reused on every call.
 */
package com.pg.oralb.oralbapp.ui.handle.image.eplatform

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.handle.image.HandleImages

abstract class Io6HandleImageRepository {
    companion object {
        /**
         * The white and onyx entries use the same drawable ids as the M10 and M9 tables, so
         * changing those resources alters all three models.
         */
        private val whiteImages: HandleImages = HandleImages(
            R.drawable.handle_detail_sonos_white_ring_color,
            R.drawable.handle_detail_sonos_white_modes,
            R.drawable.handle_detail_sonos_white_display
        )
        private val lightRoseImages: HandleImages = HandleImages(
            R.drawable.handle_detail_sonos_light_rose_ring_color,
            R.drawable.handle_detail_sonos_light_rose_modes,
            R.drawable.handle_detail_sonos_light_rose_display
        )
        private val stormyGreyImages: HandleImages = HandleImages(
            R.drawable.handle_detail_sonos_stormy_grey_ring_color,
            R.drawable.handle_detail_sonos_stormy_grey_modes,
            R.drawable.handle_detail_sonos_stormy_grey_display
        )
        private val onyxImages: HandleImages = HandleImages(
            R.drawable.handle_detail_sonos_onyx_ring_color,
            R.drawable.handle_detail_sonos_onyx_modes,
            R.drawable.handle_detail_sonos_onyx_display
        )

        /**
         * Example: ROSE_GOLD is not listed here, so it yields whiteImages, while LIGHT_ROSE yields
         * its own set.
         */
        fun forColor(color: SonosMetadata.Color): HandleImages =
            when (color) {
                SonosMetadata.Color.WHITE -> whiteImages
                SonosMetadata.Color.ONYX -> onyxImages
                SonosMetadata.Color.LIGHT_ROSE -> lightRoseImages
                SonosMetadata.Color.STORMY_GREY -> stormyGreyImages
                else -> whiteImages
            }
    }
}
