/*
 * Selection for the createConsumable mutation: four top-level arguments, each taken from a
 * variable of the same name, and a Consumable result read through the shared consumable fragment.
 */
package codes.alchemy.oralbplatform.selections

import codes.alchemy.oralbplatform.fragment.selections.ConsumableFieldsSelections
import codes.alchemy.oralbplatform.type.Consumable
import codes.alchemy.oralbplatform.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

internal object CreateConsumableMutationSelections {
  /**
   * Pairs __typename with a fragment limited to Consumable. Unlike the session and device
   * selections, its fields come from ConsumableFieldsSelections.fields rather than a __root list.
   */
  private val __consumableFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Consumable",
      possibleTypes = listOf("Consumable")
    ).selections(
      selections = ConsumableFieldsSelections.fields
    ).build()
  )

  /**
   * Unlike createSession, the arguments here are passed one by one rather than wrapped in an input
   * object, and the result type is nullable.
   */
  internal val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createConsumable",
      type = Consumable.type
    ).arguments(listOf(
      CompiledArgument.Builder("consumableType", CompiledVariable("consumableType")).build(),
      CompiledArgument.Builder("deviceId", CompiledVariable("deviceId")).build(),
      CompiledArgument.Builder("deviceType", CompiledVariable("deviceType")).build(),
      CompiledArgument.Builder("startDate", CompiledVariable("startDate")).build()
    ))
    .selections(__consumableFragmentSelections)
    .build()
  )
}
