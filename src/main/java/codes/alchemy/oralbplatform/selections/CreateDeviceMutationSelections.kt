/*
 * Selection for createDevice, which takes deviceId and deviceType from variables and returns a
 * DeviceProvision. The tree has three levels: the root field, the provision's own fields, and the
 * device object, which is read through the shared device fragment.
 */
package codes.alchemy.oralbplatform.selections

import codes.alchemy.oralbplatform.fragment.selections.deviceFieldsSelections
import codes.alchemy.oralbplatform.type.Device
import codes.alchemy.oralbplatform.type.DeviceProvision
import codes.alchemy.oralbplatform.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

internal object CreateDeviceMutationSelections {
  private val __deviceFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Device",
      possibleTypes = listOf("Device")
    ).selections(
      selections = deviceFieldsSelections.__root
    ).build()
  )

  /**
   * Fields of the DeviceProvision result. cert and privateKey are nullable strings read as they
   * are, while device nests into the fragment selection above. That property must stay declared
   * first, because object properties initialise in declaration order.
   */
  private val __device: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cert",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "privateKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "device",
      type = Device.type
    ).selections(__deviceFragmentSelections)
    .build()
  )

  /**
   * DeviceProvision is not wrapped in notNull, so the whole result may come back null.
   */
  internal val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createDevice",
      type = DeviceProvision.type
    ).arguments(listOf(
      CompiledArgument.Builder("deviceId", CompiledVariable("deviceId")).build(),
      CompiledArgument.Builder("deviceType", CompiledVariable("deviceType")).build()
    ))
    .selections(__device)
    .build()
  )
}
