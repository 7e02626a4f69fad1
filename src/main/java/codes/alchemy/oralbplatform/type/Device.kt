/*
 * Exposes the Device GraphQL object type as one shared companion value.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.ObjectType

public class Device {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Device").build()
  }
}
