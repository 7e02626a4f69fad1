package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent fields default in and are left out of the serialized input, unlike
 * Optional.Present(null).
 */
data class TableIDFilterInput(
  val beginsWith: Optional<Any?> = Optional.Absent,
  val between: Optional<Any?> = Optional.Absent,
  val contains: Optional<Any?> = Optional.Absent,
  val eq: Optional<Any?> = Optional.Absent,
  val ge: Optional<Any?> = Optional.Absent,
  val gt: Optional<Any?> = Optional.Absent,
  val le: Optional<Any?> = Optional.Absent,
  val lt: Optional<Any?> = Optional.Absent,
  val ne: Optional<Any?> = Optional.Absent,
  val notContains: Optional<Any?> = Optional.Absent,
)
