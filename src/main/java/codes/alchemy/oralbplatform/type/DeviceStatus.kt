/*
 * Models the DeviceStatus GraphQL enum of FACTORY and PROVISIONED states, plus a fallback
 * constant.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.EnumType

enum class DeviceStatus(
  public val rawValue: String,
) {
  FACTORY("FACTORY"),
  PROVISIONED("PROVISIONED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      "DeviceStatus",
      listOf(
        "FACTORY",
        "PROVISIONED"
      )
    )

    /**
     * Any raw string other than the three constant names, for example "RETIRED", resolves to
     * UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): DeviceStatus = values().firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
