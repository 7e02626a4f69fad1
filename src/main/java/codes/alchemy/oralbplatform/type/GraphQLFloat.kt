/*
 * Names the GraphQL Float scalar and its Kotlin class, kotlin.Float; never constructed.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat private constructor() {
  
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
