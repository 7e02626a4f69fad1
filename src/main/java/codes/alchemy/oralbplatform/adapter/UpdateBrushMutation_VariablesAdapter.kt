/*
 * Writes the variables of UpdateBrushMutation as JSON. It always emits deviceId and emits each
 * optional field only when that field is Optional.Present. Reading is not supported, and fromJson
 * always throws.
 */
package codes.alchemy.oralbplatform.adapter

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import codes.alchemy.oralbplatform.UpdateBrushMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateBrushMutation_VariablesAdapter : Adapter<UpdateBrushMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBrushMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateBrushMutation
  ) {
    // deviceId is written through StringAdapter with no presence check, so it is always in the
    // output.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    // An Optional.Absent field is left out entirely, while Optional.Present(null) writes the name
    // followed by a JSON null. So an absent field and a field set to null produce different JSON:
    // {"deviceId":"d"} versus {"deviceId":"d","macAddress":null}.
    if (value.macAddress is Optional.Present) {
      writer.name("macAddress")
      // present() unwraps the Optional.Present before NullableStringAdapter writes the string or
      // null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.macAddress)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.protocolVersion is Optional.Present) {
      writer.name("protocolVersion")
      // protocolVersion goes through NullableIntAdapter, while the other optional fields use NullableStringAdapter.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.protocolVersion)
    }
    if (value.firmwareVersion is Optional.Present) {
      writer.name("firmwareVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firmwareVersion)
    }
    if (value.ringColor is Optional.Present) {
      writer.name("ringColor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ringColor)
    }
  }
}
