/*
 * Lists consumables with no arguments. The consumables field returns a connection whose items
 * field is a list of Consumable, and each entry is read through the consumable fragment.
 */
package codes.alchemy.oralbplatform.selections

import codes.alchemy.oralbplatform.fragment.selections.ConsumableFieldsSelections
import codes.alchemy.oralbplatform.type.Consumable
import codes.alchemy.oralbplatform.type.ConsumableConnection
import codes.alchemy.oralbplatform.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object GetConsumablesQuerySelections {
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
   * Both the list and its entries are nullable, since neither Consumable.type nor the list is
   * wrapped in notNull.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Consumable.type.list()
    ).selections(__consumableFragmentSelections)
    .build()
  )

  /**
   * No arguments are passed, so this selection sends no paging, window or limit.
   */
  internal val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumables",
      type = ConsumableConnection.type
    ).selections(__items)
    .build()
  )
}
