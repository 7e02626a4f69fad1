/*
 * Collects the Mutation root fields as name–value pairs. Each property is delegated to the
 * inherited __fields map, so setting createDevice stores the value under the key "createDevice",
 * and reading it returns that stored value.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class MutationBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {
  /**
   * Every property is nullable, so any root field may be assigned null.
   */
  public var createConsumable: ConsumableMap? by __fields

  public var createDevice: DeviceProvisionMap? by __fields

  public var createSession: SessionMap? by __fields

  public var deleteDevice: String? by __fields

  public var deleteSession: String? by __fields

  public var deleteUser: String? by __fields

  public var updateConsumable: ConsumableMap? by __fields

  public var updateDevice: DeviceMap? by __fields

  public var updateUser: UserMap? by __fields

  public var updateBrushingSession: SessionMap? by __fields
}
