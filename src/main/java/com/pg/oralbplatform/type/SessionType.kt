/*
 * Maps session type strings to enum constants, with UNKNOWN__ catching any string that is not in
 * the schema list.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.EnumType

enum class SessionType(val rawValue: String) {
  COMINO("COMINO"),

  DZM("DZM"),

  GATEWAY("GATEWAY"),

  GATEWAY_GOZO("GATEWAY_GOZO"),

  GOZO("GOZO"),

  OFFLINE("OFFLINE"),

  TIMER("TIMER"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A linear scan by rawValue, so "FOO" or a lowercase "gozo" yields UNKNOWN__ and never null.
     */
    fun fromRawValue(rawValue: String): SessionType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Lists only the schema values and leaves out UNKNOWN__.
     */
    val type = EnumType(
      "SessionType",
      listOf(
        "COMINO",
        "DZM",
        "GATEWAY",
        "GATEWAY_GOZO",
        "GOZO",
        "OFFLINE",
        "TIMER"
      )
    )
  }
}
