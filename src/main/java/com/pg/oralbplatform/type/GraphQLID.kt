/*
 * Maps GraphQL ID to kotlin.String, so IDs are handled as plain strings, and getIdType returns one
 * shared instance.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    private val idType: CustomScalarType = CustomScalarType("ID", "kotlin.String")

    fun getIdType(): CustomScalarType = idType
  }
}
