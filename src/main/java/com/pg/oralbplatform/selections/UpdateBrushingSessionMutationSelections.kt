/*
 * Describes the updateBrushingSession mutation. Its single input argument takes a whole object
 * from the variable named input. The updated session is read back through __typename and the
 * shared Session field set.
 */
package com.pg.oralbplatform.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledVariable
import com.pg.oralbplatform.fragment.selections.sessionFieldsSelections
import com.pg.oralbplatform.type.GraphQLString
import com.pg.oralbplatform.type.Session

/**
 * Contains list of selections for [com.pg.oralbplatform.UpdateBrushingSessionMutation] mutation.
 */
object UpdateBrushingSessionMutationSelections {

  private val fragmentSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(ofType = GraphQLString.getStringType())
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Session",
      possibleTypes = listOf("Session")
    )
    .selections(sessionFieldsSelections.selections)
    .build()
  )

  /**
   * createSession lists each input key in its selections. This mutation instead passes the input
   * variable as one value, so the object's shape is set wherever that variable is built.
   */
  internal val selections = listOf(
    CompiledField.Builder(
        name = "updateBrushingSession",
        type = Session.getSessionType()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
      )
      .build()
    ))
    .selections(fragmentSelections)
    .build()
  )
}
