/*
 * Holds user values from a GraphQL response fragment; consumerId and email are required, the rest
 * nullable.
 */
package codes.alchemy.oralbplatform.fragment

import com.apollographql.apollo3.api.Fragment

data class UserFields(
  val consumerId: String,
  val familyName: String?,
  val givenName: String?,
  val email: Any,
  val marketingOptIn: Boolean?,
  val createdAt: String?
) : Fragment.Data
