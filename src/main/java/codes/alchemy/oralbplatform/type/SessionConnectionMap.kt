package codes.alchemy.oralbplatform.type

/**
 * A [Map] implementation of [SessionConnection]
 */
class SessionConnectionMap(
  delegate: Map<String, Any?>
) : Map<String, Any?> by delegate
