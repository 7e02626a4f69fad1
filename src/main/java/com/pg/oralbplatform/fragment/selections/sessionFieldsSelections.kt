/*
 * Lists the session fields the fragment selects, each a leaf with a name and a GraphQL type and no
 * nested selections. Apollo uses such a list to read and store the fragment's data field by field,
 * so the names and their order follow the fragment document and the schema.
 */
package com.pg.oralbplatform.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.pg.oralbplatform.type.AWSDateTime
import com.pg.oralbplatform.type.BrushingMode
import com.pg.oralbplatform.type.Client
import com.pg.oralbplatform.type.DeviceType
import com.pg.oralbplatform.type.GraphQLFloat
import com.pg.oralbplatform.type.GraphQLID
import com.pg.oralbplatform.type.GraphQLInt
import com.pg.oralbplatform.type.GraphQLString
import com.pg.oralbplatform.type.OperatingSystem
import com.pg.oralbplatform.type.SessionType
import com.pg.oralbplatform.type.UserPoll

/**
 * The fields of the sessionFields fragment, in the order its document lists them.
 */
object sessionFieldsSelections {
  /**
   * Of the 28 fields, 11 are wrapped in notNull: sessionType, deviceId, sessionId,
   * brushingDuration, sessionStartTime, handleSessionId, brushModel, onEventCount,
   * pressureDuration, pressureEventCount and primaryBrushingMode; the other 17 may be null.
   * deviceType is nullable here although the device fragment requires it, and all four UserPoll
   * answers are nullable. sessionStartTime and receivedTime use the AWSDateTime custom scalar
   * through scalarType rather than a built-in type getter. pressureDistribution, zonedBrushTime
   * and zonedPressureTime are plain strings, so any structure inside them is not described here.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sessionType", type = SessionType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deviceId", type = GraphQLID.getIdType().notNull()
    ).build(),
    CompiledField.Builder(
      name = "deviceType", type = DeviceType.type
    ).build(),
    CompiledField.Builder(
      name = "sessionId", type = GraphQLID.getIdType().notNull()
    ).build(),
    CompiledField.Builder(
      name = "batteryLevel", type = GraphQLInt.getIntType()
    ).build(),
    CompiledField.Builder(
      name = "brushScore", type = GraphQLInt.getIntType()
    ).build(),
    CompiledField.Builder(
      name = "brushingDuration", type = GraphQLInt.getIntType().notNull()
    ).build(),
    CompiledField.Builder(
      name = "cleanTongue", type = UserPoll.type
    ).build(),
    CompiledField.Builder(
      name = "coveragePercentage", type = GraphQLFloat.getFloatType()
    ).build(),
    CompiledField.Builder(
      name = "flossTeeth", type = UserPoll.type
    ).build(),
    CompiledField.Builder(
      name = "sessionStartTime", type = AWSDateTime.scalarType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "gumBleeding", type = UserPoll.type
    ).build(),
    CompiledField.Builder(
      name = "handleSessionId", type = GraphQLInt.getIntType().notNull()
    ).build(),
    CompiledField.Builder(
      name = "gatewayModel", type = GraphQLInt.getIntType()
    ).build(),
    CompiledField.Builder(
      name = "brushModel", type = GraphQLInt.getIntType().notNull()
    ).build(),
    CompiledField.Builder(
      name = "onEventCount", type = GraphQLInt.getIntType().notNull()
    ).build(),
    CompiledField.Builder(
      name = "pressureDistribution", type = GraphQLString.getStringType()
    ).build(),
    CompiledField.Builder(
      name = "pressureDuration", type = GraphQLInt.getIntType().notNull()
    ).build(),
    CompiledField.Builder(
      name = "pressureEventCount", type = GraphQLInt.getIntType().notNull()
    ).build(),
    CompiledField.Builder(
      name = "primaryBrushingMode", type = BrushingMode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rinseMouth", type = UserPoll.type
    ).build(),
    CompiledField.Builder(
      name = "zonedBrushTime", type = GraphQLString.getStringType()
    ).build(),
    CompiledField.Builder(
      name = "zonedPressureTime", type = GraphQLString.getStringType()
    ).build(),
    CompiledField.Builder(
      name = "clientVersion", type = GraphQLString.getStringType()
    ).build(),
    CompiledField.Builder(
      name = "client", type = Client.type
    ).build(),
    CompiledField.Builder(
      name = "operatingSystem", type = OperatingSystem.type
    ).build(),
    CompiledField.Builder(
      name = "operatingSystemVersion", type = GraphQLString.getStringType()
    ).build(),
    CompiledField.Builder(
      name = "receivedTime", type = AWSDateTime.scalarType
    ).build()
  )
}
