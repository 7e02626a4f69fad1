/*
 * Holds the GraphQL Boolean scalar's mapping to kotlin.Boolean as a value in the companion.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    private val booleanType: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
