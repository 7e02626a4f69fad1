/*
 * Builds User data: each var is stored in and read from the inherited __fields map under its
 * property name.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class UserBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {
  var consumerId: String by __fields
  var createdAt: String by __fields
  var email: Any by __fields
  var familyName: String by __fields
  var givenName: String by __fields
  /**
   * marketingOptIn is the only nullable property here.
   */
  var marketingOptIn: Boolean? by __fields
}
