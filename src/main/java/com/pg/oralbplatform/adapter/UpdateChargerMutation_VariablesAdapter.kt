/*
 * Serializes the charger mutation's variables to JSON and refuses to read them. deviceId is always
 * sent. macAddress and status are sent only when their Optional is Present, and a Present null
 * becomes an explicit JSON null.
 */
package com.pg.oralbplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.pg.oralbplatform.UpdateChargerMutation
import com.pg.oralbplatform.type.adapter.DeviceStatus_ResponseAdapter

public object UpdateChargerMutation_VariablesAdapter : Adapter<UpdateChargerMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateChargerMutation {
    // Input variables are never parsed from a response, so this path throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateChargerMutation,
  ) {
    writer.name("deviceId")
    // This variable is required, so it is written unconditionally.
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    if (value.macAddress is Optional.Present) {
      writer.name("macAddress")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.macAddress)
    }

    if (value.status is Optional.Present) {
      writer.name("status")
      // The status adapter is wrapped in nullable() and then present(), so Present(null) writes
      // null and a Present value is written through DeviceStatus_ResponseAdapter.
      DeviceStatus_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }
  }
}
