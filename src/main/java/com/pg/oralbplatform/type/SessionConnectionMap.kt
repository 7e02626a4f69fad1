/*
 * Exposes a string-keyed field map read-only by forwarding every Map member to the wrapped map, so
 * each result matches that map.
 */
package com.pg.oralbplatform.type

class SessionConnectionMap(private val map: Map<String, Any?>) : Map<String, Any?> {
  override val entries: Set<Map.Entry<String, Any?>>
    get() = map.entries

  override val keys: Set<String>
    get() = map.keys

  override val size: Int
    get() = map.size

  override val values: Collection<Any?>
    get() = map.values

  override fun containsKey(key: String): Boolean = map.containsKey(key)

  override fun containsValue(value: Any?): Boolean = map.containsValue(value)

  /**
   * Null means either a missing key or a stored null; containsKey tells the two apart.
   */
  override fun get(key: String): Any? = map[key]

  override fun isEmpty(): Boolean = map.isEmpty()
}
