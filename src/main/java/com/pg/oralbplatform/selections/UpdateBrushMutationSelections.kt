/*
 * Describes the updateDevice mutation. Its input object carries deviceId, macAddress,
 * protocolVersion and firmwareVersion from variables of the same names. The updated Device comes
 * back through __typename and the shared Device field set.
 */
package com.pg.oralbplatform.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledVariable
import com.pg.oralbplatform.fragment.selections.deviceFieldsSelections
import com.pg.oralbplatform.type.Device
import com.pg.oralbplatform.type.GraphQLString

/**
 * Contains list of selections for [com.pg.oralbplatform.UpdateBrushMutation] mutation.
 */
object UpdateBrushMutationSelections {

  private val fragmentSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(ofType = GraphQLString.getStringType())
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Device",
      possibleTypes = listOf("Device")
    )
    .selections(deviceFieldsSelections.selections)
    .build()
  )

  /**
   * Only these four input keys are sent. Any other device property needs a new key here plus a
   * variable of that name, because every input value is taken from variables rather than
   * constants.
   */
  internal val selections = listOf(
    CompiledField.Builder(
        name = "updateDevice",
        type = Device.objectType
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "input",
          value = mapOf<String, Any?>(
              "deviceId" to CompiledVariable("deviceId"),
              "macAddress" to CompiledVariable("macAddress"),
              "protocolVersion" to CompiledVariable("protocolVersion"),
              "firmwareVersion" to CompiledVariable("firmwareVersion")
            )
          )
        .build()
      )
    )
    .selections(fragmentSelections)
    .build()
  )
}
