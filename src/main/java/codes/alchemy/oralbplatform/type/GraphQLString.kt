/*
 * Names the GraphQL String scalar and its Kotlin class, kotlin.String; never constructed.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString private constructor() {
  
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
