/*
 * Gives provisioning data a string-keyed map type of its own; every read-only Map member simply
 * forwards to the wrapped delegate.
 */
package codes.alchemy.oralbplatform.type

class DeviceProvisionMap(
  private val delegate: Map<String, Any?>,
) : Map<String, Any?> {
  /**
   * The empty and size checks reflect the delegate at call time, since nothing is cached here.
   */
  public override fun isEmpty(): Boolean = delegate.isEmpty()

  public override val size: Int
    get() = delegate.size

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
