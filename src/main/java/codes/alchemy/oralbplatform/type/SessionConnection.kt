/*
 * Holds only the schema ObjectType named "SessionConnection", built once in the companion.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Connection type for sessions
 */
class SessionConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("SessionConnection").build()
  }
}
