/*
 * Selection for deleteSession: a single nullable String field that takes sessionId from a
 * variable, with no sub-selections because the result is a scalar.
 */
package codes.alchemy.oralbplatform.selections

import codes.alchemy.oralbplatform.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

internal object DeleteBrushingSessionMutationSelections {
  internal val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteSession",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder("sessionId", CompiledVariable("sessionId")).build()
    ))
    .build()
  )
}
