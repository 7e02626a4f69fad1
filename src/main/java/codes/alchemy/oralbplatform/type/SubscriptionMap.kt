package codes.alchemy.oralbplatform.type

class SubscriptionMap : Map<String, Any?> {
  /**
   * Every member below reads source, so it must be assigned before first use or lateinit access
   * throws.
   */
  private lateinit var source: Map<String, Any?>

  override fun containsKey(key: String): Boolean = source.containsKey(key)

  override fun containsValue(value: Any?): Boolean = source.containsValue(value)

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
