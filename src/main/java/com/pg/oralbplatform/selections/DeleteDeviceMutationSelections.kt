/*
 * Selects the deleteDevice mutation field, with deviceId and deviceType bound to variables of the
 * same names. The result is a single string, so the field has no nested selections.
 */
package com.pg.oralbplatform.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.pg.oralbplatform.type.GraphQLString

/**
 * Contains list of selections for [com.pg.oralbplatform.DeleteDeviceMutation] mutation.
 */
object DeleteDeviceMutationSelections {

  /**
   * Both values go in as separate arguments, not as one input object.
   */
  internal val selections = listOf(
    CompiledField.Builder(
        name = "deleteDevice",
        type = GraphQLString.getStringType()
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
        ).build()
      )
    )
    .build()
  )
}
