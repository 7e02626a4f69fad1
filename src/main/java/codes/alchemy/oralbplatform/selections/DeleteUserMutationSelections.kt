/*
 * Selection for deleteUser: one nullable String field with no arguments, so no user is named by
 * any argument here.
 */
package codes.alchemy.oralbplatform.selections

import codes.alchemy.oralbplatform.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

internal object DeleteUserMutationSelections {
  internal val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteUser",
      type = GraphQLString.type
    ).build()
  )
}
