/*
 * Holds the comparison operators for filtering on an ID field. Each is an Apollo Optional that
 * defaults to Absent, so only the operators a caller sets are included.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.Optional

data class TableIDFilterInput(
  val beginsWith: Optional<String?> = Optional.Absent,
  val between: Optional<List<String?>?> = Optional.Absent,
  val contains: Optional<String?> = Optional.Absent,
  val eq: Optional<String?> = Optional.Absent,
  val ge: Optional<String?> = Optional.Absent,
  val gt: Optional<String?> = Optional.Absent,
  val le: Optional<String?> = Optional.Absent,
  val lt: Optional<String?> = Optional.Absent,
  val ne: Optional<String?> = Optional.Absent,
  val notContains: Optional<String?> = Optional.Absent,
)
