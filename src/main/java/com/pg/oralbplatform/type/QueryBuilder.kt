/*
 * Builds a Query result map. Each property is stored in the inherited __fields under its own name;
 * for example, devices is stored as a List of DeviceMap.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class QueryBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {
  var devices: List<DeviceMap> by __fields

  var sessions: SessionConnectionMap by __fields

  var user: UserMap by __fields
}
