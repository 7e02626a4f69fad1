/*
 * Collects Consumable field values in the inherited __fields map, each property stored under its
 * own name. build wraps that map in a ConsumableMap, so set the needed properties before calling
 * build.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

/**
 * Builder for Consumable objects; each property is stored in the builder's field map.
 */
public class ConsumableBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder(customScalarAdapters) {
  public var consumableId: String by __fields

  public var deviceId: String by __fields

  public var startDate: String by __fields

  public var consumableType: ConsumableType by __fields

  public var totalSessionCount: Int by __fields

  public var totalSessionDurationSeconds: Int by __fields

  public var state: ConsumableState by __fields

  fun build(): ConsumableMap = ConsumableMap(__fields)
}
