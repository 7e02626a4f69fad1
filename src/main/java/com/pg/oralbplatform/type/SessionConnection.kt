/*
 * Declares the GraphQL object type named SessionConnection through its companion type value.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.ObjectType

class SessionConnection {
  companion object {
    val type = ObjectType.Builder("SessionConnection").build()
  }
}
