/*
 * Converts ConsumableType to and from its JSON string: the read string goes to
 * ConsumableType.fromRawValue, and writing emits rawValue.
 */
package codes.alchemy.oralbplatform.type.adapter

import codes.alchemy.oralbplatform.type.ConsumableType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConsumableType_ResponseAdapter : Adapter<ConsumableType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConsumableType = ConsumableType.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConsumableType,
  ) {
    // Writes only the value, so a field name must already be open on the writer.
    writer.value(value.rawValue)
  }
}
