/*
 * Maps GraphQL Int to kotlin.Int, and getIntType returns one shared instance created in the
 * companion.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    private val intType: CustomScalarType = CustomScalarType("Int", "kotlin.Int")

    fun getIntType(): CustomScalarType = intType
  }
}
