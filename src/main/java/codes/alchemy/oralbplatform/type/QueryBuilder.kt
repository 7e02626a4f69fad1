/*
 * Collects Query root fields in the inherited __fields map, one entry per property name.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class QueryBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {
  /**
   * devices is an untyped List, so its element type is not checked here.
   */
  public var devices: List<*>? by __fields

  public var sessions: SessionConnectionMap? by __fields

  public var user: UserMap? by __fields

  public var consumables: ConsumableConnectionMap? by __fields
}
