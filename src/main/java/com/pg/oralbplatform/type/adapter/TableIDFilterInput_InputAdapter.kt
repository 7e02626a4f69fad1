/*
 * Writes a TableIDFilterInput out to JSON one field at a time, and refuses to read one back.
 * toJson visits the ten filter fields in a fixed order, from beginsWith to notContains. For each
 * Present field, it passes the field's name to writer.name() and then hands the Present value to an
 * adapter chain built from Adapters helpers. Absent fields are skipped entirely, so an input with
 * every field Absent writes nothing.
 */
package com.pg.oralbplatform.type.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pg.oralbplatform.type.TableIDFilterInput

object TableIDFilterInput_InputAdapter : Adapter<TableIDFilterInput> {
  /**
   * Decoding always throws IllegalStateException; this adapter supports only toJson.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TableIDFilterInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TableIDFilterInput
  ) {
    // No object is opened or closed here, so the names and values land in whatever structure the
    // writer is already in.
    if (value.beginsWith is Optional.Present) {
      writer.name("beginsWith")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.beginsWith)
    }
    if (value.between is Optional.Present) {
      writer.name("between")
      // between alone uses the deeper chain NullableStringAdapter.list().nullable() inside present().
      // The other nine fields all share NullableStringAdapter.present().
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.between)
    }
    if (value.contains is Optional.Present) {
      writer.name("contains")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.contains)
    }
    if (value.eq is Optional.Present) {
      writer.name("eq")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.eq)
    }
    if (value.ge is Optional.Present) {
      writer.name("ge")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.ge)
    }
    if (value.gt is Optional.Present) {
      writer.name("gt")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.gt)
    }
    if (value.le is Optional.Present) {
      writer.name("le")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.le)
    }
    if (value.lt is Optional.Present) {
      writer.name("lt")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.lt)
    }
    if (value.ne is Optional.Present) {
      writer.name("ne")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.ne)
    }
    if (value.notContains is Optional.Present) {
      writer.name("notContains")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.notContains)
    }
  }
}
