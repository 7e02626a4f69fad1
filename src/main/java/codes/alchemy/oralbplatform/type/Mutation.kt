/*
 * Holds the schema's Mutation root object type; the class has no public constructor.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.ObjectType

class Mutation private constructor() {
  
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
