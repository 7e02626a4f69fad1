/*
 * Builds the compiled selections for a brush-update mutation. The updateDevice field takes one
 * input object assembled from six operation variables and returns a Device, whose fields come from
 * the shared device fragment selections. deviceSelections feeds __root, so it must stay declared
 * first.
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
 * UPDATE BRUSH
 */
public object UpdateBrushMutationSelections {
  /**
   * __typename is selected next to the fragment so the Device type condition can be checked. The
   * fragment fields apply only when the returned type is Device.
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
   * Each input key is bound to the variable of the same name. For example, macAddress reads the
   * operation's macAddress variable when the mutation runs.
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
          "name" to CompiledVariable("name"),
          "protocolVersion" to CompiledVariable("protocolVersion"),
          "firmwareVersion" to CompiledVariable("firmwareVersion"),
          "ringColor" to CompiledVariable("ringColor")
        )
      )
      .build()))
    .selections(deviceSelections)
    .build()
  )
}
