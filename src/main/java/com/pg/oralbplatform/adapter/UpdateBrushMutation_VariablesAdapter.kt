/*
 * Writes the variables of UpdateBrushMutation as JSON and never reads them back. deviceId is
 * always written. Each optional variable is written only when its Optional is Present, so Absent
 * drops the key and Present(null) sends an explicit null.
 */
package com.pg.oralbplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.pg.oralbplatform.UpdateBrushMutation

public object UpdateBrushMutation_VariablesAdapter : Adapter<UpdateBrushMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateBrushMutation {
    // Variables only flow outward, so reading them is rejected with an exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateBrushMutation,
  ) {
    writer.name("deviceId")
    // deviceId is non-null, so the plain StringAdapter is used with no presence check.
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    if (value.macAddress is Optional.Present) {
      writer.name("macAddress")
      // present() unwraps the Optional.Present before the nullable adapter writes its value,
      // either a string or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.macAddress)
    }

    if (value.protocolVersion is Optional.Present) {
      writer.name("protocolVersion")
      // protocolVersion follows the same rule with an integer: Present(3) writes 3, and
      // Present(null) writes null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.protocolVersion)
    }

    if (value.firmwareVersion is Optional.Present) {
      writer.name("firmwareVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firmwareVersion)
    }
  }
}
