/*
 * Models the ConsumableType GraphQL enum, pairing each constant with its exact raw string and
 * resolving incoming strings back to constants.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.EnumType

enum class ConsumableType(
  public val rawValue: String,
) {
  CHARCOAL("CHARCOAL"),
  CLEAN_IO("CLEAN_IO"),
  CROSS_ACTION("CROSS_ACTION"),
  DEEP_SWEEP("DEEP_SWEEP"),
  DUAL("DUAL"),
  FLOSS_ACTION("FLOSS_ACTION"),
  KIDS("KIDS"),
  MANUAL("MANUAL"),
  ORTHO_CARE("ORTHO_CARE"),
  OTHER("OTHER"),
  POWER_TIP("POWER_TIP"),
  PRECISION("PRECISION"),
  PRO_GUM("PRO_GUM"),
  SENSITIVE("SENSITIVE"),
  SENSITIVE_IO("SENSITIVE_IO"),
  THREE_D_WHITE("THREE_D_WHITE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * The schema type lists the sixteen named values and leaves out UNKNOWN__, which is not part
     * of this list.
     */
    public val type: EnumType = EnumType(
      "ConsumableType",
      listOf(
        "CHARCOAL",
        "CLEAN_IO",
        "CROSS_ACTION",
        "DEEP_SWEEP",
        "DUAL",
        "FLOSS_ACTION",
        "KIDS",
        "MANUAL",
        "ORTHO_CARE",
        "OTHER",
        "POWER_TIP",
        "PRECISION",
        "PRO_GUM",
        "SENSITIVE",
        "SENSITIVE_IO",
        "THREE_D_WHITE"
      )
    )

    /**
     * Compares against every constant in declaration order; a string like "BRUSH_HEAD" matches
     * none and returns UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): ConsumableType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
