/*
 * Holds only the schema ObjectType named "Subscription", built in the companion.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.ObjectType

class Subscription {
  companion object {
    val type: ObjectType = ObjectType.Builder("Subscription").build()
  }
}
