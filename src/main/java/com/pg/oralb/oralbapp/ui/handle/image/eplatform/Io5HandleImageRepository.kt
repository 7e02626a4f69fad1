/*
 * Maps a handle color to drawables for the M5 model, using its own io5 image set rather than the
 * shared sonos one. Every set leaves the display slot null, so callers must cope with a missing
 * display image for this model. Five colors are listed and the rest fall back to white.
 */
package com.pg.oralb.oralbapp.ui.handle.image.eplatform

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.handle.image.HandleImages

abstract class Io5HandleImageRepository {
    companion object {
        /**
         * Positional order is ring, modes, display, as in HandleImages.
         */
        private val whiteImages: HandleImages = HandleImages(
            R.drawable.handle_detail_io5_white_ring_color,
            R.drawable.handle_detail_io5_white_modes,
            null
        )
        private val oceanBlueImages: HandleImages = HandleImages(
            R.drawable.handle_detail_io5_ocean_blue_ring_color,
            R.drawable.handle_detail_io5_ocean_blue_modes,
            null
        )
        private val onyxImages: HandleImages = HandleImages(
            R.drawable.handle_detail_io5_onyx_ring_color,
            R.drawable.handle_detail_io5_onyx_modes,
            null
        )
        private val lightRoseImages: HandleImages = HandleImages(
            R.drawable.handle_detail_io5_light_rose_ring_color,
            R.drawable.handle_detail_io5_light_rose_modes,
            null
        )
        private val forestGreenImages: HandleImages = HandleImages(
            R.drawable.handle_detail_io5_forest_green_ring_color,
            R.drawable.handle_detail_io5_forest_green_modes,
            null
        )

        /**
         * Example: ONYX gives the onyx ring and modes ids with a null display, while STORMY_GREY
         * is not listed and gives whiteImages.
         */
        fun forColor(color: SonosMetadata.Color): HandleImages =
            when (color) {
                SonosMetadata.Color.WHITE -> whiteImages
                SonosMetadata.Color.OCEAN_BLUE -> oceanBlueImages
                SonosMetadata.Color.ONYX -> onyxImages
                SonosMetadata.Color.LIGHT_ROSE -> lightRoseImages
                SonosMetadata.Color.FOREST_GREEN -> forestGreenImages
                else -> whiteImages
            }
    }
}
