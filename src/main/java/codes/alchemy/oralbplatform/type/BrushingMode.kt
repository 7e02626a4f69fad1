/*
 * Lists the brushing modes as an enum whose raw values match the GraphQL names, with UNKNOWN__ as
 * a fallback.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.EnumType

/**
 *  All Brushing mode types
 */
public enum class BrushingMode(public val rawValue: String) {
  DAILY_CLEAN("DAILY_CLEAN"),
  DEEP_CLEAN("DEEP_CLEAN"),
  MASSAGE("MASSAGE"),
  OFF("OFF"),
  PRO_CLEAN("PRO_CLEAN"),
  SENSITIVE("SENSITIVE"),
  SUPER_SENSITIVE("SUPER_SENSITIVE"),
  TONGUE_CLEAN("TONGUE_CLEAN"),
  WHITENING("WHITENING"),
  /**
   * UNKNOWN__ is left out of the schema values below and serves only as the fallback.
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
        "SUPER_SENSITIVE",
        "TONGUE_CLEAN",
        "WHITENING"
      )
    )

    /**
     * Scans all entries for an exact, case-sensitive raw value. "MASSAGE" gives MASSAGE, while
     * "massage" or a new server value gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): BrushingMode = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
