/*
 * Declares the ConsumableConnection GraphQL object type through a companion type property.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.ObjectType

public class ConsumableConnection() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "ConsumableConnection"
    ).build()
  }
}
