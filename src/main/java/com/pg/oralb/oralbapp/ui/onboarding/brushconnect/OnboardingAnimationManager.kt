/*
 * Maps a brush handle color from the Sonos metadata to an app color resource id, with several
 * handle colors sharing one swatch.
 */
package com.pg.oralb.oralbapp.ui.onboarding.brushconnect

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata

import com.pg.oralb.oralbapp.R

class OnboardingAnimationManager {

    /**
     * Returns null for a null color and for any enum value not listed below, so callers must
     * handle a missing tint.
     */
    fun colorResource(handleColor: SonosMetadata.Color?): Int? =
        when (handleColor) {
            // UNDEFINED is not treated like null: it gets the neutral swatch, as WHITE and
            // DARK_BLUE do.
            SonosMetadata.Color.DARK_BLUE,
            SonosMetadata.Color.STORMY_GREY,
            SonosMetadata.Color.WHITE,
            SonosMetadata.Color.SPECKLED_WHITE,
            SonosMetadata.Color.UNDEFINED -> R.color.ob_neutral25

            SonosMetadata.Color.ONYX,
            SonosMetadata.Color.SPECKLED_BLACK -> R.color.sonos_handle_black

            SonosMetadata.Color.VIOLET,
            SonosMetadata.Color.PURPLE_RAIN -> R.color.sonos_handle_violet

            SonosMetadata.Color.ROSE_GOLD,
            SonosMetadata.Color.LIGHT_ROSE -> R.color.sonos_handle_rose

            // LILAC_MIST has its own swatch and does not share the violet one.
            SonosMetadata.Color.LILAC_MIST -> R.color.sonos_handle_violet_g4

            SonosMetadata.Color.ICE_BLUE,
            SonosMetadata.Color.LIGHT_BLUE -> R.color.sonos_handle_light_blue

            SonosMetadata.Color.OCEAN_BLUE -> R.color.sonos_handle_ocean_blue

            SonosMetadata.Color.FOREST_GREEN -> R.color.sonos_handle_forest_green

            else -> null
        }
}
