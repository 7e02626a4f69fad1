/*
 * Describes a GraphQL query with no variables that fetches the current user. adapter() returns the
 * parser that builds Data, holding one optional User with __typename and the values read through
 * the UserFields fragment.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.selections.GetUserQuerySelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.adapter.GetUserQuery_ResponseAdapter
import com.pg.oralbplatform.fragment.UserFields

class GetUserQuery : Query<GetUserQuery.Data> {
  /**
   * The query text
   */
  override fun document(): String = queryText()

  /**
   * A unique identifier for this Query. Implementation can choose their own depending on their need.
   */
  override fun id(): String = "c007f3ce90d61b465337a2d049ffed5b20b96c387fdd91d2a54c42e019b05ac0"

  /**
   * A human readable name for this Query. Implementation can chose their own depending on their need.
   */
  override fun name(): String = "GetUser"

  /**
   * No variables exist, so the writer receives nothing.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pg.oralbplatform.type.Query.getQueryType()
  )
  .selections(selections = GetUserQuerySelections.selections)
  .build()

  override fun adapter(): Adapter<Data> = GetUserQuery_ResponseAdapter.Data.obj()

  /**
   * Equality depends only on the class, because there are no arguments to compare; hashCode
   * matches.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * user may be null when the response carries no user object.
   */
  data class Data(
    val user: User?,
  ) : Query.Data

  data class User(
    val __typename: String,
    val userFields: UserFields,
  )

  companion object {
    /**
     * @return The minified Apollo query used by this class.
     */
    fun queryText(): String = "query GetUser { user { __typename ...userFields } }  fragment " +
        "userFields on User { consumerId familyName givenName email createdAt }"
  }
}
