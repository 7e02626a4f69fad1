/*
 * Wraps another map as a read-only Map with string keys, forwarding every query to delegate.
 */
package com.pg.oralbplatform.type

class UserMap(private var delegate: Map<String, Any?>) : Map<String, Any?> {
  /**
   * The Map overrides route through the named helpers below, which read delegate directly, so both
   * forms always give the same answers. An empty delegate gives size 0 and empty views.
   */
  override val size: kotlin.Int
    get() = count()
  override fun containsKey(key: String): kotlin.Boolean = hasKey(key)
  override fun containsValue(value: Any?): kotlin.Boolean = delegate.containsValue(value)
  override fun get(key: String): Any? = lookup(key)
  override fun isEmpty(): kotlin.Boolean = delegate.isEmpty()
  override val keys: Set<String>
    get() = keyView()
  override val values: Collection<Any?>
    get() = valueView()
  override val entries: Set<Map.Entry<String, Any?>>
    get() = entryView()

  fun hasKey(key: String): kotlin.Boolean = key in delegate

  fun lookup(key: String): Any? = delegate[key]

  fun entryView(): Set<Map.Entry<String, Any?>> = delegate.entries

  fun keyView(): Set<String> = delegate.keys

  fun count(): kotlin.Int = delegate.size

  fun valueView(): Collection<Any?> = delegate.values
}
