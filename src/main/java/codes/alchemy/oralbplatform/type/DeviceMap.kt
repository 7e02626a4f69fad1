/*
 * Holds device fields as a string-keyed map under a distinct type; each read-only Map member
 * forwards to the wrapped delegate.
 */
package codes.alchemy.oralbplatform.type

class DeviceMap(
  private val delegate: Map<String, Any?>,
) : Map<String, Any?> {
  public override fun isEmpty(): Boolean = delegate.isEmpty()

  public override val size: Int
    get() = delegate.size

  /**
   * Entries, keys and values are the delegate's own views, in its iteration order.
   */
  public override val entries: Set<Map.Entry<String, Any?>>
    get() = delegate.entries

  public override fun containsKey(key: String): Boolean = delegate.containsKey(key)

  public override fun containsValue(`value`: Any?): Boolean = delegate.containsValue(value)

  public override operator fun `get`(key: String): Any? = delegate[key]

  public override val keys: Set<String>
    get() = delegate.keys

  public override val values: Collection<Any?>
    get() = delegate.values
}
