/*
 * Pages through brushing sessions. The sessions field is bounded by start and end variables,
 * capped by limit and ordered by orderBySessionStartTime, and each returned item is read through
 * the shared session fragment after its __typename.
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

internal object GetBrushingSessionsQuerySelections {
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
   * For ordering, the argument name and the variable name differ: the server argument
   * orderBySessionStartTime is filled from a variable called sort, while end, limit and start keep
   * their own names. Unlike the by-id query, no filter is sent, so the window and limit alone
   * decide which sessions come back.
   */
  internal val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sessions",
      type = SessionConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder("end", CompiledVariable("end")).build(),
      CompiledArgument.Builder("limit", CompiledVariable("limit")).build(),
      CompiledArgument.Builder("orderBySessionStartTime", CompiledVariable("sort")).build(),
      CompiledArgument.Builder("start", CompiledVariable("start")).build()
    ))
    .selections(__items)
    .build()
  )
}
