/*
 * Selection for deleteDevice, a nullable String result with no sub-selections; the device is
 * identified by both deviceId and deviceType, each bound to a variable of the same name.
 */
package codes.alchemy.oralbplatform.selections

import codes.alchemy.oralbplatform.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

internal object DeleteDeviceMutationSelections {
  internal val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteDevice",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder("deviceId", CompiledVariable("deviceId")).build(),
      CompiledArgument.Builder("deviceType", CompiledVariable("deviceType")).build()
    ))
    .build()
  )
}
