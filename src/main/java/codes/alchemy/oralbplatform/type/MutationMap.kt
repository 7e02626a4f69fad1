/*
 * Wraps a plain map as a read-only Map typed as the Mutation result, forwarding every member to
 * delegate.
 */
package codes.alchemy.oralbplatform.type

/**
 * Only the reference is kept, not a copy, so later changes to a mutable map passed in show through
 * this wrapper.
 */
class MutationMap(
  private val `delegate`: Map<String, Any?>,
) : Map<String, Any?> {
  override val entries: Set<Map.Entry<String, Any?>>
    get() = delegate.entries
  
  override val keys: Set<String>
    get() = delegate.keys
  
  override val size: Int
    get() = delegate.size
  
  override val values: Collection<Any?>
    get() = delegate.values
  
  override fun containsKey(key: String): Boolean = delegate.containsKey(key)
  
  override fun containsValue(`value`: Any?): Boolean = delegate.containsValue(`value`)
  
  override fun get(key: String): Any? = delegate[key]
  
  override fun isEmpty(): Boolean = delegate.isEmpty()
}
