/*
 * Builds a Subscription map whose sessionStream field holds a SessionUpdateMap, stored in __fields
 * under the key "sessionStream".
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

/**
 * A builder for [Subscription] [com.apollographql.apollo3.api.ObjectBuilder]
 */
class SubscriptionBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {
  var sessionStream: SessionUpdateMap by __fields
}
