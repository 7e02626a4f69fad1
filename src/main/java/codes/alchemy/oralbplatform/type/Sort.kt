/*
 * Maps sort-order strings to ASC or DESC; fromRawValue compares case-sensitively, so "asc" or any
 * other string falls back to UNKNOWN__, which the schema EnumType omits.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.EnumType

/**
 * Sorting options
 */
enum class Sort(
  val rawValue: String
) {
  ASC("ASC"),
  DESC("DESC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "Sort",
      values = listOf(
        "ASC",
        "DESC"
      )
    )

    fun fromRawValue(rawValue: String): Sort = Sort.values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
