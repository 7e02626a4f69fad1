/*
 * Describes, as Apollo compiled selections, what the createSession mutation sends and what it
 * reads back. fragmentSelections pairs the non-null __typename with the shared Session field set.
 * selections nests that list under createSession, which takes one input argument. Kotlin runs
 * object property initializers in order, so fragmentSelections must stay above selections, which
 * reads it.
 */
package com.pg.oralbplatform.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledVariable
import com.pg.oralbplatform.fragment.selections.sessionFieldsSelections
import com.pg.oralbplatform.type.GraphQLString
import com.pg.oralbplatform.type.Session

/**
 * Contains list of selections for [com.pg.oralbplatform.CreateBrushingSessionMutation] mutation.
 */
object CreateBrushingSessionMutationSelections {

  /**
   * __typename is always requested. The fragment's fields apply only when __typename reads
   * Session, the one possible type listed here.
   */
  private val fragmentSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(ofType = GraphQLString.getStringType())
    )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "Session",
      possibleTypes = listOf("Session")
    )
      .selections(sessionFieldsSelections.selections)
      .build()
  )

  /**
   * The input argument is a single object. Each of its keys maps to a CompiledVariable of the same
   * name, so every session value comes from the operation's variables when the mutation runs and
   * none is fixed here. Sending another session property means adding a key here and supplying a
   * variable of that name.
   */
  internal val selections = listOf(
    CompiledField.Builder(
        name = "createSession",
        type = Session.getSessionType()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
          name = "input",
          value = mapOf<String, Any?>(
            "sessionType" to CompiledVariable("sessionType"),
            "deviceId" to CompiledVariable("deviceId"),
            "deviceType" to CompiledVariable("deviceType"),
            "sessionId" to CompiledVariable("sessionId"),
            "batteryLevel" to CompiledVariable("batteryLevel"),
            "brushScore" to CompiledVariable("brushScore"),
            "brushingDuration" to CompiledVariable("brushingDuration"),
            "cleanTongue" to CompiledVariable("cleanTongue"),
            "coveragePercentage" to CompiledVariable("coveragePercentage"),
            "flossTeeth" to CompiledVariable("flossTeeth"),
            "sessionStartTime" to CompiledVariable("sessionStartTime"),
            "gumBleeding" to CompiledVariable("gumBleeding"),
            "handleSessionId" to CompiledVariable("handleSessionId"),
            "gatewayModel" to CompiledVariable("gatewayModel"),
            "brushModel" to CompiledVariable("brushModel"),
            "onEventCount" to CompiledVariable("onEventCount"),
            "pressureDistribution" to CompiledVariable("pressureDistribution"),
            "pressureDuration" to CompiledVariable("pressureDuration"),
            "pressureEventCount" to CompiledVariable("pressureEventCount"),
            "primaryBrushingMode" to CompiledVariable("primaryBrushingMode"),
            "rinseMouth" to CompiledVariable("rinseMouth"),
            "zonedBrushTime" to CompiledVariable("zonedBrushTime"),
            "zonedPressureTime" to CompiledVariable("zonedPressureTime"),
            "clientVersion" to CompiledVariable("clientVersion"),
            "client" to CompiledVariable("client"),
            "operatingSystem" to CompiledVariable("operatingSystem"),
            "operatingSystemVersion" to CompiledVariable("operatingSystemVersion")
          )
        )
        .build()
    ))
    .selections(fragmentSelections)
    .build()
  )
}
