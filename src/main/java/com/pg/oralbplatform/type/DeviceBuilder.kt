/*
 * Sets Device field values by name. Each nullable property reads and writes the inherited __fields
 * store under a key equal to its property name, such as "macAddress".
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST")
public class DeviceBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {
  public var deviceId: String? by __fields

  public var deviceType: DeviceType? by __fields

  public var status: DeviceStatus? by __fields

  public var firmwareVersion: String? by __fields

  public var macAddress: String? by __fields

  public var protocolVersion: Int? by __fields

  public var ssid: String? by __fields
}
