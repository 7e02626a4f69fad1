/*
 * Describes the DeleteUser GraphQL mutation, which takes no arguments and selects only the scalar
 * deleteUser field. Since it has no variables, serializeVariables writes nothing, and every
 * instance equals every other.
 */
package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.selections.DeleteUserMutationSelections
import codes.alchemy.oralbplatform.adapter.DeleteUserMutation_ResponseAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class DeleteUserMutation : Mutation<DeleteUserMutation.Data> {
  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = codes.alchemy.oralbplatform.type.Mutation.type
  )
  .selections(selections = DeleteUserMutationSelections.__root)
  .build()

  override fun adapter(): Adapter<Data> = DeleteUserMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "DeleteUser"

  override fun id(): String = "76577d1aca323ac267f18478f208a56cabb58ef148acd0570a65dd0261bed636"

  /**
   * Compares classes only, since there are no fields. Any two DeleteUserMutation instances are
   * therefore equal, and hashCode returns the class hash so they also hash alike.
   */
  override fun equals(other: Any?): Boolean = this === other ||
      other != null &&
      this::class == other::class

  override fun hashCode(): Int = DeleteUserMutation::class.hashCode()

  /**
   * deleteUser holds the server's string result, or null when it is absent.
   */
  class Data(
    val deleteUser: String?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return deleteUser == other.deleteUser
    }

    override fun hashCode(): Int = deleteUser?.hashCode() ?: 0

    override fun toString(): String = "Data(deleteUser=$deleteUser)"
  }

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteUser { deleteUser }"
  }
}
