/*
 * Presents the fields built by SessionBuilder as a read-only map, with each Map member forwarding
 * to the wrapped map.
 */
package com.pg.oralbplatform.type

class SessionMap(private val map: Map<String, Any?>) : Map<String, Any?> {
  override val entries: Set<Map.Entry<String, Any?>>
    get() = map.entries

  /**
   * Keys are the builder property names that were assigned, such as "deviceId".
   */
  override val keys: Set<String>
    get() = map.keys

  override val size: Int
    get() = map.size

  override val values: Collection<Any?>
    get() = map.values

  override fun containsKey(key: String): Boolean = map.containsKey(key)

  override fun containsValue(value: Any?): Boolean = map.containsValue(value)

  override fun get(key: String): Any? = map[key]

  override fun isEmpty(): Boolean = map.isEmpty()
}
