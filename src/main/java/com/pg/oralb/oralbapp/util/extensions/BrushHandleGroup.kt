/*
 * Lists handle groups, each with a display label: D-series codes reuse their own names, and Sonos
 * models get a "Sonos" prefix.
 */
package com.pg.oralb.oralbapp.util.extensions

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush

enum class BrushHandleGroup(val grouping: String) {
    D21("D21"),
    D36("D36"),
    D601("D601"),
    D700("D700"),
    D701("D701"),
    D706("D706"),
    SONOS_UNKNOWN("Sonos Unknown"),
    SONOS_M4("Sonos M4"),
    SONOS_M5("Sonos M5"),
    SONOS_M6("Sonos M6"),
    SONOS_M7("Sonos M7"),
    SONOS_M8("Sonos M8"),
    SONOS_M9("Sonos M9"),
    SONOS_M10("Sonos M10"),
    UNKNOWN("Unknown")
}

/**
 * The grouping a handle reports in surveys: Sonos handles by their model (SONOS_UNKNOWN without
 * one), other handles by the family their type name starts with, such as D701 for D701_6_MODE;
 * null when no family matches.
 */
fun handleGroupingName(type: Brush.Type, model: SonosMetadata.Model?): String? {
    val group = if (type.isSonosType) {
        BrushHandleGroup.entries.firstOrNull { it.name == "SONOS_${model?.name}" } ?: BrushHandleGroup.SONOS_UNKNOWN
    } else {
        BrushHandleGroup.entries.firstOrNull { type.name.startsWith(it.name) }
    }
    return group?.grouping
}
