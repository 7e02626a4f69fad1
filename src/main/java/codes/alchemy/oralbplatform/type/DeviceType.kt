/*
 * Maps the server's DeviceType enum to Kotlin constants, each holding its wire string as rawValue.
 * The companion's type names the schema enum and its known values. fromRawValue turns an incoming
 * string back into a constant and falls back to UNKNOWN__ for any string not listed, so an
 * unexpected value still yields a constant instead of failing.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue keeps the wire spelling apart from the constant name, though every rawValue here equals
 * its constant's name.
 */
enum class DeviceType(val rawValue: String) {
  BETAMAX(rawValue = "BETAMAX"),
  BOOMBOX_ALEXA(rawValue = "BOOMBOX_ALEXA"),
  BOOMBOX_GOOGLE(rawValue = "BOOMBOX_GOOGLE"),
  D21_1_MODE(rawValue = "D21_1_MODE"),
  D21_2A_MODE(rawValue = "D21_2A_MODE"),
  D21_2B_MODE(rawValue = "D21_2B_MODE"),
  D21_3_MODE(rawValue = "D21_3_MODE"),
  D21_3_MODE_WHITENING(rawValue = "D21_3_MODE_WHITENING"),
  D21_4_MODE(rawValue = "D21_4_MODE"),
  D36_5_MODE(rawValue = "D36_5_MODE"),
  D36_6_MODE(rawValue = "D36_6_MODE"),
  D601_1_MODE(rawValue = "D601_1_MODE"),
  D601_2A_MODE(rawValue = "D601_2A_MODE"),
  D601_2B_MODE(rawValue = "D601_2B_MODE"),
  D601_3A_MODE(rawValue = "D601_3A_MODE"),
  D601_3B_MODE(rawValue = "D601_3B_MODE"),
  D601_4_MODE(rawValue = "D601_4_MODE"),
  D601_5_MODE(rawValue = "D601_5_MODE"),
  D700_4_MODE(rawValue = "D700_4_MODE"),
  D700_5_MODE(rawValue = "D700_5_MODE"),
  D700_6_MODE(rawValue = "D700_6_MODE"),
  D701_5_MODE(rawValue = "D701_5_MODE"),
  D701_6_MODE(rawValue = "D701_6_MODE"),
  D706_5_MODE(rawValue = "D706_5_MODE"),
  D706_6_MODE(rawValue = "D706_6_MODE"),
  E11(rawValue = "E11"),
  G4(rawValue = "G4"),
  G5(rawValue = "G5"),
  M10(rawValue = "M10"),
  M10_BIGTI(rawValue = "M10_BIGTI"),
  M10_EPLATFORM(rawValue = "M10_EPLATFORM"),
  M6(rawValue = "M6"),
  M6_BIGTI(rawValue = "M6_BIGTI"),
  M6_EPLATFORM(rawValue = "M6_EPLATFORM"),
  M7(rawValue = "M7"),
  M7_BIGTI(rawValue = "M7_BIGTI"),
  M7_EPLATFORM(rawValue = "M7_EPLATFORM"),
  M8(rawValue = "M8"),
  M8_BIGTI(rawValue = "M8_BIGTI"),
  M8_EPLATFORM(rawValue = "M8_EPLATFORM"),
  M9(rawValue = "M9"),
  M9_BIGTI(rawValue = "M9_BIGTI"),
  M9_EPLATFORM(rawValue = "M9_EPLATFORM"),
  SEAGATE(rawValue = "SEAGATE"),
  STARGATE(rawValue = "STARGATE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__"),
  /**
   * A constant added above also needs its string added to type's list, which is kept separately
   * from the constants.
   */
  ;

  companion object {
    /**
     * UNKNOWN__ is left out, so this list holds only the values the schema defines.
     */
    val type: EnumType = EnumType(
      name = "DeviceType",
      values = listOf(
        "BETAMAX",
        "BOOMBOX_ALEXA",
        "BOOMBOX_GOOGLE",
        "D21_1_MODE",
        "D21_2A_MODE",
        "D21_2B_MODE",
        "D21_3_MODE",
        "D21_3_MODE_WHITENING",
        "D21_4_MODE",
        "D36_5_MODE",
        "D36_6_MODE",
        "D601_1_MODE",
        "D601_2A_MODE",
        "D601_2B_MODE",
        "D601_3A_MODE",
        "D601_3B_MODE",
        "D601_4_MODE",
        "D601_5_MODE",
        "D700_4_MODE",
        "D700_5_MODE",
        "D700_6_MODE",
        "D701_5_MODE",
        "D701_6_MODE",
        "D706_5_MODE",
        "D706_6_MODE",
        "E11",
        "G4",
        "G5",
        "M10",
        "M10_BIGTI",
        "M10_EPLATFORM",
        "M6",
        "M6_BIGTI",
        "M6_EPLATFORM",
        "M7",
        "M7_BIGTI",
        "M7_EPLATFORM",
        "M8",
        "M8_BIGTI",
        "M8_EPLATFORM",
        "M9",
        "M9_BIGTI",
        "M9_EPLATFORM",
        "SEAGATE",
        "STARGATE"
      )
    )

    /**
     * Linear, case-sensitive scan: "G5" returns G5, while "g5" or an unlisted value returns
     * UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): DeviceType {
      // Every rawValue is distinct, so at most one constant can match and the first match is the
      // only one.
      for (`value` in values()) {
        if (`value`.rawValue == rawValue) return value
      }
      // The input string is not kept, so callers cannot recover it from UNKNOWN__.
      return UNKNOWN__
    }
  }
}
