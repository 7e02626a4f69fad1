/*
 * Describes the Session object type by its name only. It is built once and returned by
 * getSessionType.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.ObjectType

class Session {
  companion object {
    private val sessionType: ObjectType =
        ObjectType.Builder(name = "Session").build()

    fun getSessionType(): ObjectType = sessionType
  }
}
