/*
 * Converts OperatingSystem to and from its JSON string: reading hands the string to
 * OperatingSystem.fromRawValue, and writing emits rawValue.
 */
package codes.alchemy.oralbplatform.type.adapter

import codes.alchemy.oralbplatform.type.OperatingSystem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperatingSystem_ResponseAdapter : Adapter<OperatingSystem> {
  /**
   * A null string from the reader fails at !! with NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OperatingSystem = OperatingSystem.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OperatingSystem,
  ) {
    writer.value(value.rawValue)
  }
}
