/*
 * Names the GraphQL Boolean scalar and its Kotlin class, kotlin.Boolean; never constructed.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean private constructor() {
  
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
