/*
 * Turns UpdateConsumableMutation variables into JSON and refuses to decode them. consumableId is
 * written unconditionally. startDate, consumableType and state are each written only when
 * Optional.Present: Absent leaves the key out and Present(null) writes JSON null.
 */
package codes.alchemy.oralbplatform.adapter

import codes.alchemy.oralbplatform.UpdateConsumableMutation
import codes.alchemy.oralbplatform.type.AWSDateTime
import codes.alchemy.oralbplatform.type.adapter.ConsumableState_ResponseAdapter
import codes.alchemy.oralbplatform.type.adapter.ConsumableType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object UpdateConsumableMutation_VariablesAdapter : Adapter<UpdateConsumableMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateConsumableMutation {
    // Input variables are only serialized, so decoding them is reported as a usage error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateConsumableMutation,
  ) {
    writer.name("consumableId")
    StringAdapter.toJson(writer, customScalarAdapters, value.consumableId)
    if (value.startDate is Optional.Present) {
      writer.name("startDate")
      // startDate has no fixed adapter here. It goes through whatever adapter customScalarAdapters
      // maps to the AWSDateTime custom scalar, typed as Any.
      customScalarAdapters.responseAdapterFor<Any>(AWSDateTime.type).nullable().present().toJson(writer,
          customScalarAdapters, value.startDate)
    }
    if (value.consumableType is Optional.Present) {
      writer.name("consumableType")
      // consumableType and state use their enum response adapters, wrapped with nullable() and
      // present() like startDate.
      ConsumableType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.consumableType)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      ConsumableState_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.state)
    }
  }
}
