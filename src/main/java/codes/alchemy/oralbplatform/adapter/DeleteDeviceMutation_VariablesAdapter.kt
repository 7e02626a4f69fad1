/*
 * Turns a DeleteDevice operation into JSON variables with the same shape the CreateDevice adapter
 * writes: a deviceId string pair, then a deviceType pair written through the device type adapter.
 */
package codes.alchemy.oralbplatform.adapter

import codes.alchemy.oralbplatform.DeleteDeviceMutation
import codes.alchemy.oralbplatform.type.adapter.DeviceType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of DeleteDevice; variables are only ever sent, never read back.
 */
object DeleteDeviceMutation_VariablesAdapter : Adapter<DeleteDeviceMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteDeviceMutation {
    // Throws before touching the reader, so nothing is consumed.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteDeviceMutation,
  ) {
    // Both pairs go into the writer's current object in this fixed order; no object is opened
    // here.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("deviceType")
    DeviceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.deviceType)
  }
}
