/*
 * Describes the user-update mutation. updateUser takes an input object built from the givenName,
 * familyName, email and marketingOptIn variables. It returns a User whose fields come from the
 * shared user fragment selections.
 */
package codes.alchemy.oralbplatform.selections

import codes.alchemy.oralbplatform.fragment.selections.userFieldsSelections
import codes.alchemy.oralbplatform.type.GraphQLString
import codes.alchemy.oralbplatform.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 *
 * UPDATE USER
 */
public object UpdateUserMutationSelections {
  /**
   * __typename is requested so the User type condition on the fragment can be matched.
   */
  private val userSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    )
    .selections(userFieldsSelections.__root)
    .build()
  )

  /**
   * The field type is read through User.getType(), while the other selections here use a type
   * property. The four input keys map one-to-one to variables of the same name.
   */
  internal val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateUser",
      type = User.getType()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any>(
          "givenName" to CompiledVariable("givenName"),
          "familyName" to CompiledVariable("familyName"),
          "email" to CompiledVariable("email"),
          "marketingOptIn" to CompiledVariable("marketingOptIn")
        )
      )
      .build()))
    .selections(userSelections)
    .build()
  )
}
