/*
 * Holds the schema's Query root object type; no public constructor exists.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.ObjectType

class Query private constructor() {
  
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
