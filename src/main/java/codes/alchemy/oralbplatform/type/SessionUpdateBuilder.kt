/*
 * Builds a SessionUpdate map holding sessionId and consumerId in __fields by property name;
 * reading either before it is set throws.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

/**
 * A builder for [SessionUpdate] [com.apollographql.apollo3.api.ObjectBuilder]
 */
class SessionUpdateBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {
  var sessionId: String by __fields
  var consumerId: String by __fields
}
