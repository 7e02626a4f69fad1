/*
 * Room converter that stores a session type as its Int type code.
 */
package com.pg.oralb.oralbapp.data.userprogress.converters

import androidx.room.TypeConverter
import com.pg.oralb.oralbapp.data.model.SessionType

class SessionTypeConverter {
    @TypeConverter
    fun toType(sessionType: SessionType): Int = sessionType.type

    /**
     * A code that no SessionType carries reads back as OFFLINE and does not fail.
     */
    @TypeConverter
    fun fromType(value: Int): SessionType = SessionType.values().firstOrNull { it.type == value }
        ?: SessionType.OFFLINE
}
