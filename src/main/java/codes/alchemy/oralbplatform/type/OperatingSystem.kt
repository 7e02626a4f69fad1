/*
 * Mirrors the schema's OperatingSystem enum. type lists the ten schema values, and fromRawValue
 * maps a wire string to its constant, returning UNKNOWN__ for anything else.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.EnumType

enum class OperatingSystem(val rawValue: String) {
  ANDROID(rawValue = "ANDROID"),
  CHROME(rawValue = "CHROME"),
  ESPIDF(rawValue = "ESPIDF"),
  FIREFOX(rawValue = "FIREFOX"),
  FREERTOS(rawValue = "FREERTOS"),
  IE(rawValue = "IE"),
  IOS(rawValue = "IOS"),
  LINUX(rawValue = "LINUX"),
  OTHER(rawValue = "OTHER"),
  SAFARI(rawValue = "SAFARI"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "OperatingSystem",
      values = listOf(
        "ANDROID",
        "CHROME",
        "ESPIDF",
        "FIREFOX",
        "FREERTOS",
        "IE",
        "IOS",
        "LINUX",
        "OTHER",
        "SAFARI"
      )
    )

    /**
     * Exact, case-sensitive match: "IOS" gives IOS, but "iOS" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): OperatingSystem {
      for (`value` in values()) {
        if (`value`.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
