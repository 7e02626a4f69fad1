/*
 * Holds a user's consumer id, optional names, untyped email and creation time from a GraphQL
 * fragment.
 */
package com.pg.oralbplatform.fragment

import com.apollographql.apollo3.api.Fragment

public data class UserFields(
  public val consumerId: String,
  public val familyName: String?,
  public val givenName: String?,
  public val email: Any,
  public val createdAt: String?
) : Fragment.Data
