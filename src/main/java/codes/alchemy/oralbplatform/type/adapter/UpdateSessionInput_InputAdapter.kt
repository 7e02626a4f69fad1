/*
 * Serializes an UpdateSessionInput into JSON for sending, and refuses to read one. sessionId is
 * written unconditionally and first. Every other field is written only when it is
 * Optional.Present. String fields go through NullableStringAdapter, and DeviceType and UserPoll
 * fields go through their response adapters wrapped to accept null.
 */
package codes.alchemy.oralbplatform.type.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import codes.alchemy.oralbplatform.type.UpdateSessionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateSessionInput_InputAdapter : Adapter<UpdateSessionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateSessionInput {
    // This type is only ever written, so reading it is an error.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only name/value pairs are written, so the caller has to begin and end the surrounding JSON
   * object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateSessionInput,
  ) {
    writer.name("sessionId")
    // sessionId is passed straight to the non-null StringAdapter, so it always appears in the
    // output.
    StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
    if (value.deviceId is Optional.Present) {
      writer.name("deviceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.deviceId)
    }
    if (value.deviceType is Optional.Present) {
      writer.name("deviceType")
      // nullable() lets Present(null) write JSON null without reaching DeviceType_ResponseAdapter,
      // while Present(value) writes that value's rawValue.
      DeviceType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.deviceType)
    }
    if (value.parentDeviceId is Optional.Present) {
      writer.name("parentDeviceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.parentDeviceId)
    }
    if (value.parentDeviceType is Optional.Present) {
      writer.name("parentDeviceType")
      DeviceType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.parentDeviceType)
    }
    if (value.cleanTongue is Optional.Present) {
      writer.name("cleanTongue")
      // The four poll fields share this pattern: each Absent field is skipped, and each
      // Present(null) field writes null.
      UserPoll_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.cleanTongue)
    }
    if (value.flossTeeth is Optional.Present) {
      writer.name("flossTeeth")
      UserPoll_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.flossTeeth)
    }
    if (value.rinseMouth is Optional.Present) {
      writer.name("rinseMouth")
      UserPoll_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.rinseMouth)
    }
    if (value.gumBleeding is Optional.Present) {
      writer.name("gumBleeding")
      UserPoll_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.gumBleeding)
    }
  }
}
