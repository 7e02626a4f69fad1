/*
 * Maps GraphQL String to kotlin.String, and getStringType returns one shared instance created in
 * the companion.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    private val stringType: CustomScalarType = CustomScalarType("String", "kotlin.String")

    fun getStringType(): CustomScalarType = stringType
  }
}
