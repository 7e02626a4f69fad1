/*
 * Writes the variables of the brushing-session creation mutation as JSON key/value pairs into the
 * writer's current object. Required values (durations, counts, IDs, model, mode, start time,
 * session type) are always written. Each Optional value is written only when it is
 * Optional.Present, so Absent leaves the key out entirely while Present(null) sends an explicit
 * null. Enum-typed values go through their type adapters, and sessionStartTime goes through
 * whatever adapter customScalarAdapters holds for AWSDateTime. Reading is not supported.
 */
package com.pg.oralbplatform.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.pg.oralbplatform.CreateBrushingSessionMutation

object CreateBrushingSessionMutation_VariablesAdapter : com.apollographql.apollo3.api.Adapter<CreateBrushingSessionMutation> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CreateBrushingSessionMutation {
    // Variables only flow out in requests, so any attempt to parse them back fails at once with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: CreateBrushingSessionMutation) {
    // Example: batteryLevel = Optional.Absent writes nothing, Present(80) writes "batteryLevel":
    // 80, and Present(null) writes "batteryLevel": null through NullableIntAdapter.
    if (value.batteryLevel is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("batteryLevel")
      // present() unwraps the Optional.Present so the inner adapter receives the Int? it holds; it
      // expects a Present value, which the check above guarantees.
      com.apollographql.apollo3.api.NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.batteryLevel)
    }
    writer.name("brushingDuration")
    // IntAdapter takes a non-null Int, so required counts and durations can never be sent as null.
    com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.brushingDuration)
    writer.name("brushModel")
    com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.brushModel)
    if (value.brushScore is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("brushScore")
      com.apollographql.apollo3.api.NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.brushScore)
    }
    if (value.cleanTongue is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("cleanTongue")
      // Poll answers use the UserPoll enum adapter wrapped in nullable(), so a Present(null)
      // answer is written as JSON null.
      com.pg.oralbplatform.type.adapter.UserPoll_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.cleanTongue)
    }
    if (value.coveragePercentage is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("coveragePercentage")
      com.apollographql.apollo3.api.NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.coveragePercentage)
    }
    writer.name("deviceId")
    // deviceId and sessionId go through StringAdapter and are always present in the output.
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    if (value.flossTeeth is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("flossTeeth")
      com.pg.oralbplatform.type.adapter.UserPoll_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.flossTeeth)
    }
    if (value.gatewayModel is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("gatewayModel")
      com.apollographql.apollo3.api.NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.gatewayModel)
    }
    if (value.gumBleeding is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("gumBleeding")
      com.pg.oralbplatform.type.adapter.UserPoll_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.gumBleeding)
    }
    writer.name("handleSessionId")
    com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.handleSessionId)
    writer.name("onEventCount")
    com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.onEventCount)
    if (value.pressureDistribution is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("pressureDistribution")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pressureDistribution)
    }
    writer.name("pressureDuration")
    com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.pressureDuration)
    writer.name("pressureEventCount")
    com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.pressureEventCount)
    writer.name("primaryBrushingMode")
    // primaryBrushingMode is required, so its enum adapter is used without nullable() or
    // present().
    com.pg.oralbplatform.type.adapter.BrushingMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.primaryBrushingMode)
    if (value.rinseMouth is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("rinseMouth")
      com.pg.oralbplatform.type.adapter.UserPoll_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.rinseMouth)
    }
    writer.name("sessionId")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
    writer.name("sessionStartTime")
    // The start time is written by the adapter registered for the AWSDateTime custom scalar in
    // customScalarAdapters. The value is typed Any here, so its format depends entirely on that
    // adapter.
    customScalarAdapters.responseAdapterFor<Any>(com.pg.oralbplatform.type.AWSDateTime.scalarType).toJson(writer, customScalarAdapters, value.sessionStartTime)
    writer.name("sessionType")
    com.pg.oralbplatform.type.adapter.SessionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.sessionType)
    if (value.zonedBrushTime is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("zonedBrushTime")
      // NullableAnyAdapter writes maps, lists, strings, numbers and booleans as nested JSON, so
      // the zoned time values can be structured without a dedicated type.
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.zonedBrushTime)
    }
    if (value.zonedPressureTime is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("zonedPressureTime")
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.zonedPressureTime)
    }
    if (value.clientVersion is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("clientVersion")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientVersion)
    }
    if (value.client is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("client")
      // client, operatingSystem and deviceType follow the same pattern as the poll answers: an
      // enum adapter made nullable, then unwrapped from Present.
      com.pg.oralbplatform.type.adapter.Client_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.client)
    }
    if (value.operatingSystem is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("operatingSystem")
      com.pg.oralbplatform.type.adapter.OperatingSystem_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.operatingSystem)
    }
    if (value.operatingSystemVersion is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("operatingSystemVersion")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.operatingSystemVersion)
    }
    if (value.deviceType is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("deviceType")
      com.pg.oralbplatform.type.adapter.DeviceType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.deviceType)
    }
  }
}
