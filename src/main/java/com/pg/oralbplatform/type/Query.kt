/*
 * Describes the schema's Query root as a name-only ObjectType, built once and returned by
 * getQueryType.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    private val queryType: ObjectType =
        ObjectType.Builder(name = "Query").build()

    fun getQueryType(): ObjectType = queryType
  }
}
