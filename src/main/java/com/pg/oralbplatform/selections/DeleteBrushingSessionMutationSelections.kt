/*
 * Selects the deleteSession mutation field, which takes its sessionId from the variable of that
 * name. It returns a plain string, so no typename or sub-selection is attached.
 */
package com.pg.oralbplatform.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.pg.oralbplatform.type.GraphQLString

/**
 * Contains list of selections for [com.pg.oralbplatform.DeleteBrushingSessionMutation] mutation.
 */
object DeleteBrushingSessionMutationSelections {

  internal val selections = listOf(
    CompiledField.Builder(
      name = "deleteSession",
      type = GraphQLString.getStringType()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "sessionId",
        value = CompiledVariable("sessionId")
      ).build()
    ))
    .build()
  )
}
