/*
 * Describes the CreateConsumable GraphQL mutation for Apollo Kotlin. Four required variables go to
 * createConsumable as direct arguments, and serializeVariables passes them to the variables
 * adapter. adapter() parses the reply into Data, which holds the selected object as a
 * ConsumableFields fragment.
 */
package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.selections.CreateConsumableMutationSelections
import codes.alchemy.oralbplatform.adapter.CreateConsumableMutation_ResponseAdapter
import codes.alchemy.oralbplatform.adapter.CreateConsumableMutation_VariablesAdapter
import codes.alchemy.oralbplatform.fragment.ConsumableFields
import codes.alchemy.oralbplatform.type.ConsumableType
import codes.alchemy.oralbplatform.type.DeviceType

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The document declares all four variables non-null (!), so none is wrapped in Optional. startDate
 * carries the AWSDateTime value as a String.
 */
public data class CreateConsumableMutation(
  public val deviceId: String,
  public val deviceType: DeviceType,
  public val startDate: String,
  public val consumableType: ConsumableType
) : Mutation<CreateConsumableMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    CreateConsumableMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The schema Mutation type is fully qualified to avoid a clash with the imported Apollo Mutation
   * interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = codes.alchemy.oralbplatform.type.Mutation.type
  )
  .selections(selections = CreateConsumableMutationSelections.__root)
  .build()

  override fun adapter(): Adapter<Data> =
      CreateConsumableMutation_ResponseAdapter.Data.obj()

  public companion object {
    public const val OPERATION_NAME: String = "CreateConsumable"

    // Here the variables are passed as separate arguments rather than as one input object. The
    // fragment also returns consumableId, state and session totals, none of which are sent as
    // variables.
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateConsumable(\$deviceId: ID!, \$deviceType: DeviceType!, \$startDate: AWSDateTime!, \$consumableType: ConsumableType!) { createConsumable(deviceId: \$deviceId, deviceType: \$deviceType, startDate: \$startDate, consumableType: \$consumableType) { __typename ...ConsumableFields } }  fragment ConsumableFields on Consumable { consumableId deviceId consumableType startDate state totalSessionCount totalSessionDurationSeconds }"

    public const val OPERATION_ID: String =
        "17b7f3c397bdc0fc02d7b1caf2c29de32cd30e4e7d354ddbbce4a4bb8dd3699f"
  }

  /**
   * createConsumable is nullable, so Data accepts a reply in which it is null.
   */
  public data class Data(
    public val createConsumable: CreateConsumable?
  ) : Mutation.Data

  /**
   * Holds __typename and the parsed ConsumableFields, matching the selection "__typename
   * ...ConsumableFields".
   */
  public data class CreateConsumable(
    public val __typename: String,
    public val consumableFields: ConsumableFields
  )
}
