/*
 * Describes the consumable-update mutation. updateConsumable takes four separate top-level
 * arguments rather than one input object. It returns a Consumable whose fields come from
 * ConsumableFieldsSelections.fields. consumableSelections must stay declared before __root, since
 * object properties are set up in source order.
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

/**
 *
 * UPDATE CONSUMABLE
 */
public object UpdateConsumableMutationSelections {
  /**
   * __typename lets the Consumable type condition be checked. The fragment reads the fields
   * property, where the other fragment selections read __root.
   */
  private val consumableSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Consumable",
      possibleTypes = listOf("Consumable")
    )
    .selections(ConsumableFieldsSelections.fields)
    .build()
  )

  /**
   * Each argument name matches its variable name. For example, consumableId is bound to the
   * consumableId variable at execution time.
   */
  internal val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateConsumable",
      type = Consumable.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "consumableId",
        value = CompiledVariable("consumableId")
      )
      .build(),
      CompiledArgument.Builder(
        name = "consumableType",
        value = CompiledVariable("consumableType")
      )
      .build(),
      CompiledArgument.Builder(
        name = "startDate",
        value = CompiledVariable("startDate")
      )
      .build(),
      CompiledArgument.Builder(
        name = "state",
        value = CompiledVariable("state")
      )
      .build()))
    .selections(consumableSelections)
    .build()
  )
}
