/*
 * Maps sort direction strings to ASC or DESC, falling back to UNKNOWN__ for anything else.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.EnumType

/**
 * Sorts Ascending or Descending
 */
enum class Sort(val rawValue: String) {
  ASC("ASC"),

  DESC("DESC"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Exact match only, so "asc" returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): Sort = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    val type = EnumType(
      "Sort",
      listOf(
        "ASC",
        "DESC"
      )
    )
  }
}
