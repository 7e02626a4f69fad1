/*
 * Describes the query that fetches one brushing session by id. It asks the sessions connection for
 * items filtered by sessionId, and each item is read through __typename and the shared Session
 * fields. Only the id is a variable. The time window and the limit are fixed values.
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
 * Contains list of selections for [com.pg.oralbplatform.GetBrushingSessionByIdQuery] query.
 */
object GetBrushingSessionByIdQuerySelections {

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
   * items is a list of Session nested under the connection, so the session fields sit two levels
   * below sessions.
   */
  private val itemSelections = listOf(
    CompiledField.Builder(
      name = "items",
      type = CompiledListType(ofType = Session.getSessionType())
    )
      .selections(fragmentSelections)
      .build()
  )

  /**
   * start and end are fixed at 1970 and 2999 so the time window does not narrow the result. limit
   * 1 caps it at one item, and filter.sessionId takes the id variable.
   */
  internal val selections = listOf(
    CompiledField.Builder(
        name = "sessions",
        type = SessionConnection.type
    )
    .arguments(listOf(
        CompiledArgument.Builder(
            name = "end",
            value = "2999-01-01T00:00:00+00:00"
        ).build(),
        CompiledArgument.Builder(
            name = "filter",
            value = mapOf<String, Any?>(
              "sessionId" to CompiledVariable("id")
            )
        ).build(),
        CompiledArgument.Builder(
            name = "limit",
            value = 1
        ).build(),
        CompiledArgument.Builder(
            name = "start",
            value = "1970-01-01T00:00:00+00:00"
        ).build()
      )
    )
    .selections(itemSelections)
    .build()
  )
}
