/*
 * Holds one device's fields from a GraphQL fragment. deviceId, deviceType and status are always
 * present, and the other fields may be null.
 */
package com.pg.oralbplatform.fragment

import com.apollographql.apollo3.api.Fragment
import com.pg.oralbplatform.type.DeviceStatus
import com.pg.oralbplatform.type.DeviceType

data class DeviceFields(
  val deviceId: String,
  val deviceType: DeviceType,
  val firmwareVersion: String?,
  val macAddress: String?,
  val ssid: String?,
  val status: DeviceStatus,
  val protocolVersion: Int?
) : Fragment.Data
