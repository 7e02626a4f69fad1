/*
 * Reads the Sonos model from BLE metadata: one check for M10, and a mapping of each model to its
 * number.
 */
package com.pg.oralb.oralbapp.util.extensions

import codes.alchemy.oralb.blesdk.data.characteristic.model.PostBrushingStatisticsConfiguration
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata

fun SonosMetadata.isM10():Boolean{
    return model == SonosMetadata.Model.M10
}
fun SonosMetadata.Model.toModelNumber(): Int {
    // The when has no else, so a new Model value fails compilation until mapped; UNDEFINED gives
    // 0.
    return when(this){
        SonosMetadata.Model.UNDEFINED -> 0
        SonosMetadata.Model.M9 -> 9
        SonosMetadata.Model.M8 -> 8
        SonosMetadata.Model.M7 -> 7
        SonosMetadata.Model.M6 -> 6
        SonosMetadata.Model.M5 -> 5
        SonosMetadata.Model.M4 -> 4
        SonosMetadata.Model.M10 -> 10
        SonosMetadata.Model.E11 -> 11
    }
}

/**
 * True when the metadata names a known model. A null metadata or UNDEFINED gives false.
 */
val SonosMetadata?.hasSonosDeviceId: Boolean
    get() = this != null && model.toModelNumber() != 0

/**
 * True when the brush offers more than one pressure screen, so the user can pick which one it
 * shows.
 */
fun SonosMetadata.hasEditablePressureDisplay(): Boolean =
    postBrushingStatisticsConfiguration?.availableScreens.orEmpty().count {
        it == PostBrushingStatisticsConfiguration.Screen.PRESSURE_DEFAULT ||
            it == PostBrushingStatisticsConfiguration.Screen.PRESSURE_HIGH_LOW ||
            it == PostBrushingStatisticsConfiguration.Screen.PRESSURE_COMPLETE
    } > 1
