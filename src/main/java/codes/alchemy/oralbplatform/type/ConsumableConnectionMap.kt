package codes.alchemy.oralbplatform.type

/**
 * Read-only map view over the fields of a ConsumableConnection.
 */
public class ConsumableConnectionMap(
  map: Map<String, Any?>
) : Map<String, Any?> by map
