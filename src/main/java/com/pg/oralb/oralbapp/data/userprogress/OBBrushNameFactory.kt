/*
 * Builds the name a brush gets in the device list. createName uses a generic brush string unless
 * the brush is Sonos and metadata is present. In that case the model decides the name: M9 and M10
 * get their own strings only when the location matches one of two model-name regions. Every other
 * case formats the model number into a numbered string.
 */
package com.pg.oralb.oralbapp.data.userprogress

import android.content.Context

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush

import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.extensions.toModelNumber

class OBBrushNameFactory(
    applicationContext: Context,
    private val locationUtility: LocationUtility
) : BrushNameFactory {

    private val context = applicationContext

    private fun getModelName(model: SonosMetadata.Model): String {
        return when (model) {
            SonosMetadata.Model.M9 -> context.getString(R.string.oral_b_io_device_list_name)
            SonosMetadata.Model.M10 -> context.getString(R.string.oral_b_io_10_na_device_list_name)
            else -> {
                getNumberedName(model)
            }
        }
    }

    private fun getNameForMetadata(sonosMetadata: SonosMetadata): String {
        // Outside those regions even M9 and M10 get the numbered form.
        return if (usesModelNames()) {
            getModelName(sonosMetadata.model)
        } else {
            getNumberedName(sonosMetadata.model)
        }
    }

    private fun getNumberedName(model: SonosMetadata.Model) =
        context.getString(
            R.string.oral_b_io_number_device_list_name,
            model.toModelNumber()
        )

    private fun getBrushName() = context.getString(R.string.oral_b_brush_device_list_name)

    // Model-specific names are only shown in certain locations.
    private fun usesModelNames(): Boolean =
        locationUtility.matchesModelNameRegion() || locationUtility.matchesAlternateModelNameRegion()

    override fun createName(brush: Brush, sonosMetadata: SonosMetadata?): String {
        // Metadata alone is not enough, so a non-Sonos brush still gets the generic name.
        return if (brush.isSonos() && sonosMetadata != null) {
            getNameForMetadata(sonosMetadata)
        } else {
            getBrushName()
        }
    }
}
