/*
 * Apollo adapter that serializes the CreateDevice mutation's two variables, a string device id and
 * a device type.
 */
package com.pg.oralbplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pg.oralbplatform.CreateDeviceMutation
import com.pg.oralbplatform.type.adapter.DeviceType_ResponseAdapter

/**
 * Writes the variables of CreateDevice; variables are only ever sent, never read back.
 */
object CreateDeviceMutation_VariablesAdapter : Adapter<CreateDeviceMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDeviceMutation {
    // Any attempt to parse these variables from a response fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateDeviceMutation,
  ) {
    // The names must match the mutation's variable names. The enclosing JSON object is opened and
    // closed by the caller, not here.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("deviceType")
    DeviceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.deviceType)
  }
}
