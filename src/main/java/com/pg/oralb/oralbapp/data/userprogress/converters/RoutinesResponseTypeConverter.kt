/*
 * Room converter between a routines response and its Int response code.
 */
package com.pg.oralb.oralbapp.data.userprogress.converters

import androidx.room.TypeConverter
import com.pg.oralb.oralbapp.data.model.RoutinesResponse

class RoutinesResponseTypeConverter {
    @TypeConverter
    fun toResponse(routinesResponse: RoutinesResponse) = routinesResponse.response

    /**
     * A stored code with no matching response makes first throw NoSuchElementException.
     */
    @TypeConverter
    fun fromResponse(value: Int) = RoutinesResponse.values().first { it.response == value }
}
