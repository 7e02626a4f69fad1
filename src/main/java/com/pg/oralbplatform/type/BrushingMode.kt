/*
 * Mirrors the schema's BrushingMode enum and pairs each constant with its wire string. The
 * companion's EnumType lists only the ten schema values.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.EnumType

/**
 * The brushing mode.
 */
public enum class BrushingMode(
  public val rawValue: String
) {
  DAILY_CLEAN("DAILY_CLEAN"),
  DEEP_CLEAN("DEEP_CLEAN"),
  MASSAGE("MASSAGE"),
  OFF("OFF"),
  PRO_CLEAN("PRO_CLEAN"),
  SENSITIVE("SENSITIVE"),
  SMART_ADAPT("SMART_ADAPT"),
  SUPER_SENSITIVE("SUPER_SENSITIVE"),
  TONGUE_CLEAN("TONGUE_CLEAN"),
  WHITENING("WHITENING"),
  /**
   * Fallback for unrecognized strings, left out of the schema value list below.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "BrushingMode",
      values = listOf(
          "DAILY_CLEAN",
          "DEEP_CLEAN",
          "MASSAGE",
          "OFF",
          "PRO_CLEAN",
          "SENSITIVE",
          "SMART_ADAPT",
          "SUPER_SENSITIVE",
          "TONGUE_CLEAN",
          "WHITENING"
        )
    )

    /**
     * A linear, case-sensitive scan of the constants: "WHITENING" maps to WHITENING, while
     * "whitening" maps to UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): BrushingMode =
        BrushingMode.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
