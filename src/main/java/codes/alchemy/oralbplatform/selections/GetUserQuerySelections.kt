/*
 * Selects the user field with no arguments and reads it through the shared user fragment; the
 * UserFields this produces is what User.fromQueryData maps into the app model.
 */
package codes.alchemy.oralbplatform.selections

import codes.alchemy.oralbplatform.fragment.selections.userFieldsSelections
import codes.alchemy.oralbplatform.type.GraphQLString
import codes.alchemy.oralbplatform.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

internal object GetUserQuerySelections {
  private val __userFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
      selections = userFieldsSelections.__root
    ).build()
  )

  /**
   * User here is the schema type from the type package, not the model data class, and its type
   * comes from getType() rather than a type property.
   */
  internal val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.getType()
    ).selections(__userFragmentSelections)
    .build()
  )
}
