/*
 * Writes UpdateSessionInput's fields into an object whose braces the caller supplies, as the
 * mutation's variables adapter does with obj. Each optional field is checked for Optional.Present
 * before its name and value are written together, so no name is ever left without a value. A
 * present() wrapper then unwraps the Optional for the value adapter.
 */
package com.pg.oralbplatform.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.pg.oralbplatform.type.UpdateSessionInput

/**
 * Writes an UpdateSessionInput: sessionId always, every other field only when it is Present.
 */
object UpdateSessionInput_InputAdapter : Adapter<UpdateSessionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSessionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateSessionInput,
  ) {
    // sessionId is not Optional and goes through the non-null StringAdapter, so it is the first
    // key on every call.
    writer.name("sessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
    if (value.deviceId is Optional.Present) {
      writer.name("deviceId")
      // Present(null) writes an explicit null here, while Absent skips the key.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceId)
    }
    if (value.deviceType is Optional.Present) {
      writer.name("deviceType")
      // The device type is written with the same enum adapter that is used for responses.
      DeviceType_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.deviceType)
    }
    if (value.parentDeviceId is Optional.Present) {
      writer.name("parentDeviceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.parentDeviceId)
    }
    if (value.parentDeviceType is Optional.Present) {
      writer.name("parentDeviceType")
      DeviceType_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.parentDeviceType)
    }
    if (value.cleanTongue is Optional.Present) {
      writer.name("cleanTongue")
      // cleanTongue, flossTeeth and rinseMouth go out as JSON booleans or null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.cleanTongue)
    }
    if (value.flossTeeth is Optional.Present) {
      writer.name("flossTeeth")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.flossTeeth)
    }
    if (value.rinseMouth is Optional.Present) {
      writer.name("rinseMouth")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.rinseMouth)
    }
    if (value.gumBleeding is Optional.Present) {
      writer.name("gumBleeding")
      // gumBleeding, unlike the other three answers, is a UserPoll and is written as its raw
      // string.
      UserPoll_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.gumBleeding)
    }
  }
}
