/*
 * Describes the selection set for the createDevice mutation. It takes deviceId and deviceType from
 * variables and returns a DeviceProvision. The provision holds cert and privateKey strings next to
 * a device object, which is read through the shared Device field set. The three lists nest from
 * the inside out, and each must be declared before the one that uses it.
 */
package com.pg.oralbplatform.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledVariable
import com.pg.oralbplatform.fragment.selections.deviceFieldsSelections
import com.pg.oralbplatform.type.Device
import com.pg.oralbplatform.type.DeviceProvision
import com.pg.oralbplatform.type.GraphQLString

/**
 * Contains list of selections for [com.pg.oralbplatform.CreateDeviceMutation] mutation.
 */
object CreateDeviceMutationSelections {

  /**
   * The non-null typename plus the Device fragment, used as the sub-selection of the device field
   * below.
   */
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
   * cert and privateKey are nullable strings. Only device carries nested selections.
   */
  private val provisionFieldSelections = listOf(
    CompiledField.Builder(
      name = "cert",
      type = GraphQLString.getStringType()
    )
      .build(),
    CompiledField.Builder(
      name = "privateKey",
      type = GraphQLString.getStringType()
    )
      .build(),
    CompiledField.Builder(
      name = "device",
      type = Device.objectType
    )
      .selections(fragmentSelections)
      .build(),
    )

  internal val selections = listOf(
    CompiledField.Builder(
        name = "createDevice",
        type = DeviceProvision.objectType
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "deviceId",
          value = CompiledVariable("deviceId")
        )
        .build(),
        CompiledArgument.Builder(
          name = "deviceType",
          value = CompiledVariable("deviceType")
        )
        .build()
      )
    )
    .selections(provisionFieldSelections)
    .build()
  )
}
