/*
 * Describes the devices query, which takes no arguments. The field returns a list of Device
 * objects. Each element is read through its non-null __typename and the shared Device field set,
 * using a fragment that applies only to type Device.
 */
package com.pg.oralbplatform.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.pg.oralbplatform.fragment.selections.deviceFieldsSelections
import com.pg.oralbplatform.type.Device
import com.pg.oralbplatform.type.GraphQLString

/**
 * Contains list of selections for [com.pg.oralbplatform.GetDevicesQuery] query.
 */
object GetDevicesQuerySelections {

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
   * No arguments are passed, so the result depends on no variables.
   */
  internal val selections = listOf(
      CompiledField.Builder(
          name = "devices",
          type = CompiledListType(ofType = Device.objectType)
      )
      .selections(fragmentSelections)
      .build()
  )
}
