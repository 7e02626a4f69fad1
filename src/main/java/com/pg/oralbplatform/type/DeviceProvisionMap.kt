/*
 * Presents DeviceProvision data as a read-only Map by forwarding size, keys, values, entries and
 * every lookup to one private backing map.
 */
package com.pg.oralbplatform.type

public class DeviceProvisionMap(private val map: Map<String, Any?>) : Map<String, Any?> {

  override val size: Int
    get() = map.size

  override val values: Collection<Any?>
    get() = map.values

  override val keys: Set<String>
    get() = map.keys

  override val entries: Set<Map.Entry<String, Any?>>
    get() = map.entries

  override fun containsKey(key: String): Boolean = map.containsKey(key)

  override fun containsValue(`value`: Any?): Boolean = map.containsValue(value)

  override fun get(`key`: String): Any? = map[key]

  override fun isEmpty(): Boolean = map.isEmpty()
}
