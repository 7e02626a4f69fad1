/*
 * Collects provisioning fields through the inherited __fields delegate; device takes a DeviceMap,
 * carrying the nested device's fields as a map.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

public class DeviceProvisionBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {
  public var cert: String by __fields

  public var device: DeviceMap by __fields

  public var privateKey: String by __fields
}
