/*
 * Turns a CreateDevice operation into JSON variables: deviceId goes through the string adapter and
 * deviceType through the device type adapter, each written as a name followed by its value.
 */
package codes.alchemy.oralbplatform.adapter

import codes.alchemy.oralbplatform.CreateDeviceMutation
import codes.alchemy.oralbplatform.type.adapter.DeviceType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of CreateDevice; variables are only ever sent, never read back.
 */
object CreateDeviceMutation_VariablesAdapter : Adapter<CreateDeviceMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDeviceMutation {
    // Throws before touching the reader, so a parse attempt consumes no tokens.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateDeviceMutation,
  ) {
    // No object is begun or ended here; the two pairs go into the writer's current object in this
    // fixed order.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("deviceType")
    DeviceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.deviceType)
  }
}
