/*
 * Maps the schema's DeviceType enum between wire strings and Kotlin constants. Each constant
 * carries its exact string as rawValue. The companion's type lists the schema's known names.
 * fromRawValue turns an incoming string back into a constant.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.EnumType

enum class DeviceType(val rawValue : kotlin.String) {
  D21_1_MODE("D21_1_MODE"),

  D21_2A_MODE("D21_2A_MODE"),

  D21_2B_MODE("D21_2B_MODE"),

  D21_3_MODE("D21_3_MODE"),

  D21_3_MODE_WHITENING("D21_3_MODE_WHITENING"),

  D21_4_MODE("D21_4_MODE"),

  D36_5_MODE("D36_5_MODE"),

  D36_6_MODE("D36_6_MODE"),

  D601_1_MODE("D601_1_MODE"),

  D601_2A_MODE("D601_2A_MODE"),

  D601_2B_MODE("D601_2B_MODE"),

  D601_3A_MODE("D601_3A_MODE"),

  D601_3B_MODE("D601_3B_MODE"),

  D601_4_MODE("D601_4_MODE"),

  D601_5_MODE("D601_5_MODE"),

  D700_4_MODE("D700_4_MODE"),

  D700_5_MODE("D700_5_MODE"),

  D700_6_MODE("D700_6_MODE"),

  D701_5_MODE("D701_5_MODE"),

  D701_6_MODE("D701_6_MODE"),

  D706_5_MODE("D706_5_MODE"),

  D706_6_MODE("D706_6_MODE"),

  G4("G4"),

  G5("G5"),

  M10("M10"),

  M10_BIGTI("M10_BIGTI"),

  M10_EPLATFORM("M10_EPLATFORM"),

  M6("M6"),

  M6_BIGTI("M6_BIGTI"),

  M6_EPLATFORM("M6_EPLATFORM"),

  M7("M7"),

  M7_BIGTI("M7_BIGTI"),

  M7_EPLATFORM("M7_EPLATFORM"),

  M8("M8"),

  M8_BIGTI("M8_BIGTI"),

  M8_EPLATFORM("M8_EPLATFORM"),

  M9("M9"),

  M9_BIGTI("M9_BIGTI"),

  M9_EPLATFORM("M9_EPLATFORM"),

  STARGATE("STARGATE"),

  /**
   * Fallback for strings that match no other constant. It is left out of the type's value list
   * below.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Nothing builds this list from the constants, so a constant added above must also be added
     * here by hand.
     */
    val type: EnumType = EnumType(name = "DeviceType", values = listOf("D21_1_MODE", "D21_2A_MODE", "D21_2B_MODE", "D21_3_MODE", "D21_3_MODE_WHITENING", "D21_4_MODE", "D36_5_MODE", "D36_6_MODE", "D601_1_MODE", "D601_2A_MODE", "D601_2B_MODE", "D601_3A_MODE", "D601_3B_MODE", "D601_4_MODE", "D601_5_MODE", "D700_4_MODE", "D700_5_MODE", "D700_6_MODE", "D701_5_MODE", "D701_6_MODE", "D706_5_MODE", "D706_6_MODE", "G4", "G5", "M10", "M10_BIGTI", "M10_EPLATFORM", "M6", "M6_BIGTI", "M6_EPLATFORM", "M7", "M7_BIGTI", "M7_EPLATFORM", "M8", "M8_BIGTI", "M8_EPLATFORM", "M9", "M9_BIGTI", "M9_EPLATFORM", "STARGATE"))

    /**
     * Does a linear, case-sensitive match on rawValue and never throws. For example, "M7" gives
     * M7, while "m7" or any value the enum does not list gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: kotlin.String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
