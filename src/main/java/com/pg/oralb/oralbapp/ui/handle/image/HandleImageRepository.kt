/*
 * Turns a handle's model and color, as read from SonosMetadata, into the drawable ids shown for
 * that handle. handleImagesFor passes both values to resolveImages, which picks a per-model table
 * by model and lets that table pick by color. These classes are only used through their companions
 * and hold no state.
 */
package com.pg.oralb.oralbapp.ui.handle.image

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import com.pg.oralb.oralbapp.ui.handle.image.eplatform.Io10HandleImageRepository
import com.pg.oralb.oralbapp.ui.handle.image.eplatform.Io5HandleImageRepository
import com.pg.oralb.oralbapp.ui.handle.image.eplatform.Io6HandleImageRepository
import com.pg.oralb.oralbapp.ui.handle.image.eplatform.Io9HandleImageRepository

abstract class HandleImageRepository {
    companion object {
        private fun resolveImages(
            handleModel: SonosMetadata.Model,
            handleColor: SonosMetadata.Color,
        ): HandleImages =
            when (handleModel) {
                // A known model never yields all nulls, because each table falls back to its white
                // set for colors it does not list.
                SonosMetadata.Model.M10 -> Io10HandleImageRepository.forColor(handleColor)
                SonosMetadata.Model.M9 -> Io9HandleImageRepository.forColor(handleColor)
                SonosMetadata.Model.M6 -> Io6HandleImageRepository.forColor(handleColor)
                SonosMetadata.Model.M5 -> Io5HandleImageRepository.forColor(handleColor)
                else -> HandleImages() // All null fields when no known model is provided
            }

        fun handleImagesFor(
            handleModel: SonosMetadata.Model,
            handleColor: SonosMetadata.Color,
        ): HandleImages = resolveImages(handleModel, handleColor)
    }
}
