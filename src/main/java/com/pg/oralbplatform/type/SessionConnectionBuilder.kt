/*
 * Builds a SessionConnectionMap from the field map, whose only property is items.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class SessionConnectionBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {

  fun build(): SessionConnectionMap = SessionConnectionMap(__fields)

  /**
   * Stored under the key "items"; reading it before assignment throws.
   */
  var items: List<*> by __fields
}
