/*
 * Describes a GraphQL mutation that submits one UpdateSessionInput to update a brushing session.
 * serializeVariables hands the object to the variables adapter, which writes input as the only
 * variable. adapter() parses the reply into Data, whose UpdateBrushingSession carries the typename
 * and a SessionFields fragment built from the long field list in document(). rootField() ties the
 * selection tree to the schema's Mutation type.
 */
package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.selections.UpdateBrushingSessionMutationSelections
import codes.alchemy.oralbplatform.adapter.UpdateBrushingSessionMutation_ResponseAdapter
import codes.alchemy.oralbplatform.adapter.UpdateBrushingSessionMutation_VariablesAdapter
import codes.alchemy.oralbplatform.fragment.SessionFields
import codes.alchemy.oralbplatform.type.UpdateSessionInput
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * input is non-null, matching the UpdateSessionInput! declaration in document(). As a data class,
 * two instances are equal only when their inputs are equal.
 */
data class UpdateBrushingSessionMutation(
  val input: UpdateSessionInput
) : Mutation<UpdateBrushingSessionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = Companion.document()

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = codes.alchemy.oralbplatform.type.Mutation.type
  )
  .selections(selections = UpdateBrushingSessionMutationSelections.__root)
  .build()

  override fun adapter(): Adapter<Data> = UpdateBrushingSessionMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The adapter reads input from this object and writes it under the $input variable name.
    UpdateBrushingSessionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * updateBrushingSession is nullable, so a reply where the server returns null for it still
   * parses and leaves the field null.
   */
  data class Data(
    val updateBrushingSession: UpdateBrushingSession?
  ) : Mutation.Data

  data class UpdateBrushingSession(
    val __typename: String,
    val sessionFields: SessionFields
  )

  companion object {
    const val OPERATION_ID: String = "5b046b856a224fbd573c6e12005d28534cd029ed5118b01592c429793c372a7d"

    const val OPERATION_NAME: String = "UpdateBrushingSession"

    /**
     * ${'$'}input becomes $input in the sent text. Every field listed in the sessionFields
     * fragment is a field the response adapter expects to read into SessionFields.
     */
    fun document(): String =
        "mutation UpdateBrushingSession(${'$'}input: UpdateSessionInput!) { updateBrushingSession(input: ${'$'}input) { __typename ...sessionFields } }  fragment sessionFields on Session { sessionType deviceId deviceType sessionId batteryLevel brushScore brushingDuration cleanTongue coveragePercentage flossTeeth sessionStartTime gumBleeding handleSessionId gatewayModel brushModel onEventCount pressureDistribution pressureDuration pressureEventCount primaryBrushingMode rinseMouth zonedBrushTime zonedPressureTime clientVersion client operatingSystem operatingSystemVersion receivedTime }"
  }
}
