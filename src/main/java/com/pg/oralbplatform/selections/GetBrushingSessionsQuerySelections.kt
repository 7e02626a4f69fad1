/*
 * Describes the query for a page of brushing sessions. The sessions connection takes its time
 * window, limit and sort order from variables. Each returned item is read through __typename and
 * the shared Session fields. The lists are built innermost first: the fragment, then items, then
 * the top field.
 */
package com.pg.oralbplatform.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledVariable
import com.pg.oralbplatform.fragment.selections.sessionFieldsSelections
import com.pg.oralbplatform.type.GraphQLString
import com.pg.oralbplatform.type.Session
import com.pg.oralbplatform.type.SessionConnection

/**
 * Contains list of selections for [com.pg.oralbplatform.GetBrushingSessionsQuery] query.
 */
object GetBrushingSessionsQuerySelections {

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

  private val itemSelections = listOf(
    CompiledField.Builder(
      name = "items",
      type = CompiledListType(ofType = Session.getSessionType())
    )
      .selections(fragmentSelections)
      .build()
  )

  /**
   * The schema argument orderBySessionStartTime is fed from a variable named sort, so callers set
   * sort, not the argument name. Unlike the by-id query there is no filter, and start and end come
   * from the caller.
   */
  internal val selections = listOf(
    CompiledField.Builder(
        name = "sessions",
        type = SessionConnection.type
    )
    .arguments(listOf(
        CompiledArgument.Builder(
            name = "end",
            value = CompiledVariable("end")
        ).build(),
        CompiledArgument.Builder(
            name = "limit",
            value = CompiledVariable("limit")
        ).build(),
        CompiledArgument.Builder(
            name = "orderBySessionStartTime",
            value = CompiledVariable("sort")
        ).build(),
        CompiledArgument.Builder(
            name = "start",
            value = CompiledVariable("start")
        ).build()
    ))
    .selections(itemSelections)
    .build()
  )
}
