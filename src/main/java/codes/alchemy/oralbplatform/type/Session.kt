/*
 * Holds the schema's Session object type; the class cannot be constructed.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.ObjectType

class Session private constructor() {
  
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Session").build()
  }
}
