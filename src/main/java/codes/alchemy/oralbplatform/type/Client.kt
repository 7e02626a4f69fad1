/*
 * Enumerates client identifiers whose raw values match their names. An UNKNOWN__ fallback is not
 * listed in the schema type.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.EnumType

/**
 * Client types
 *
 */
public enum class Client(public val rawValue: String) {
  DEVELOPER_DASHBOARD("DEVELOPER_DASHBOARD"),
  ORALB_BETAMAX("ORALB_BETAMAX"),
  ORALB_CONNECT("ORALB_CONNECT"),
  ORALB_MAPP("ORALB_MAPP"),
  ORALB_STARGATE("ORALB_STARGATE"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "Client",
      values = listOf(
        "DEVELOPER_DASHBOARD",
        "ORALB_BETAMAX",
        "ORALB_CONNECT",
        "ORALB_MAPP",
        "ORALB_STARGATE"
      )
    )

    /**
     * Matches the raw value exactly. Any unlisted string, such as a new client name, returns
     * UNKNOWN__ instead of throwing.
     */
    public fun safeValueOf(rawValue: String): Client = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
