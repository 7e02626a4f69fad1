/*
 * Converts DeviceType to and from its JSON string through DeviceType.fromRawValue and rawValue;
 * UpdateSessionInput_InputAdapter also uses it to write input fields.
 */
package codes.alchemy.oralbplatform.type.adapter

import codes.alchemy.oralbplatform.type.DeviceType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeviceType_ResponseAdapter : Adapter<DeviceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceType
      = DeviceType.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeviceType,
  ) {
    // The output is the rawValue string alone, with no field name.
    writer.value(value.rawValue)
  }
}
