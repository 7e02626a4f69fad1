/*
 * Describes the field selection for the createSession mutation, which the Apollo runtime walks
 * when it reads the response. The root asks for createSession with one input object, and every
 * entry of that object is bound to an operation variable of the same name. The result is read
 * through the shared session fragment selections.
 */
package codes.alchemy.oralbplatform.selections

import codes.alchemy.oralbplatform.fragment.selections.sessionFieldsSelections
import codes.alchemy.oralbplatform.type.GraphQLString
import codes.alchemy.oralbplatform.type.Session
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

internal object CreateBrushingSessionMutationSelections {
  /**
   * __typename is selected beside the fragment so the reader can match the returned object against
   * the Session type condition before it applies sessionFieldsSelections.
   */
  private val __sessionFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Session",
      possibleTypes = listOf("Session")
    ).selections(
      selections = sessionFieldsSelections.__root
    ).build()
  )

  /**
   * Each key of the input map is the server-side input field name, and each CompiledVariable names
   * the operation variable that fills it. Here every key equals its variable name, for example
   * brushScore to brushScore, but the two can be changed independently. The field type Session is
   * not wrapped in notNull, so a null result is accepted.
   */
  internal val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createSession",
      type = Session.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>("sessionType" to CompiledVariable("sessionType"),
            "deviceId" to CompiledVariable("deviceId"), "deviceType" to
            CompiledVariable("deviceType"), "sessionId" to CompiledVariable("sessionId"),
            "batteryLevel" to CompiledVariable("batteryLevel"), "brushScore" to
            CompiledVariable("brushScore"), "brushingDuration" to
            CompiledVariable("brushingDuration"), "cleanTongue" to
            CompiledVariable("cleanTongue"), "coveragePercentage" to
            CompiledVariable("coveragePercentage"), "flossTeeth" to
            CompiledVariable("flossTeeth"), "sessionStartTime" to
            CompiledVariable("sessionStartTime"), "gumBleeding" to
            CompiledVariable("gumBleeding"), "handleSessionId" to
            CompiledVariable("handleSessionId"), "gatewayModel" to
            CompiledVariable("gatewayModel"), "brushModel" to
            CompiledVariable("brushModel"), "onEventCount" to
            CompiledVariable("onEventCount"), "pressureDistribution" to
            CompiledVariable("pressureDistribution"), "pressureDuration" to
            CompiledVariable("pressureDuration"), "pressureEventCount" to
            CompiledVariable("pressureEventCount"), "primaryBrushingMode" to
            CompiledVariable("primaryBrushingMode"), "rinseMouth" to
            CompiledVariable("rinseMouth"), "zonedBrushTime" to
            CompiledVariable("zonedBrushTime"), "zonedPressureTime" to
            CompiledVariable("zonedPressureTime"), "clientVersion" to
            CompiledVariable("clientVersion"), "client" to CompiledVariable("client"),
            "operatingSystem" to CompiledVariable("operatingSystem"),
            "operatingSystemVersion" to CompiledVariable("operatingSystemVersion"))
      ).build()
    ))
    .selections(__sessionFragmentSelections)
    .build()
  )
}
