/*
 * Holds only the schema ObjectType named "SessionUpdate", created once in the companion.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Session update object
 */
class SessionUpdate {
  companion object {
    val type: ObjectType = ObjectType.Builder("SessionUpdate").build()
  }
}
