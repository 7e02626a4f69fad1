/*
 * Declares the GraphQL object type Consumable, exposed through its companion's type property for
 * selections.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.ObjectType

/**
 * GraphQL object type "Consumable".
 */
public class Consumable() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "Consumable"
    ).build()
  }
}
