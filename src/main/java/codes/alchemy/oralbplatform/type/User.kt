/*
 * Exposes the GraphQL object type "User" as one ObjectType built once and shared.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.ObjectType

class User {
  companion object {
    private val type: ObjectType = ObjectType.Builder("User").build()

    fun getType(): ObjectType = type
  }
}
