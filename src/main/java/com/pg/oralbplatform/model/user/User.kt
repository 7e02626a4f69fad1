/*
 * Builds User values from GraphQL user data: fromQuery takes the query's user and passes its
 * fields to fromFragment. withFields uses the same fields to update an existing User. Both parse
 * createdAt into a Date and can throw ParseException.
 */
package com.pg.oralbplatform.model.user

import com.pg.oralbplatform.GetUserQuery
import com.pg.oralbplatform.apollo.DateExtensions
import com.pg.oralbplatform.fragment.UserFields
import java.text.ParseException
import java.util.Date

/**
 * Data class for user
 */
data class User(
    val consumerId: String,
    val email: String,
    val familyName: String?,
    val givenName: String?,
    val createdAt: Date?,
) {

    /**
     * Computed once at construction. A null name part is printed as the text null, so givenName
     * Ann with no familyName gives "Ann null".
     */
    val fullName: String = "$givenName $familyName"

    companion object {

        /**
         * The user!! call throws NullPointerException when the response holds no user.
         */
        @Throws(ParseException::class)
        fun fromQuery(getUserQueryData: GetUserQuery.Data) = getUserQueryData.user!!
            .run { fromFragment(userFields) }

        @Throws(ParseException::class)
        fun fromFragment(userFields: UserFields) = with(userFields) {
            User(consumerId, email as String, familyName, givenName, DateExtensions.parseDate(createdAt as String))
        }
    }
}

@Throws(ParseException::class)
fun User.withFields(userFields: UserFields) = copy(
    consumerId = userFields.consumerId,
    email = userFields.email as String,
    familyName = userFields.familyName,
    givenName = userFields.givenName,
    createdAt = DateExtensions.parseDate(userFields.createdAt as String)
)
