/*
 * Selects the deleteUser mutation field, which takes no arguments. Its string result needs no
 * sub-selection.
 */
package com.pg.oralbplatform.selections

import com.apollographql.apollo3.api.CompiledField
import com.pg.oralbplatform.type.GraphQLString

/**
 * Contains list of selections for [com.pg.oralbplatform.DeleteUserMutation] mutation.
 */
object DeleteUserMutationSelections {

  internal val selections = listOf(
    CompiledField.Builder(
        name = "deleteUser",
        type = GraphQLString.getStringType()
    )
    .build()
  )
}
