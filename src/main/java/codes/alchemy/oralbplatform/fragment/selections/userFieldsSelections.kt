/*
 * Describes the userFields fragment as data: six leaf fields, each a name plus a GraphQL type,
 * with no arguments or nested selections.
 */
package codes.alchemy.oralbplatform.fragment.selections

import codes.alchemy.oralbplatform.type.AWSDateTime
import codes.alchemy.oralbplatform.type.AWSEmail
import codes.alchemy.oralbplatform.type.GraphQLBoolean
import codes.alchemy.oralbplatform.type.GraphQLID
import codes.alchemy.oralbplatform.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * The fields of the userFields fragment, in the order its document lists them.
 */
object userFieldsSelections {
  /**
   * Only consumerId and email are non-null. The two names, marketingOptIn and createdAt may all
   * come back null. email is typed as AWSEmail rather than a plain string.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerId", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "familyName", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "givenName", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email", type = AWSEmail.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "marketingOptIn", type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt", type = AWSDateTime.type
    ).build()
  )
}
