/*
 * Reads a Sort from a JSON string through Sort.fromRawValue and writes a Sort as its rawValue
 * string.
 */
package codes.alchemy.oralbplatform.type.adapter

import codes.alchemy.oralbplatform.type.Sort
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Sort_ResponseAdapter : Adapter<Sort> {
  /**
   * The !! throws NullPointerException on a null string.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sort =
      Sort.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Sort,
  ) {
    writer.value(value.rawValue)
  }
}
