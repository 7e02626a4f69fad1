/*
 * Reads DeviceType through reader.nextString() and DeviceType.fromRawValue, and writes it back as
 * value.rawValue through writer.value().
 */
package com.pg.oralbplatform.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pg.oralbplatform.type.DeviceType

object DeviceType_ResponseAdapter : Adapter<DeviceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceType {
    val rawValue = reader.nextString()!!
    return DeviceType.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeviceType
  ) {
    // Only the raw string is written, so a round trip depends on fromRawValue matching that same
    // string.
    writer.value(value.rawValue)
  }
}
