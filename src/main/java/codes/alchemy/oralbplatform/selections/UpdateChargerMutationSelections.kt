/*
 * Describes the charger-update mutation. It calls the same updateDevice field as the brush update,
 * but builds the input object from only deviceId, macAddress and status. It reads back the shared
 * device fragment fields.
 */
package codes.alchemy.oralbplatform.selections

import codes.alchemy.oralbplatform.fragment.selections.deviceFieldsSelections
import codes.alchemy.oralbplatform.type.Device
import codes.alchemy.oralbplatform.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 *
 * UPDATE Charger
 */
public object UpdateChargerMutationSelections {
  /**
   * Same shape as the brush mutation's device selections: __typename plus a fragment limited to
   * the Device type.
   */
  private val deviceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Device",
      possibleTypes = listOf("Device")
    )
    .selections(deviceFieldsSelections.__root)
    .build()
  )

  /**
   * A status variable takes the place of the brush keys for name, versions and ring colour. All
   * three values are variable references, not literals.
   */
  internal val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateDevice",
      type = Device.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any>(
          "deviceId" to CompiledVariable("deviceId"),
          "macAddress" to CompiledVariable("macAddress"),
          "status" to CompiledVariable("status")
        )
      )
      .build()))
    .selections(deviceSelections)
    .build()
  )
}
