/*
 * Maps the SessionType strings to enum constants; the schema EnumType lists every constant but
 * UNKNOWN__, which fromRawValue returns for any string that matches no constant.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.EnumType

/**
 * A session type
 */
enum class SessionType(
  val rawValue: String
) {
  COMINO("COMINO"),
  COMINO_CLOUD("COMINO_CLOUD"),
  COMINO_REMOTE("COMINO_REMOTE"),
  DZM("DZM"),
  GATEWAY("GATEWAY"),
  GATEWAY_COMINO("GATEWAY_COMINO"),
  GATEWAY_GOZO("GATEWAY_GOZO"),
  GOZO("GOZO"),
  GOZO_REMOTE("GOZO_REMOTE"),
  OFFLINE("OFFLINE"),
  TIMER("TIMER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "SessionType",
      values = listOf(
        "COMINO",
        "COMINO_CLOUD",
        "COMINO_REMOTE",
        "DZM",
        "GATEWAY",
        "GATEWAY_COMINO",
        "GATEWAY_GOZO",
        "GOZO",
        "GOZO_REMOTE",
        "OFFLINE",
        "TIMER"
      )
    )

    /**
     * Case-sensitive linear scan of values(): "GOZO" gives GOZO, while "gozo" or any unlisted
     * string gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): SessionType = SessionType.values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
