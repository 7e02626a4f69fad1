/*
 * Describes the Apollo GraphQL createSession mutation. The constructor holds its 27 variable
 * values, and the Apollo runtime gets everything else through the overrides. id(), name() and
 * document() return companion constants. CreateBrushingSessionMutation_VariablesAdapter writes the
 * variables, and the response adapter parses the reply into Data, whose nested CreateSession
 * carries the SessionFields fragment. equals, hashCode and toString all cover every variable in
 * constructor order, so two instances built from identical inputs are equal and hash alike.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.selections.CreateBrushingSessionMutationSelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.adapter.CreateBrushingSessionMutation_ResponseAdapter
import com.pg.oralbplatform.adapter.CreateBrushingSessionMutation_VariablesAdapter
import com.pg.oralbplatform.fragment.SessionFields
import com.pg.oralbplatform.type.BrushingMode
import com.pg.oralbplatform.type.Client
import com.pg.oralbplatform.type.DeviceType
import com.pg.oralbplatform.type.OperatingSystem
import com.pg.oralbplatform.type.SessionType
import com.pg.oralbplatform.type.UserPoll

/**
 * Each property matches the same-named variable in OPERATION_DOCUMENT. A variable declared
 * non-null there, such as brushingDuration: Int!, is a plain Kotlin type. A nullable one, such as
 * batteryLevel: Int, is wrapped in Optional, so a caller can leave it absent or pass an explicit
 * null. Scalar types follow the document: Float becomes Double, ID and AWSDateTime become String,
 * and AWSJSON becomes Any?.
 */
