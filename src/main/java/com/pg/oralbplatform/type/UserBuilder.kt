/*
 * Collects User fields by delegating each property to __fields. Its internal constructor keeps
 * creation inside this module.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class UserBuilder internal constructor(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {
  var consumerId: String by __fields

  var createdAt: String by __fields

  var email: Any by __fields

  var familyName: String by __fields

  var givenName: String by __fields
}
