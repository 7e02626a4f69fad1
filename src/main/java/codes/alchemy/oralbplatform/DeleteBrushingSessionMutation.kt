/*
 * Describes the DeleteBrushingSession GraphQL mutation for an Apollo client. sessionId is written
 * as the single variable, OPERATION_DOCUMENT is sent as the request, and adapter() parses the
 * reply into Data. The response holds only a nullable string under deleteSession, with no nested
 * objects. Two instances are equal, and hash alike, exactly when their sessionId strings are
 * equal.
 */
package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.selections.DeleteBrushingSessionMutationSelections
import codes.alchemy.oralbplatform.adapter.DeleteBrushingSessionMutation_ResponseAdapter
import codes.alchemy.oralbplatform.adapter.DeleteBrushingSessionMutation_VariablesAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Delete a brushing session
 */
class DeleteBrushingSessionMutation(
  val sessionId: String
) : Mutation<DeleteBrushingSessionMutation.Data> {
  /**
   * Hands this instance to the generated adapter, which writes sessionId as the sessionId variable
   * that the document declares as String!.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteBrushingSessionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = codes.alchemy.oralbplatform.type.Mutation.type
  )
  .selections(selections = DeleteBrushingSessionMutationSelections.__root)
  .build()

  override fun adapter(): Adapter<Data> = DeleteBrushingSessionMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "DeleteBrushingSession"

  override fun id(): String = "0a8c3181fa6329918bb297b1c31854741d38d70d5f8d5f7b8c0c01bd46031641"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteBrushingSessionMutation) return false

    return sessionId == other.sessionId
  }

  override fun hashCode(): Int = sessionId.hashCode()

  override fun toString(): String = "DeleteBrushingSessionMutation(sessionId=$sessionId)"

  /**
   * deleteSession is the scalar string returned by the mutation. It is null when the field is null
   * or absent in the response, and hashCode then yields 0.
   */
  class Data(
    val deleteSession: String?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return deleteSession == other.deleteSession
    }

    override fun hashCode(): Int = deleteSession?.hashCode() ?: 0

    override fun toString(): String = "Data(deleteSession=$deleteSession)"
  }

  companion object {
    val OPERATION_DOCUMENT: String
      get() =
        "mutation DeleteBrushingSession(\$sessionId: String!) { deleteSession(sessionId: \$sessionId) }"
  }
}
