/*
 * Maps GraphQL Float to kotlin.Float once in the companion, and getFloatType returns that shared
 * instance.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    private val floatType: CustomScalarType = CustomScalarType("Float", "kotlin.Float")

    fun getFloatType(): CustomScalarType = floatType
  }
}
