/*
 * Names the GraphQL ID scalar, which is carried as kotlin.String; never constructed.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID private constructor() {
  
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
