/*
 * Builds the compiled selection tree for a user-update mutation. The root field updateUser takes
 * an input object whose givenName and familyName entries come from variables of the same names.
 * Its User result is read as __typename plus the shared user fragment selections.
 */
package com.pg.oralbplatform.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.pg.oralbplatform.fragment.selections.userFieldsSelections
import com.pg.oralbplatform.type.GraphQLString
import com.pg.oralbplatform.type.User

object UpdateUserMutationSelections {
  private val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.getStringType().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User", possibleTypes = listOf("User")
    ).selections(userFieldsSelections.selections).build()
  )

  /**
   * This reads selections, which must be initialized first, because object properties are
   * initialized in declaration order.
   */
  internal val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateUser",
      type = User.objectType
    ).arguments(listOf(
      CompiledArgument.Builder("input", mapOf(
        "givenName" to CompiledVariable("givenName"),
        "familyName" to CompiledVariable("familyName")
      )).build()
    )).selections(selections).build()
  )
}
