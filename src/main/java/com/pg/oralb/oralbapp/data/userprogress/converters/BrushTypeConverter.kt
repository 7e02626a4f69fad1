/*
 * Room converter that stores a brush type as an Int. A stored number that matches no known type
 * after narrowing to a byte reads back as UNKNOWN.
 */
package com.pg.oralb.oralbapp.data.userprogress.converters

import androidx.room.TypeConverter
import codes.alchemy.oralb.blesdk.devices.model.Brush

class BrushTypeConverter {
    @TypeConverter
    fun fromValue(value: Int): Brush.Type = Brush.Type.values().firstOrNull { it.byte == value.toByte() }
        ?: Brush.Type.UNKNOWN

    @TypeConverter
    fun toValue(brushType: Brush.Type): Int = brushType.value.toInt()
}
