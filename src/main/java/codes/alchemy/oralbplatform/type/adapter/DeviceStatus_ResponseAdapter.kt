/*
 * Converts DeviceStatus to and from its JSON string, reading through DeviceStatus.fromRawValue and
 * writing the value's rawValue.
 */
package codes.alchemy.oralbplatform.type.adapter

import codes.alchemy.oralbplatform.type.DeviceStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeviceStatus_ResponseAdapter : Adapter<DeviceStatus> {
  /**
   * The !! turns a null string from the reader into a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeviceStatus = DeviceStatus.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeviceStatus,
  ) {
    writer.value(value.rawValue)
  }
}
