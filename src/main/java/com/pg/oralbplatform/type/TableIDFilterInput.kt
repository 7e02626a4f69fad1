/*
 * Holds an ID filter for a query input, where each comparison is an Optional that stays Absent
 * unless the caller supplies it. Equality, hashing and the text form all walk the ten fields in
 * the same declaration order, so two filters are equal exactly when every field matches.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent and a present null are different values, so they do not compare equal.
 */
class TableIDFilterInput(
  val beginsWith: Optional<String?> = Optional.Absent,
  val between: Optional<List<String?>?> = Optional.Absent,
  val contains: Optional<String?> = Optional.Absent,
  val eq: Optional<String?> = Optional.Absent,
  val ge: Optional<String?> = Optional.Absent,
  val gt: Optional<String?> = Optional.Absent,
  val le: Optional<String?> = Optional.Absent,
  val lt: Optional<String?> = Optional.Absent,
  val ne: Optional<String?> = Optional.Absent,
  val notContains: Optional<String?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TableIDFilterInput) return false
    if (beginsWith != other.beginsWith) return false
    if (between != other.between) return false
    if (contains != other.contains) return false
    if (eq != other.eq) return false
    if (ge != other.ge) return false
    if (gt != other.gt) return false
    if (le != other.le) return false
    if (lt != other.lt) return false
    if (ne != other.ne) return false
    if (notContains != other.notContains) return false
    return true
  }

  override fun hashCode(): Int {
    // Folds the field hashes with multiplier 31 in declaration order; for example, hashes 1 and 2
    // for the first two fields give 31*1+2=33 before the rest are added.
    var result = beginsWith.hashCode()
    result = 31 * result + between.hashCode()
    result = 31 * result + contains.hashCode()
    result = 31 * result + eq.hashCode()
    result = 31 * result + ge.hashCode()
    result = 31 * result + gt.hashCode()
    result = 31 * result + le.hashCode()
    result = 31 * result + lt.hashCode()
    result = 31 * result + ne.hashCode()
    result = 31 * result + notContains.hashCode()
    return result
  }

  override fun toString(): String =
      "TableIDFilterInput(beginsWith=$beginsWith, between=$between, contains=$contains, eq=$eq, ge=$ge, gt=$gt, le=$le, lt=$lt, ne=$ne, notContains=$notContains)"
}
