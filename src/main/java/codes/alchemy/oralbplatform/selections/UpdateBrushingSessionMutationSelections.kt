/*
 * Describes the brushing-session update mutation. updateBrushingSession returns a Session whose
 * fields come from the shared session fragment selections.
 */
package codes.alchemy.oralbplatform.selections

import codes.alchemy.oralbplatform.fragment.selections.sessionFieldsSelections
import codes.alchemy.oralbplatform.type.GraphQLString
import codes.alchemy.oralbplatform.type.Session
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Brushing Session mutation
 */
public object UpdateBrushingSessionMutationSelections {
  /**
   * __typename is selected so the Session type condition can be checked before the fragment fields
   * are read.
   */
  private val sessionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Session",
      possibleTypes = listOf("Session")
    )
    .selections(sessionFieldsSelections.__root)
    .build()
  )

  /**
   * Unlike the device mutations, the input object is not assembled here. The caller's input
   * variable is passed through as one value.
   */
  internal val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateBrushingSession",
      type = Session.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      )
      .build()))
    .selections(sessionSelections)
    .build()
  )
}
