/*
 * Turns the variables of an UpdateChargerMutation into JSON and refuses to read them back.
 * deviceId is written on every call. macAddress and status are written only when they hold
 * Optional.Present, so an Absent value leaves its key out entirely.
 */
package codes.alchemy.oralbplatform.adapter

import codes.alchemy.oralbplatform.UpdateChargerMutation
import codes.alchemy.oralbplatform.type.adapter.DeviceStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object UpdateChargerMutation_VariablesAdapter : Adapter<UpdateChargerMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateChargerMutation {
    // Variables only go out with a request, so an attempt to decode them is reported as a usage
    // error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateChargerMutation,
  ) {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    // The name is written inside the check, so an Absent field leaves no key behind.
    // Optional.Absent writes nothing, while Optional.Present(null) writes "macAddress": null, so
    // the two cases produce different JSON.
    if (value.macAddress is Optional.Present) {
      writer.name("macAddress")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.macAddress)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      // nullable() lets a Present(null) status be written as JSON null, and present() unwraps the
      // Optional before the DeviceStatus adapter writes the value.
      DeviceStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.status)
    }
  }
}
