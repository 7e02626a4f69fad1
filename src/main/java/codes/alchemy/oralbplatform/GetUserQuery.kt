/*
 * Describes a GraphQL query with no variables that fetches the current user, in the form the
 * Apollo runtime needs to send it and parse the reply. The runtime takes the request text and name
 * from document() and name(). serializeVariables writes nothing. adapter() turns the response JSON
 * into Data, whose User holds the typename and a UserFields fragment object. rootField() ties the
 * selection tree to the schema's Query type.
 */
package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.selections.GetUserQuerySelections
import codes.alchemy.oralbplatform.adapter.GetUserQuery_ResponseAdapter
import codes.alchemy.oralbplatform.fragment.UserFields
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetUserQuery : Query<GetUserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = Companion.document()

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = codes.alchemy.oralbplatform.type.Query.type
  )
  .selections(selections = GetUserQuerySelections.__root)
  .build()

  override fun adapter(): Adapter<Data> = GetUserQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // This operation doesn't have variables
  }

  /**
   * user is nullable, so a reply where the server returns null for user still parses and leaves
   * Data.user null.
   */
  data class Data(
    val user: User?
  ) : Query.Data

  data class User(
    val __typename: String,
    val userFields: UserFields
  )

  /**
   * The class has no constructor properties, so any two instances describe the same request.
   * Equality therefore depends on the class alone, and hashCode hashes the class to match.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  companion object {
    const val OPERATION_ID: String = "5784a95595babff4fd74ddee6617784d7f06c37155ee4d5bfbb29b6094d414fa"

    const val OPERATION_NAME: String = "GetUser"

    /**
     * The fragment definition follows the query in the same string, so the ...userFields spread
     * can be resolved against it.
     */
    fun document(): String =
        "query GetUser { user { __typename ...userFields } }  fragment userFields on User { consumerId familyName givenName email marketingOptIn createdAt }"
  }
}
