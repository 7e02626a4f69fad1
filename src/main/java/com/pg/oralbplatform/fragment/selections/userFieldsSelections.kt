/*
 * Lists the user fields the fragment selects as leaf name-and-type pairs, in the fragment's order.
 */
package com.pg.oralbplatform.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.pg.oralbplatform.type.AWSDateTime
import com.pg.oralbplatform.type.AWSEmail
import com.pg.oralbplatform.type.GraphQLID
import com.pg.oralbplatform.type.GraphQLString

/**
 * The fields of the userFields fragment, in the order its document lists them.
 */
object userFieldsSelections {
  /**
   * consumerId and email are required; familyName, givenName and createdAt may be null. email and
   * createdAt use AWS custom scalars through scalarType rather than a built-in type.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerId", type = GraphQLID.getIdType().notNull()
    ).build(),
    CompiledField.Builder(
      name = "familyName", type = GraphQLString.getStringType()
    ).build(),
    CompiledField.Builder(
      name = "givenName", type = GraphQLString.getStringType()
    ).build(),
    CompiledField.Builder(
      name = "email", type = AWSEmail.scalarType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt", type = AWSDateTime.scalarType
    ).build()
  )
}
