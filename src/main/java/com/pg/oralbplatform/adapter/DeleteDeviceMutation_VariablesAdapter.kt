/*
 * Apollo adapter that serializes the DeleteDevice mutation's variables: a string device id
 * followed by its device type.
 */
package com.pg.oralbplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pg.oralbplatform.DeleteDeviceMutation
import com.pg.oralbplatform.type.adapter.DeviceType_ResponseAdapter

/**
 * Writes the variables of DeleteDevice; variables are only ever sent, never read back.
 */
object DeleteDeviceMutation_VariablesAdapter : Adapter<DeleteDeviceMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteDeviceMutation {
    // Reading these variables back is never valid, so any call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteDeviceMutation,
  ) {
    // The names must match the mutation's variable names. The caller opens and closes the
    // surrounding JSON object.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("deviceType")
    // The device type is written by the same enum adapter that CreateDevice uses.
    DeviceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.deviceType)
  }
}
