package com.pg.oralb.oralbapp.data.userprogress.converters

import androidx.room.TypeConverter
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode

/**
 * Stores a brushing mode as its mode byte.
 */
class BrushingModeTypeConverter {

    // Modes whose name starts with "V006" are left out of the lookup
    @TypeConverter
    fun fromValue(value: Byte): BrushingMode =
        BrushingMode(BrushingMode.Mode.values()
            .filter { !it.name.startsWith("V006") }
            .associateBy { it.value }[value]
            ?: BrushingMode.Mode.UNKNOWN)

    /**
     * A stored V006 mode reads back as another mode or UNKNOWN.
     */
    @TypeConverter
    fun toValue(brushingMode: BrushingMode): Byte = brushingMode.getMode().value
}
