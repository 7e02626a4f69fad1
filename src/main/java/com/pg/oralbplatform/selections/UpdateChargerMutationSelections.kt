/*
 * Builds the compiled selection tree for a device-update mutation. The root field updateDevice
 * takes one input object built from the deviceId, macAddress and status variables. Its Device
 * result is read as __typename plus the shared device fragment selections.
 */
package com.pg.oralbplatform.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.pg.oralbplatform.fragment.selections.deviceFieldsSelections
import com.pg.oralbplatform.type.Device
import com.pg.oralbplatform.type.GraphQLString

object UpdateChargerMutationSelections {
  private val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.getStringType().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Device", possibleTypes = listOf("Device")
    ).selections(deviceFieldsSelections.selections).build()
  )

  /**
   * This reads selections, so that list must stay declared above it, because object properties are
   * initialized in declaration order.
   */
  internal val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateDevice",
      type = Device.objectType
    ).arguments(listOf(
      CompiledArgument.Builder("input", mapOf(
        "deviceId" to CompiledVariable("deviceId"),
        "macAddress" to CompiledVariable("macAddress"),
        "status" to CompiledVariable("status")
      )).build()
    )).selections(selections).build()
  )
}
