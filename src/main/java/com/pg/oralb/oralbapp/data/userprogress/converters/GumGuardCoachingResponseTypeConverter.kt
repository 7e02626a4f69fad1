/*
 * Room converter between a gum-guard coaching response and its Int response code.
 */
package com.pg.oralb.oralbapp.data.userprogress.converters

import androidx.room.TypeConverter
import com.pg.oralb.oralbapp.data.model.GumGuardCoachingResponse

class GumGuardCoachingResponseTypeConverter {
    /**
     * The lookup uses first, so a stored code that matches no response throws
     * NoSuchElementException and has no fallback.
     */
    @TypeConverter
    fun fromResponse(value: Int): GumGuardCoachingResponse = GumGuardCoachingResponse.values().first { it.response == value }

    @TypeConverter
    fun toResponse(gumGuardCoachingResponse: GumGuardCoachingResponse): Int = gumGuardCoachingResponse.response
}
