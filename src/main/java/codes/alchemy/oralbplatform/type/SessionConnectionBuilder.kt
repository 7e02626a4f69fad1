/*
 * Builds a SessionConnection map whose single field, items, is stored in and read from __fields
 * under the key "items".
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

/**
 * A builder for [SessionConnection] [com.apollographql.apollo3.api.ObjectBuilder]
 */
class SessionConnectionBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {
  var items: List<SessionMap> by __fields
}
