/*
 * Lists the seven fields that the consumable fragment selects, in the order given, as compiled
 * field descriptions. Each type is wrapped with notNull(), so every field is declared non-null.
 * None has arguments, aliases or sub-selections.
 */
package codes.alchemy.oralbplatform.fragment.selections

import codes.alchemy.oralbplatform.type.AWSDateTime
import codes.alchemy.oralbplatform.type.ConsumableState
import codes.alchemy.oralbplatform.type.ConsumableType
import codes.alchemy.oralbplatform.type.GraphQLID
import codes.alchemy.oralbplatform.type.GraphQLInt

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ConsumableFieldsSelections {
  /**
   * startDate is the only AWSDateTime here. The other types are ID for the two identifiers, Int
   * for the two totals, and ConsumableType and ConsumableState.
   */
  val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumableId", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deviceId", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "consumableType", type = ConsumableType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startDate", type = AWSDateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state", type = ConsumableState.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalSessionCount", type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalSessionDurationSeconds", type = GraphQLInt.type.notNull()
    ).build()
  )
}
