/*
 * Describes the UpdateBrushingSession mutation. Unlike the device mutations, it takes a single
 * UpdateSessionInput and passes it as $input, so every session field to change travels inside that
 * one object. serializeVariables writes the input through the variables adapter. adapter() reads
 * the reply into Data, whose updateBrushingSession carries __typename and the fields chosen by the
 * sessionFields fragment.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.selections.UpdateBrushingSessionMutationSelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.adapter.UpdateBrushingSessionMutation_ResponseAdapter
import com.pg.oralbplatform.adapter.UpdateBrushingSessionMutation_VariablesAdapter
import com.pg.oralbplatform.fragment.SessionFields
import com.pg.oralbplatform.type.UpdateSessionInput

/**
 * input maps to the non-null $input variable, so it can be null neither here nor in the request.
 */
data class UpdateBrushingSessionMutation(
  val input: UpdateSessionInput
) : Mutation<UpdateBrushingSessionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters): Unit {
    UpdateBrushingSessionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the field-by-field Data adapter into one that reads a whole JSON object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pg.oralbplatform.type.Mutation.getMutationType()
  )
  .selections(selections = UpdateBrushingSessionMutationSelections.selections)
  .build()

  override fun adapter(): Adapter<Data> = UpdateBrushingSessionMutation_ResponseAdapter.Data.obj()

  data class Data(
    val updateBrushingSession: UpdateBrushingSession?
  ) : Mutation.Data

  data class UpdateBrushingSession(
    val __typename: String,
    val sessionFields: SessionFields
  )

  companion object {
    const val OPERATION_ID: String =
        "5b046b856a224fbd573c6e12005d28534cd029ed5118b01592c429793c372a7d"

    /**
     * The fragment text follows the operation in the same string. Its field list decides which
     * session fields the server returns for sessionFields, so a change here changes what a reply
     * can hold.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateBrushingSession(${'$'}input: UpdateSessionInput!) { updateBrushingSession(input: ${'$'}input) { __typename ...sessionFields } }  fragment sessionFields on Session { sessionType deviceId deviceType sessionId batteryLevel brushScore brushingDuration cleanTongue coveragePercentage flossTeeth sessionStartTime gumBleeding handleSessionId gatewayModel brushModel onEventCount pressureDistribution pressureDuration pressureEventCount primaryBrushingMode rinseMouth zonedBrushTime zonedPressureTime clientVersion client operatingSystem operatingSystemVersion receivedTime }"

    const val OPERATION_NAME: String = "UpdateBrushingSession"
  }
}
