/*
 * Serializes a TableIDFilterInput into JSON for sending, and refuses to read one. toJson checks
 * each of the ten optional filter fields in a fixed order. It writes a name/value pair only for
 * the fields that are Optional.Present, so absent fields are left out of the JSON entirely.
 */
package codes.alchemy.oralbplatform.type.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import codes.alchemy.oralbplatform.type.TableIDFilterInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TableIDFilterInput_InputAdapter : Adapter<TableIDFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TableIDFilterInput {
    // Input objects are only sent, so reading one back is an error.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes the fields without beginObject or endObject, so the caller must open the enclosing
   * object before this call and close it after.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TableIDFilterInput,
  ) {
    if (value.beginsWith is Optional.Present) {
      writer.name("beginsWith")
      // present() unwraps the Optional: Present("ab") writes "beginsWith":"ab", while
      // Present(null) writes "beginsWith":null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.beginsWith)
    }
    if (value.between is Optional.Present) {
      writer.name("between")
      // between is a nullable list of nullable strings: Present(listOf("a", "m")) writes
      // ["a","m"], and Present(null) writes null for the whole list.
      NullableStringAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.between)
    }
    if (value.contains is Optional.Present) {
      writer.name("contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.contains)
    }
    if (value.eq is Optional.Present) {
      writer.name("eq")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.eq)
    }
    if (value.ge is Optional.Present) {
      writer.name("ge")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ge)
    }
    if (value.gt is Optional.Present) {
      writer.name("gt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gt)
    }
    if (value.le is Optional.Present) {
      writer.name("le")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.le)
    }
    if (value.lt is Optional.Present) {
      writer.name("lt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lt)
    }
    if (value.ne is Optional.Present) {
      writer.name("ne")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ne)
    }
    if (value.notContains is Optional.Present) {
      writer.name("notContains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.notContains)
    }
  }
}
