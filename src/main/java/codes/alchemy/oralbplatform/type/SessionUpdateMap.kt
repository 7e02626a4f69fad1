package codes.alchemy.oralbplatform.type

/**
 * A [Map] implementation of [SessionUpdate]
 */
class SessionUpdateMap(
  delegate: Map<String, Any?>
) : Map<String, Any?> by delegate
