package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

/**
 * Builder for ConsumableConnection objects; the items are stored in the builder's field map.
 */
public class ConsumableConnectionBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder(customScalarAdapters) {
  /**
   * The items are raw nullable maps, so any list entry may be null.
   */
  public var items: List<Map<String, Any?>?> by __fields

  /**
   * The map passed on holds only the keys that were set.
   */
  fun build(): ConsumableConnectionMap = ConsumableConnectionMap(__fields)
}
