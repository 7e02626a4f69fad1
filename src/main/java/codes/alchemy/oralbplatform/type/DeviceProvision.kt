/*
 * Exposes the DeviceProvision GraphQL object type through a single shared companion value.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.ObjectType

public class DeviceProvision {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "DeviceProvision").build()
  }
}
