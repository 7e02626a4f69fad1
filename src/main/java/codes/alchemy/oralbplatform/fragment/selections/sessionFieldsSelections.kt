/*
 * Describes the sessionFields fragment as data: a flat list of twenty-eight leaf fields, each
 * built from a name and a GraphQL type only, with no arguments, aliases or nested selections. The
 * types mix built-in scalars, the AWSDateTime type for timestamps, and the schema's own types for
 * session type, brushing mode, client, operating system and poll answers.
 */
package codes.alchemy.oralbplatform.fragment.selections

import codes.alchemy.oralbplatform.type.AWSDateTime
import codes.alchemy.oralbplatform.type.BrushingMode
import codes.alchemy.oralbplatform.type.Client
import codes.alchemy.oralbplatform.type.DeviceType
import codes.alchemy.oralbplatform.type.GraphQLFloat
import codes.alchemy.oralbplatform.type.GraphQLID
import codes.alchemy.oralbplatform.type.GraphQLInt
import codes.alchemy.oralbplatform.type.GraphQLString
import codes.alchemy.oralbplatform.type.OperatingSystem
import codes.alchemy.oralbplatform.type.SessionType
import codes.alchemy.oralbplatform.type.UserPoll
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * The fields of the sessionFields fragment, in the order its document lists them.
 */
object sessionFieldsSelections {
  /**
   * Eleven fields are wrapped in notNull(): sessionType, deviceId, sessionId, brushingDuration,
   * sessionStartTime, handleSessionId, brushModel, onEventCount, pressureDuration,
   * pressureEventCount and primaryBrushingMode. The other seventeen may be null. deviceType is
   * nullable here, although deviceFields marks it non-null. The four UserPoll answers read their
   * type through getType() and are all nullable. pressureDistribution, zonedBrushTime and
   * zonedPressureTime are plain strings, so this selection describes no structure inside them. Of
   * the two timestamps, only sessionStartTime is required.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sessionType", type = SessionType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deviceId", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deviceType", type = DeviceType.type
    ).build(),
    CompiledField.Builder(
      name = "sessionId", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "batteryLevel", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "brushScore", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "brushingDuration", type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cleanTongue", type = UserPoll.getType()
    ).build(),
    CompiledField.Builder(
      name = "coveragePercentage", type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "flossTeeth", type = UserPoll.getType()
    ).build(),
    CompiledField.Builder(
      name = "sessionStartTime", type = AWSDateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "gumBleeding", type = UserPoll.getType()
    ).build(),
    CompiledField.Builder(
      name = "handleSessionId", type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "gatewayModel", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "brushModel", type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "onEventCount", type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pressureDistribution", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pressureDuration", type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pressureEventCount", type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "primaryBrushingMode", type = BrushingMode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rinseMouth", type = UserPoll.getType()
    ).build(),
    CompiledField.Builder(
      name = "zonedBrushTime", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zonedPressureTime", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "clientVersion", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "client", type = Client.type
    ).build(),
    CompiledField.Builder(
      name = "operatingSystem", type = OperatingSystem.type
    ).build(),
    CompiledField.Builder(
      name = "operatingSystemVersion", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "receivedTime", type = AWSDateTime.type
    ).build()
  )
}
