/*
 * Enumerates the poll answers a session can record, with UNKNOWN__ absorbing any raw string not
 * matched.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.EnumType

enum class UserPoll(
  val rawValue: String,
) {
  DISABLED("DISABLED"),
  NO("NO"),
  YES("YES"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val type: EnumType = EnumType(
      name = "UserPoll",
      values = listOf("DISABLED", "NO", "YES")
    )

    fun getType(): EnumType = type

    /**
     * The lookup is an exact match, so "YES" gives YES while "yes" or "MAYBE" gives UNKNOWN__
     * instead of throwing.
     */
    fun fromRawValue(rawValue: String): UserPoll = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
