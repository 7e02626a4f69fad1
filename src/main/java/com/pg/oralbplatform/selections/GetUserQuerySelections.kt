/*
 * Describes the user query, which takes no arguments. It selects the user object and reads it
 * through __typename plus the shared User fields. User.fromQuery later converts those same fields
 * into a User.
 */
package com.pg.oralbplatform.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.pg.oralbplatform.fragment.selections.userFieldsSelections
import com.pg.oralbplatform.type.GraphQLString
import com.pg.oralbplatform.type.User

/**
 * Contains list of selections for [com.pg.oralbplatform.GetUserQuery] query.
 */
object GetUserQuerySelections {

  private val fragmentSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(ofType = GraphQLString.getStringType())
    )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    )
      .selections(userFieldsSelections.selections)
      .build()
    )

  /**
   * User.fromQuery expects this field to be present and throws when it is null.
   */
  internal val selections = listOf(
      CompiledField.Builder(
          name = "user",
          type = User.objectType
      )
      .selections(fragmentSelections)
      .build()
  )
}
