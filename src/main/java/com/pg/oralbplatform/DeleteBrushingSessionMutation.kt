/*
 * Describes a GraphQL mutation that deletes one brushing session identified by sessionId. An
 * Apollo client takes the operation text, name and id from the companion constants. It writes
 * sessionId as the only variable through the variables adapter. It reads the reply through the
 * response adapter into Data, whose deleteSession string may be null.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.selections.DeleteBrushingSessionMutationSelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.adapter.DeleteBrushingSessionMutation_ResponseAdapter
import com.pg.oralbplatform.adapter.DeleteBrushingSessionMutation_VariablesAdapter

data class DeleteBrushingSessionMutation(
  val sessionId: String
) : Mutation<DeleteBrushingSessionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The whole mutation is passed, so the adapter reads sessionId from this instance.
    DeleteBrushingSessionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pg.oralbplatform.type.Mutation.getMutationType()
  )
  .selections(selections = DeleteBrushingSessionMutationSelections.selections)
  .build()

  override fun adapter(): Adapter<DeleteBrushingSessionMutation.Data> =
      DeleteBrushingSessionMutation_ResponseAdapter.Data.obj(false)

  data class Data(
    val deleteSession: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "0a8c3181fa6329918bb297b1c31854741d38d70d5f8d5f7b8c0c01bd46031641"

    const val OPERATION_NAME: String = "DeleteBrushingSession"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteBrushingSession(${'$'}sessionId: String!) { deleteSession(sessionId: ${'$'}sessionId) }"
  }
}
