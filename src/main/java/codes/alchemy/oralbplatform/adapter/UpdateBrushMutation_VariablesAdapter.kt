package codes.alchemy.oralbplatform.adapter

import codes.alchemy.oralbplatform.UpdateBrushMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * This adapter only writes the mutation's variables.
 */
object UpdateBrushMutation_VariablesAdapter : Adapter<UpdateBrushMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBrushMutation {
    // This always throws IllegalStateException, so the variables can never be rebuilt from JSON
    // here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateBrushMutation
  ) {
    // deviceId is written on every call. The fields below are written only when present.
    writer.B("deviceId")
    Adapters.a.toJson(writer, customScalarAdapters, value.deviceId)

    // An Optional that is not Present adds no key at all, so the field is left out of the JSON
    // rather than written as null.
    if (value.macAddress is Optional.Present) {
      writer.B("macAddress")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.macAddress)
    }
    if (value.name is Optional.Present) {
      writer.B("name")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.name)
    }
    if (value.protocolVersion is Optional.Present) {
      writer.B("protocolVersion")
      // protocolVersion goes through Adapters.k, while the other optional fields use Adapters.i.
      Adapters.e(Adapters.k).toJson(writer, customScalarAdapters, value.protocolVersion)
    }
    if (value.firmwareVersion is Optional.Present) {
      writer.B("firmwareVersion")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.firmwareVersion)
    }
    if (value.ringColor is Optional.Present) {
      writer.B("ringColor")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.ringColor)
    }
  }
}
