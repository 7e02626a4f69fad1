/*
 * Converts SessionType to and from its JSON string, reading through SessionType.fromRawValue and
 * writing rawValue.
 */
package codes.alchemy.oralbplatform.type.adapter

import codes.alchemy.oralbplatform.type.SessionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SessionType_ResponseAdapter : Adapter<SessionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SessionType = SessionType.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SessionType,
  ) {
    // Writes only the value, so the caller must have written the field name first.
    writer.value(value.rawValue)
  }
}
