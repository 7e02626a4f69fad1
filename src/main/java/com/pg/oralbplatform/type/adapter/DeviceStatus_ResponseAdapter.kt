/*
 * Turns DeviceStatus into its rawValue for writing and back again for reading, using reader.nextString()
 * and writer.value(). customScalarAdapters is not used in either direction.
 */
package com.pg.oralbplatform.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pg.oralbplatform.type.DeviceStatus

object DeviceStatus_ResponseAdapter : Adapter<DeviceStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceStatus {
    // The !! rejects a null read with NullPointerException before the lookup runs.
    val rawValue = reader.nextString()!!
    return DeviceStatus.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeviceStatus
  ) {
    writer.value(value.rawValue)
  }
}
