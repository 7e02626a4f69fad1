/*
 * Converts BrushingMode values to and from JSON by their rawValue string, reading through
 * reader.nextString() and writing through writer.value().
 */
package com.pg.oralbplatform.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pg.oralbplatform.type.BrushingMode

object BrushingMode_ResponseAdapter : Adapter<BrushingMode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrushingMode {
    // The !! makes a null from reader.nextString() throw NullPointerException instead of reaching
    // fromRawValue.
    val rawValue = reader.nextString()!!
    return BrushingMode.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrushingMode
  ) {
    writer.value(value.rawValue)
  }
}
