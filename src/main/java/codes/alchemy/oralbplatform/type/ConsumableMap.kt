/*
 * Gives a string-keyed map its own type while every read-only Map member forwards straight to the
 * held delegate.
 */
package codes.alchemy.oralbplatform.type

class ConsumableMap(
  private val delegate: Map<String, Any?>,
) : Map<String, Any?> {
  public override fun isEmpty(): Boolean = delegate.isEmpty()

  public override val size: Int
    get() = delegate.size

  public override val entries: Set<Map.Entry<String, Any?>>
    get() = delegate.entries

  public override fun containsKey(key: String): Boolean = delegate.containsKey(key)

  public override fun containsValue(`value`: Any?): Boolean = delegate.containsValue(value)

  /**
   * Null means either a missing key or a stored null; containsKey tells them apart.
   */
  public override operator fun `get`(key: String): Any? = delegate[key]

  public override val keys: Set<String>
    get() = delegate.keys

  public override val values: Collection<Any?>
    get() = delegate.values
}
