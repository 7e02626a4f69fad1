/*
 * Fetches one brushing session by id by reusing the sessions list field. The id variable goes into
 * a filter, the list is capped at one item, and that item is read through the shared session
 * fragment.
 */
package codes.alchemy.oralbplatform.selections

import codes.alchemy.oralbplatform.fragment.selections.sessionFieldsSelections
import codes.alchemy.oralbplatform.type.GraphQLString
import codes.alchemy.oralbplatform.type.Session
import codes.alchemy.oralbplatform.type.SessionConnection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object GetBrushingSessionByIdQuerySelections {
  private val __sessionFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Session",
      possibleTypes = listOf("Session")
    ).selections(
      selections = sessionFieldsSelections.__root
    ).build()
  )

  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Session.type.list()
    ).selections(__sessionFragmentSelections)
    .build()
  )

  /**
   * The start and end bounds are fixed literals spanning 1970 to 2999, so the time window does not
   * exclude a match and only the sessionId filter narrows the list. Only the filter takes a
   * variable; limit 1 means items holds at most one session.
   */
  internal val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sessions",
      type = SessionConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder("end", "2999-01-01T00:00:00+00:00").build(),
      CompiledArgument.Builder("filter", mapOf<String, Any?>("sessionId" to
          CompiledVariable("id"))).build(),
      CompiledArgument.Builder("limit", 1).build(),
      CompiledArgument.Builder("start", "1970-01-01T00:00:00+00:00").build()
    ))
    .selections(__items)
    .build()
  )
}
