/*
 * Converts BrushingMode values to and from JSON by their rawValue string, reading through
 * reader.L() and writing through writer.M().
 */
package com.pg.oralbplatform.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pg.oralbplatform.type.BrushingMode

object BrushingMode_ResponseAdapter : Adapter<BrushingMode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrushingMode {
    // The !! makes a null from reader.L() throw NullPointerException instead of reaching
    // fromRawValue.
    val rawValue = reader.L()!!
    return BrushingMode.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrushingMode
  ) {
    writer.M(value.rawValue)
  }
}
