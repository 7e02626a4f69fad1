/*
 * Describes the schema's Mutation root as an ObjectType that carries only its name. It is built
 * once and returned by getMutationType.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object {
    private val mutationType: ObjectType =
        ObjectType.Builder(name = "Mutation").build()

    fun getMutationType(): ObjectType = mutationType
  }
}
