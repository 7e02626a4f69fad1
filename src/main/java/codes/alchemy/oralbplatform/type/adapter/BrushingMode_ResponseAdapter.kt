/*
 * Converts BrushingMode to and from the JSON string that carries it: reading passes the string to
 * BrushingMode.safeValueOf, and writing emits rawValue.
 */
package codes.alchemy.oralbplatform.type.adapter

import codes.alchemy.oralbplatform.type.BrushingMode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrushingMode_ResponseAdapter : Adapter<BrushingMode> {
  /**
   * The !! throws NullPointerException if the reader yields a null string.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BrushingMode = BrushingMode.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrushingMode,
  ) {
    writer.value(value.rawValue)
  }
}
