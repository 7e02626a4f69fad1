/*
 * Mirrors the schema's Client enum with a raw wire string for each constant, and adds UNKNOWN__ as
 * a local catch-all outside the schema list.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.EnumType

/**
 * The type of client listed.
 */
public enum class Client(
  public val rawValue: String
) {
  DEVELOPER_DASHBOARD("DEVELOPER_DASHBOARD"),
  ORALB_MAPP("ORALB_MAPP"),
  ORALB_STARGATE("ORALB_STARGATE"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "Client",
      values = listOf(
          "DEVELOPER_DASHBOARD",
          "ORALB_MAPP",
          "ORALB_STARGATE"
        )
    )

    /**
     * Needs an exact, case-sensitive match on rawValue, and any other string yields UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): Client = Client.values().find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
