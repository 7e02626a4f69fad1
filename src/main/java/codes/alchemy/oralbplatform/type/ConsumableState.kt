/*
 * Models the ConsumableState GraphQL enum and turns raw strings into its constants.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.EnumType

enum class ConsumableState(
  public val rawValue: String,
) {
  IN_USE("IN_USE"),
  USED("USED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      "ConsumableState",
      listOf(
        "IN_USE",
        "USED"
      )
    )

    /**
     * Searches all constants one by one; an unrecognised string such as "WORN" yields UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): ConsumableState = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
