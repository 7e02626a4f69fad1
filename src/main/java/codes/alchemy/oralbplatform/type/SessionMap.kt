package codes.alchemy.oralbplatform.type

/**
 * A [Map] implementation of [Session]
 */
class SessionMap(
  delegate: Map<String, Any?>
) : Map<String, Any?> by delegate
