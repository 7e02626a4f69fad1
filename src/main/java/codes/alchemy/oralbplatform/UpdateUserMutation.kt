/*
 * Defines the UpdateUser GraphQL mutation for the Apollo client. Every variable is Optional, so
 * any subset of givenName, familyName, email and marketingOptIn can be sent, or set explicitly to
 * null. serializeVariables writes them, DOCUMENT holds the operation text, and adapter() turns the
 * reply into Data wrapping the userFields fragment.
 */
package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.selections.UpdateUserMutationSelections
import codes.alchemy.oralbplatform.adapter.UpdateUserMutation_ResponseAdapter
import codes.alchemy.oralbplatform.adapter.UpdateUserMutation_VariablesAdapter
import codes.alchemy.oralbplatform.fragment.UserFields

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 *  Update my consumer profile
 */
data class UpdateUserMutation(
  val givenName: Optional<String?>,
  val familyName: Optional<String?>,
  val email: Optional<Any?>,
  val marketingOptIn: Optional<Boolean?>,
) : Mutation<UpdateUserMutation.Data> {
  override fun id(): String = "57412c1d3d5ce4236910518e3c70345f596d77339e72e4f038dba3a0bc3d14b0"

  override fun document(): String = DOCUMENT;

  override fun name(): String = "UpdateUser"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // email is typed Any to match the AWSEmail custom scalar in DOCUMENT, so customScalarAdapters
    // is passed on for writing it.
    UpdateUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Describes the reply from a root field named data of the Mutation type, with nested selections
   * from UpdateUserMutationSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = codes.alchemy.oralbplatform.type.Mutation.type
  )
  .selections(selections = UpdateUserMutationSelections.__root)
  .build()

  override fun adapter(): Adapter<Data> = UpdateUserMutation_ResponseAdapter.Data.obj()

  /**
   * updateUser is nullable, so a null server result still parses into Data.
   */
  data class Data(
    val updateUser: UpdateUser?,
  ) : Mutation.Data

  data class UpdateUser(
    val __typename: String,
    val userFields: UserFields,
  )

  companion object {
    /**
     * The four variables are wrapped in one input object. The fragment also requests consumerId
     * and createdAt, which are not variables.
     */
    val DOCUMENT: String
      get() = "mutation UpdateUser(${'$'}givenName: String, ${'$'}familyName: String, ${'$'}email: AWSEmail, ${'$'}marketingOptIn: Boolean) { updateUser(input: { givenName: ${'$'}givenName familyName: ${'$'}familyName email: ${'$'}email marketingOptIn: ${'$'}marketingOptIn } ) { __typename ...userFields } }  fragment userFields on User { consumerId familyName givenName email marketingOptIn createdAt }"
  }
}
