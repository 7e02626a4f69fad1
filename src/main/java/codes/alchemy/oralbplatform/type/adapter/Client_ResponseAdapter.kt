/*
 * Reads a Client from a JSON string through Client.safeValueOf and writes a Client back as its
 * rawValue string.
 */
package codes.alchemy.oralbplatform.type.adapter

import codes.alchemy.oralbplatform.type.Client
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Client_ResponseAdapter : Adapter<Client> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Client =
      Client.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Client,
  ) {
    // Emits a bare value, so the caller must already have written the field name.
    writer.value(value.rawValue)
  }
}
