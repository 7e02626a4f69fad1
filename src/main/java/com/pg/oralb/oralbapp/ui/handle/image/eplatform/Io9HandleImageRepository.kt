/*
 * Maps a handle color to ring, modes and display drawables for the M9 model, covering four colors
 * and returning the white set for all others. Each set is created once when the companion loads,
 * and every call returns that same instance.
 */
package com.pg.oralb.oralbapp.ui.handle.image.eplatform

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.handle.image.HandleImages

abstract class Io9HandleImageRepository {
    companion object {
        private val whiteImages: HandleImages = HandleImages(
            R.drawable.handle_detail_sonos_white_ring_color,
            R.drawable.handle_detail_sonos_white_modes,
            R.drawable.handle_detail_sonos_white_display
        )
        private val onyxImages: HandleImages = HandleImages(
            R.drawable.handle_detail_sonos_onyx_ring_color,
            R.drawable.handle_detail_sonos_onyx_modes,
            R.drawable.handle_detail_sonos_onyx_display
        )
        /**
         * These are the same ids as the rose gold set in the M10 table. Among these tables, only
         * dark blue is unique to this model.
         */
        private val roseGoldImages: HandleImages = HandleImages(
            R.drawable.handle_detail_sonos_rose_gold_ring_color,
            R.drawable.handle_detail_sonos_rose_gold_modes,
            R.drawable.handle_detail_sonos_rose_gold_display
        )
        private val darkBlueImages: HandleImages = HandleImages(
            R.drawable.handle_detail_sonos_dark_blue_ring_color,
            R.drawable.handle_detail_sonos_dark_blue_modes,
            R.drawable.handle_detail_sonos_dark_blue_display
        )

        /**
         * Example: SPECKLED_WHITE, listed only for M10, yields whiteImages here.
         */
        fun forColor(color: SonosMetadata.Color): HandleImages =
            when (color) {
                SonosMetadata.Color.WHITE -> whiteImages
                SonosMetadata.Color.ONYX -> onyxImages
                SonosMetadata.Color.ROSE_GOLD -> roseGoldImages
                SonosMetadata.Color.DARK_BLUE -> darkBlueImages
                else -> whiteImages
            }
    }
}
