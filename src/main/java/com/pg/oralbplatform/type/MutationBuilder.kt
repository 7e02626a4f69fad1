/*
 * Builds a Mutation result as a name-to-value map. Each property is delegated to the inherited
 * __fields, so setting createDevice stores the value under the key "createDevice", and reading it
 * returns that entry.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class MutationBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {
  var createDevice: DeviceProvisionMap by __fields

  var createSession: SessionMap by __fields

  /**
   * The delete fields hold a plain String, unlike the map-typed results of the create and update
   * fields.
   */
  var deleteDevice: String by __fields

  var deleteSession: String by __fields

  var deleteUser: String by __fields

  var updateDevice: DeviceMap by __fields

  var updateUser: UserMap by __fields

  var updateBrushingSession: SessionMap by __fields
}
