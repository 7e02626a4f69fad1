/*
 * Defines the UpdateConsumable GraphQL mutation for the Apollo client. The constructor holds the
 * variables and serializeVariables writes them. DOCUMENT holds the operation text, and adapter()
 * parses the reply into Data, which wraps the ConsumableFields fragment. consumableId is required;
 * each of the other three is Optional, so it can be left out or sent as an explicit null.
 */
package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.selections.UpdateConsumableMutationSelections
import codes.alchemy.oralbplatform.adapter.UpdateConsumableMutation_ResponseAdapter
import codes.alchemy.oralbplatform.adapter.UpdateConsumableMutation_VariablesAdapter
import codes.alchemy.oralbplatform.fragment.ConsumableFields
import codes.alchemy.oralbplatform.type.ConsumableState
import codes.alchemy.oralbplatform.type.ConsumableType

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 *  Update Consumable
 */
data class UpdateConsumableMutation(
  val consumableId: String,
  val startDate: Optional<Any?>,
  val consumableType: Optional<ConsumableType?>,
  val state: Optional<ConsumableState?>,
) : Mutation<UpdateConsumableMutation.Data> {
  override fun id(): String = "0aff2faea4951d47d38f738572da6ca4e92231ea179b2b5084b07fd9f10abd30"

  override fun document(): String = DOCUMENT;

  override fun name(): String = "UpdateConsumable"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // startDate is typed Any to match the AWSDateTime custom scalar declared in DOCUMENT, so the
    // adapter needs customScalarAdapters to write it.
    UpdateConsumableMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Builds the response description from a root field named data of the Mutation type, using the
   * selections precomputed in UpdateConsumableMutationSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = codes.alchemy.oralbplatform.type.Mutation.type
  )
  .selections(selections = UpdateConsumableMutationSelections.__root)
  .build()

  override fun adapter(): Adapter<Data> = UpdateConsumableMutation_ResponseAdapter.Data.obj()

  /**
   * updateConsumable is nullable, so a null result from the server still yields a Data.
   */
  data class Data(
    val updateConsumable: UpdateConsumable?,
  ) : Mutation.Data

  /**
   * Mirrors "__typename ...ConsumableFields": the returned type name plus the fragment's fields
   * parsed into ConsumableFields.
   */
  data class UpdateConsumable(
    val __typename: String,
    val consumableFields: ConsumableFields,
  )

  companion object {
    /**
     * Unlike the charger and user mutations, the arguments go straight to updateConsumable rather
     * than into an input object. The fragment name ConsumableFields starts with a capital letter
     * here.
     */
    val DOCUMENT: String
      get() = "mutation UpdateConsumable(${'$'}consumableId: ID!, ${'$'}startDate: AWSDateTime, ${'$'}consumableType: ConsumableType, ${'$'}state: ConsumableState) { updateConsumable(consumableId: ${'$'}consumableId, startDate: ${'$'}startDate, consumableType: ${'$'}consumableType, state: ${'$'}state) { __typename ...ConsumableFields } }  fragment ConsumableFields on Consumable { consumableId deviceId consumableType startDate state totalSessionCount totalSessionDurationSeconds }"
  }
}
