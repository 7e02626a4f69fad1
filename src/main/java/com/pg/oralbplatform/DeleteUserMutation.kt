/*
 * Describes a GraphQL mutation with no variables that calls deleteUser without naming any user in
 * the request. The reply is read through the response adapter into Data, whose deleteUser string
 * may be null.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.selections.DeleteUserMutationSelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.adapter.DeleteUserMutation_ResponseAdapter

class DeleteUserMutation : Mutation<DeleteUserMutation.Data> {
  /**
   * With no properties to compare, any two instances are equal, and hashCode below returns one
   * shared value so that it agrees.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == DeleteUserMutation::class

  override fun hashCode(): Int = DeleteUserMutation::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, because the operation document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pg.oralbplatform.type.Mutation.getMutationType()
  )
  .selections(selections = DeleteUserMutationSelections.selections)
  .build()

  override fun adapter(): Adapter<DeleteUserMutation.Data> =
      DeleteUserMutation_ResponseAdapter.Data.obj(false)

  data class Data(
    val deleteUser: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "76577d1aca323ac267f18478f208a56cabb58ef148acd0570a65dd0261bed636"

    const val OPERATION_NAME: String = "DeleteUser"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteUser { deleteUser }"
  }
}
