/*
 * Describes the selection set for a session stream subscription. The root field sessionStream
 * returns a SessionUpdate, and only its non-null sessionId and consumerId IDs are requested.
 */
package codes.alchemy.oralbplatform.selections

import codes.alchemy.oralbplatform.type.GraphQLID
import codes.alchemy.oralbplatform.type.SessionUpdate
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 *
 *
 * //// SESSIONSTREAM
 */
public object SessionStreamSubscriptionSelections {
  private val sessionIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sessionId",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "consumerId",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * The nested list is declared above this one because object properties are set up in source
   * order. If the order were reversed, null would be passed in here.
   */
  internal val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sessionStream",
      type = SessionUpdate.type
    )
    .selections(sessionIdSelections)
    .build()
  )
}
