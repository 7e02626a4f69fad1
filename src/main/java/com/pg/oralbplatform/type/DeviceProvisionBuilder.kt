/*
 * Stores DeviceProvision fields in the inherited __fields store, keyed by property name, with
 * device held as a nested DeviceMap.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST")
public class DeviceProvisionBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {
  public var cert: String? by __fields

  public var device: DeviceMap? by __fields

  public var privateKey: String? by __fields
}