class CreateBrushingSessionMutation(
  val batteryLevel: Optional<Int?>,
  val brushingDuration: Int,
  val brushModel: Int,
  val brushScore: Optional<Int?>,
  val cleanTongue: Optional<UserPoll?>,
  val coveragePercentage: Optional<Double?>,
  val deviceId: String,
  val flossTeeth: Optional<UserPoll?>,
  val gatewayModel: Optional<Int?>,
  val gumBleeding: Optional<UserPoll?>,
  val handleSessionId: Int,
  val onEventCount: Int,
  val pressureDistribution: Optional<String?>,
  val pressureDuration: Int,
  val pressureEventCount: Int,
  val primaryBrushingMode: BrushingMode,
  val rinseMouth: Optional<UserPoll?>,
  val sessionId: String,
  val sessionStartTime: String,
  val sessionType: SessionType,
  val zonedBrushTime: Optional<Any?>,
  val zonedPressureTime: Optional<Any?>,
  val clientVersion: Optional<String?>,
  val client: Optional<Client?>,
  val operatingSystem: Optional<OperatingSystem?>,
  val operatingSystemVersion: Optional<String?>,
  val deviceType: Optional<DeviceType?>,
) : Mutation<CreateBrushingSessionMutation.Data> {
  /**
   * Returns the companion constant, so every instance reports the same id whatever its variables
   * hold.
   */
  override fun id(): String = OPERATION_ID

  /**
   * document() and name() also return constants, so only the variable values differ between
   * instances.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands all variable writing to the variables adapter, passing this instance so it can read
   * every property, along with the custom scalar adapters needed for the AWSJSON and AWSDateTime
   * values.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateBrushingSessionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The runtime uses this adapter to turn the response's data object into Data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pg.oralbplatform.type.Mutation.getMutationType()
  )
  .selections(selections = CreateBrushingSessionMutationSelections.selections)
  .build()

  override fun adapter(): Adapter<Data> = CreateBrushingSessionMutation_ResponseAdapter.Data.obj()

  /**
   * Compares every constructor property in declaration order and returns at the first mismatch.
   * Optional fields compare through Optional's own equality, so an absent value and a present null
   * count as different.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateBrushingSessionMutation) return false
    if (batteryLevel != other.batteryLevel) return false
    if (brushingDuration != other.brushingDuration) return false
    if (brushModel != other.brushModel) return false
    if (brushScore != other.brushScore) return false
    if (cleanTongue != other.cleanTongue) return false
    if (coveragePercentage != other.coveragePercentage) return false
    if (deviceId != other.deviceId) return false
    if (flossTeeth != other.flossTeeth) return false
    if (gatewayModel != other.gatewayModel) return false
    if (gumBleeding != other.gumBleeding) return false
    if (handleSessionId != other.handleSessionId) return false
    if (onEventCount != other.onEventCount) return false
    if (pressureDistribution != other.pressureDistribution) return false
    if (pressureDuration != other.pressureDuration) return false
    if (pressureEventCount != other.pressureEventCount) return false
    if (primaryBrushingMode != other.primaryBrushingMode) return false
    if (rinseMouth != other.rinseMouth) return false
    if (sessionId != other.sessionId) return false
    if (sessionStartTime != other.sessionStartTime) return false
    if (sessionType != other.sessionType) return false
    if (zonedBrushTime != other.zonedBrushTime) return false
    if (zonedPressureTime != other.zonedPressureTime) return false
    if (clientVersion != other.clientVersion) return false
    if (client != other.client) return false
    if (operatingSystem != other.operatingSystem) return false
    if (operatingSystemVersion != other.operatingSystemVersion) return false
    if (deviceType != other.deviceType) return false
    return true
  }

  /**
   * Folds each property's hash into the running value with the usual 31 multiplier, in the same
   * order as equals, so equal instances always hash alike; Int arithmetic wraps on overflow
   * without error. With only two fields hashing to 2 and 5, the result would be 31 * 2 + 5 = 67.
   */
  override fun hashCode(): Int {
    var __result = batteryLevel.hashCode()
    __result = 31 * __result + brushingDuration.hashCode()
    __result = 31 * __result + brushModel.hashCode()
    __result = 31 * __result + brushScore.hashCode()
    __result = 31 * __result + cleanTongue.hashCode()
    __result = 31 * __result + coveragePercentage.hashCode()
    __result = 31 * __result + deviceId.hashCode()
    __result = 31 * __result + flossTeeth.hashCode()
    __result = 31 * __result + gatewayModel.hashCode()
    __result = 31 * __result + gumBleeding.hashCode()
    __result = 31 * __result + handleSessionId.hashCode()
    __result = 31 * __result + onEventCount.hashCode()
    __result = 31 * __result + pressureDistribution.hashCode()
    __result = 31 * __result + pressureDuration.hashCode()
    __result = 31 * __result + pressureEventCount.hashCode()
    __result = 31 * __result + primaryBrushingMode.hashCode()
    __result = 31 * __result + rinseMouth.hashCode()
    __result = 31 * __result + sessionId.hashCode()
    __result = 31 * __result + sessionStartTime.hashCode()
    __result = 31 * __result + sessionType.hashCode()
    __result = 31 * __result + zonedBrushTime.hashCode()
    __result = 31 * __result + zonedPressureTime.hashCode()
    __result = 31 * __result + clientVersion.hashCode()
    __result = 31 * __result + client.hashCode()
    __result = 31 * __result + operatingSystem.hashCode()
    __result = 31 * __result + operatingSystemVersion.hashCode()
    __result = 31 * __result + deviceType.hashCode()
    return __result
  }

  /**
   * Prints every variable by name, including Optional wrappers as they stand, so the output shows
   * which optional inputs were absent.
   */
  override fun toString(): String = "CreateBrushingSessionMutation(batteryLevel=$batteryLevel, brushingDuration=$brushingDuration, brushModel=$brushModel, brushScore=$brushScore, cleanTongue=$cleanTongue, coveragePercentage=$coveragePercentage, deviceId=$deviceId, flossTeeth=$flossTeeth, gatewayModel=$gatewayModel, gumBleeding=$gumBleeding, handleSessionId=$handleSessionId, onEventCount=$onEventCount, pressureDistribution=$pressureDistribution, pressureDuration=$pressureDuration, pressureEventCount=$pressureEventCount, primaryBrushingMode=$primaryBrushingMode, rinseMouth=$rinseMouth, sessionId=$sessionId, sessionStartTime=$sessionStartTime, sessionType=$sessionType, zonedBrushTime=$zonedBrushTime, zonedPressureTime=$zonedPressureTime, clientVersion=$clientVersion, client=$client, operatingSystem=$operatingSystem, operatingSystemVersion=$operatingSystemVersion, deviceType=$deviceType)"

  /**
   * Root of the parsed reply. createSession is nullable, so callers must handle a reply without a
   * created session.
   */
  data class Data(
    val createSession: CreateSession?,
  ) : Mutation.Data

  /**
   * Matches the "__typename ...sessionFields" selection. The fragment type holds the returned
   * session fields, which include receivedTime, a field that is not among the inputs.
   */
  data class CreateSession(
    val __typename: String,
    val sessionFields: SessionFields,
  )

  companion object {
    /**
     * Opaque fixed identifier returned by id().
     */
    const val OPERATION_ID: String =
        "d06e58a963e1df644382f8e14b4b75ced47a1602dbb84272166586f258334024"

    const val OPERATION_NAME: String = "CreateBrushingSession"

    /**
     * Computed getter returning the operation text followed by the sessionFields fragment
     * definition, which has to be present because the selection spreads it. The backslash before
     * each dollar sign stops Kotlin string templating, so the GraphQL variable names stay literal.
     * Input fields appear in a different order from the variable declarations, which GraphQL
     * allows because input fields are matched by name.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateBrushingSession(\$batteryLevel: Int, \$brushingDuration: Int!, \$brushModel: Int!, \$brushScore: Int, \$cleanTongue: UserPoll, \$coveragePercentage: Float, \$deviceId: ID!, \$flossTeeth: UserPoll, \$gatewayModel: Int, \$gumBleeding: UserPoll, \$handleSessionId: Int!, \$onEventCount: Int!, \$pressureDistribution: String, \$pressureDuration: Int!, \$pressureEventCount: Int!, \$primaryBrushingMode: BrushingMode!, \$rinseMouth: UserPoll, \$sessionId: ID!, \$sessionStartTime: AWSDateTime!, \$sessionType: SessionType!, \$zonedBrushTime: AWSJSON, \$zonedPressureTime: AWSJSON, \$clientVersion: String, \$client: Client, \$operatingSystem: OperatingSystem, \$operatingSystemVersion: String, \$deviceType: DeviceType) { createSession(input: { sessionType: \$sessionType deviceId: \$deviceId deviceType: \$deviceType sessionId: \$sessionId batteryLevel: \$batteryLevel brushScore: \$brushScore brushingDuration: \$brushingDuration cleanTongue: \$cleanTongue coveragePercentage: \$coveragePercentage flossTeeth: \$flossTeeth sessionStartTime: \$sessionStartTime gumBleeding: \$gumBleeding handleSessionId: \$handleSessionId gatewayModel: \$gatewayModel brushModel: \$brushModel onEventCount: \$onEventCount pressureDistribution: \$pressureDistribution pressureDuration: \$pressureDuration pressureEventCount: \$pressureEventCount primaryBrushingMode: \$primaryBrushingMode rinseMouth: \$rinseMouth zonedBrushTime: \$zonedBrushTime zonedPressureTime: \$zonedPressureTime clientVersion: \$clientVersion client: \$client operatingSystem: \$operatingSystem operatingSystemVersion: \$operatingSystemVersion } ) { __typename ...sessionFields } }  fragment sessionFields on Session { sessionType deviceId deviceType sessionId batteryLevel brushScore brushingDuration cleanTongue coveragePercentage flossTeeth sessionStartTime gumBleeding handleSessionId gatewayModel brushModel onEventCount pressureDistribution pressureDuration pressureEventCount primaryBrushingMode rinseMouth zonedBrushTime zonedPressureTime clientVersion client operatingSystem operatingSystemVersion receivedTime }"
  }
}
