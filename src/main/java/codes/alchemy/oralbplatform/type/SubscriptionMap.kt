/*
 * Presents a string-keyed map as a read-only Map that keeps no copy: each query is answered by the
 * wrapped source map at the moment it is called.
 */
package codes.alchemy.oralbplatform.type

class SubscriptionMap(
  /**
   * Every member below reads source.
   */
  private val source: Map<String, Any?>,
) : Map<String, Any?> {

  override fun containsKey(key: String): Boolean = source.containsKey(key)

  override fun containsValue(value: Any?): Boolean = source.containsValue(value)

  /**
   * Returns null both for a missing key and for a key mapped to null. Use containsKey to tell the
   * two apart.
   */
  override fun get(key: String): Any? = source[key]

  override val entries: Set<Map.Entry<String, Any?>>
    get() = source.entries

  override val keys: Set<String>
    get() = source.keys

  override val size: Int
    get() = source.size

  override fun isEmpty(): Boolean = source.isEmpty()

  override val values: Collection<Any?>
    get() = source.values
}
