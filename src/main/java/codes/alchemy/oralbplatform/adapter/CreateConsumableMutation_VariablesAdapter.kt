/*
 * Writes the four create-consumable variables as names and values into an object the caller opens,
 * and refuses to read variables back. All four are required, so each is written on every call.
 * deviceId is written as a string, deviceType and consumableType go through their enum adapters,
 * and startDate goes through the adapter registered for the AWSDateTime scalar.
 */
package codes.alchemy.oralbplatform.adapter

import codes.alchemy.oralbplatform.CreateConsumableMutation
import codes.alchemy.oralbplatform.type.AWSDateTime
import codes.alchemy.oralbplatform.type.adapter.ConsumableType_ResponseAdapter
import codes.alchemy.oralbplatform.type.adapter.DeviceType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CreateConsumableMutation_VariablesAdapter : Adapter<CreateConsumableMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateConsumableMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateConsumableMutation,
  ) {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("deviceType")
    DeviceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.deviceType)
    writer.name("startDate")
    // The JSON form of startDate depends on the adapter configured for AWSDateTime in
    // customScalarAdapters.
    customScalarAdapters.responseAdapterFor<Any>(AWSDateTime.type).toJson(writer,
        customScalarAdapters, value.startDate)
    writer.name("consumableType")
    ConsumableType_ResponseAdapter.toJson(writer, customScalarAdapters, value.consumableType)
  }
}
