/*
 * Writes the variables of the create-brushing-session mutation as names and values into a JSON
 * object, and refuses to read variables back. Each required variable is written on every call.
 * Each Optional variable is written only when it is Optional.Present: Optional.Absent leaves the
 * key out entirely, and Optional.Present(null) sends an explicit null. Enum variables go through
 * their own type adapters, and the session start time goes through whichever adapter is registered
 * for the AWSDateTime scalar. The caller opens and closes the surrounding object; this adapter
 * writes only the names and values inside it.
 */
package codes.alchemy.oralbplatform.adapter

import codes.alchemy.oralbplatform.CreateBrushingSessionMutation
import codes.alchemy.oralbplatform.type.AWSDateTime
import codes.alchemy.oralbplatform.type.adapter.BrushingMode_ResponseAdapter
import codes.alchemy.oralbplatform.type.adapter.Client_ResponseAdapter
import codes.alchemy.oralbplatform.type.adapter.DeviceType_ResponseAdapter
import codes.alchemy.oralbplatform.type.adapter.OperatingSystem_ResponseAdapter
import codes.alchemy.oralbplatform.type.adapter.SessionType_ResponseAdapter
import codes.alchemy.oralbplatform.type.adapter.UserPoll_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object CreateBrushingSessionMutation_VariablesAdapter :
    Adapter<CreateBrushingSessionMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateBrushingSessionMutation {
    // Throws IllegalStateException on every call, because this adapter only writes variables and
    // never parses them.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateBrushingSessionMutation,
  ) {
    // This pattern repeats for every optional variable. With batteryLevel = Optional.Absent
    // nothing is written. Optional.Present(null) yields batteryLevel: null, and
    // Optional.Present(80) yields batteryLevel: 80. present() unwraps the Optional before the
    // nullable Int adapter writes the inner value.
    if (value.batteryLevel is Optional.Present) {
      writer.name("batteryLevel")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.batteryLevel)
    }
    // Required Int variables such as this one are written unconditionally, so the request always
    // carries brushingDuration and brushModel.
    writer.name("brushingDuration")
    IntAdapter.toJson(writer, customScalarAdapters, value.brushingDuration)
    writer.name("brushModel")
    IntAdapter.toJson(writer, customScalarAdapters, value.brushModel)
    if (value.brushScore is Optional.Present) {
      writer.name("brushScore")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.brushScore)
    }
    if (value.cleanTongue is Optional.Present) {
      writer.name("cleanTongue")
      // UserPoll values are written by that enum's adapter, and nullable() lets a present null
      // pass through as JSON null.
      UserPoll_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.cleanTongue)
    }
    if (value.coveragePercentage is Optional.Present) {
      writer.name("coveragePercentage")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.coveragePercentage)
    }
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    if (value.flossTeeth is Optional.Present) {
      writer.name("flossTeeth")
      UserPoll_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.flossTeeth)
    }
    if (value.gatewayModel is Optional.Present) {
      writer.name("gatewayModel")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.gatewayModel)
    }
    if (value.gumBleeding is Optional.Present) {
      writer.name("gumBleeding")
      UserPoll_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.gumBleeding)
    }
    writer.name("handleSessionId")
    IntAdapter.toJson(writer, customScalarAdapters, value.handleSessionId)
    writer.name("onEventCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.onEventCount)
    if (value.pressureDistribution is Optional.Present) {
      writer.name("pressureDistribution")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.pressureDistribution)
    }
    writer.name("pressureDuration")
    IntAdapter.toJson(writer, customScalarAdapters, value.pressureDuration)
    writer.name("pressureEventCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.pressureEventCount)
    writer.name("primaryBrushingMode")
    // Required enum, written through its own adapter with no Optional check and no nullable
    // wrapper.
    BrushingMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.primaryBrushingMode)
    if (value.rinseMouth is Optional.Present) {
      writer.name("rinseMouth")
      UserPoll_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.rinseMouth)
    }
    writer.name("sessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
    writer.name("sessionStartTime")
    // Looks up the adapter registered in customScalarAdapters for the AWSDateTime scalar on each
    // call. The JSON form of sessionStartTime therefore depends on how the scalar adapters were
    // configured.
    customScalarAdapters.responseAdapterFor<Any>(AWSDateTime.type).toJson(writer,
        customScalarAdapters, value.sessionStartTime)
    writer.name("sessionType")
    SessionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.sessionType)
    if (value.zonedBrushTime is Optional.Present) {
      writer.name("zonedBrushTime")
      // NullableAnyAdapter writes whatever structure the value holds, such as maps, lists, numbers
      // or strings, as JSON. On this side zonedBrushTime and zonedPressureTime therefore have no
      // fixed shape.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.zonedBrushTime)
    }
    if (value.zonedPressureTime is Optional.Present) {
      writer.name("zonedPressureTime")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.zonedPressureTime)
    }
    if (value.clientVersion is Optional.Present) {
      writer.name("clientVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.clientVersion)
    }
    // client, operatingSystem and deviceType follow the same optional pattern, each using its own
    // enum adapter wrapped in nullable() and present().
    if (value.client is Optional.Present) {
      writer.name("client")
      Client_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.client)
    }
    if (value.operatingSystem is Optional.Present) {
      writer.name("operatingSystem")
      OperatingSystem_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.operatingSystem)
    }
    if (value.operatingSystemVersion is Optional.Present) {
      writer.name("operatingSystemVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.operatingSystemVersion)
    }
    if (value.deviceType is Optional.Present) {
      writer.name("deviceType")
      DeviceType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.deviceType)
    }
  }
}
