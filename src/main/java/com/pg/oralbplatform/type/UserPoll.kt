/*
 * Lists the possible poll answers as enum constants that carry their wire strings, with UNKNOWN__
 * catching anything else.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.EnumType

enum class UserPoll(rawValue: String) {
  DISABLED("DISABLED"),
  NO("NO"),
  YES("YES"),
  UNKNOWN__("UNKNOWN__");

  val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    val type: EnumType = EnumType(
      "UserPoll",
      listOf(
        "DISABLED", 
        "NO", 
        "YES"
      )
    )

    /**
     * Scans every constant by rawValue. An unlisted string such as "MAYBE" yields UNKNOWN__. The
     * type above omits UNKNOWN__ from its list.
     */
    fun fromRawValue(rawValue: String): UserPoll = UserPoll.values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
