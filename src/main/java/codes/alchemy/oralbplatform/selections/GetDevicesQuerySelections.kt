/*
 * Lists devices. The devices field returns a plain list of Device rather than a connection with
 * items, and each entry is read through the shared device fragment after its __typename.
 */
package codes.alchemy.oralbplatform.selections

import codes.alchemy.oralbplatform.fragment.selections.deviceFieldsSelections
import codes.alchemy.oralbplatform.type.Device
import codes.alchemy.oralbplatform.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object GetDevicesQuerySelections {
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
   * No arguments are sent, and both the list and its entries are nullable because notNull is not
   * applied.
   */
  internal val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "devices",
      type = Device.type.list()
    ).selections(__deviceFragmentSelections)
    .build()
  )
}
