/*
 * Maps a handle color to the ring, modes and display drawables for the M10 model, which has the
 * widest table with six colors. Each set is built once when the companion is first used, and every
 * call returns that same instance. forColor is the only way in, and any color not listed gets the
 * white set.
 */
package com.pg.oralb.oralbapp.ui.handle.image.eplatform

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.handle.image.HandleImages

abstract class Io10HandleImageRepository {
    companion object {
        /**
         * Arguments are positional: ring, then modes, then display, matching the HandleImages
         * field order. Swapping them would show the wrong picture without any compile error.
         */
        private val speckledWhiteImages: HandleImages = HandleImages(
            R.drawable.handle_detail_sonos_speckled_white_ring_color,
            R.drawable.handle_detail_sonos_speckled_white_modes,
            R.drawable.handle_detail_sonos_speckled_white_display
        )
        private val speckledBlackImages: HandleImages = HandleImages(
            R.drawable.handle_detail_sonos_speckled_black_ring_color,
            R.drawable.handle_detail_sonos_speckled_black_modes,
            R.drawable.handle_detail_sonos_speckled_black_display
        )
        private val auroraGoldImages: HandleImages = HandleImages(
            R.drawable.handle_detail_sonos_aurora_gold_ring_color,
            R.drawable.handle_detail_sonos_aurora_gold_modes,
            R.drawable.handle_detail_sonos_aurora_gold_display
        )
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
        private val roseGoldImages: HandleImages = HandleImages(
            R.drawable.handle_detail_sonos_rose_gold_ring_color,
            R.drawable.handle_detail_sonos_rose_gold_modes,
            R.drawable.handle_detail_sonos_rose_gold_display
        )

        /**
         * Example: SPECKLED_BLACK returns speckledBlackImages, while a color from another model's
         * range, such as OCEAN_BLUE, returns whiteImages with all three ids set.
         */
        fun forColor(color: SonosMetadata.Color): HandleImages =
            when (color) {
                SonosMetadata.Color.WHITE -> whiteImages
                SonosMetadata.Color.ONYX -> onyxImages
                SonosMetadata.Color.SPECKLED_WHITE -> speckledWhiteImages
                SonosMetadata.Color.SPECKLED_BLACK -> speckledBlackImages
                SonosMetadata.Color.AURORA_GOLD -> auroraGoldImages
                SonosMetadata.Color.ROSE_GOLD -> roseGoldImages
                else -> whiteImages
            }
    }
}
