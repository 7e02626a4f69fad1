/*
 * Exposes the ObjectType named User, built once in the companion object.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.ObjectType

class User {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("User").build()
  }
}
