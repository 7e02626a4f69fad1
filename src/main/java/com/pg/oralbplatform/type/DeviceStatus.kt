/*
 * Mirrors the schema's two-value DeviceStatus enum and adds UNKNOWN__ as a fallback that the
 * EnumType list leaves out.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.EnumType

/**
 * The status of the device.
 */
public enum class DeviceStatus(
  public val rawValue: String
) {
  FACTORY("FACTORY"),
  PROVISIONED("PROVISIONED"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "DeviceStatus",
      values = listOf(
          "FACTORY",
          "PROVISIONED"
        )
    )

    /**
     * For example, "PROVISIONED" returns PROVISIONED, while "provisioned" or any other unlisted
     * string returns UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): DeviceStatus =
        DeviceStatus.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
