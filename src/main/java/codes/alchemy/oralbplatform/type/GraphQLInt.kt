/*
 * Names the GraphQL Int scalar and its Kotlin class, kotlin.Int; never constructed.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt private constructor() {
  
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
