/*
 * Turns the GraphQL user fragment into the app's User model. fromQueryData unwraps a whole GetUser
 * query result and passes its fragment to fromUserFields, which does all the field mapping.
 */
package codes.alchemy.oralbplatform.model.user

import codes.alchemy.awskit.util.Dates
import codes.alchemy.oralbplatform.GetUserQuery
import codes.alchemy.oralbplatform.fragment.UserFields
import java.text.ParseException
import java.util.Date

data class User(
    val consumerId: String,
    val email : String,
    val familyName : String?,
    val givenName : String?,
    val marketingOptIn: Boolean,
    val createdAt: Date?,
) {
    /**
     * Declared in the class body, so it is computed once at construction and is not part of
     * equals, hashCode or copy's parameters.
     */
    val fullName = "$givenName $familyName"

    companion object {
        @Throws(ParseException::class)
        fun fromQueryData(getUserQueryData: GetUserQuery.Data) : User {
            // Throws here when the response carries no user.
            val getUserQuery = getUserQueryData.user!!
            return fromUserFields(getUserQuery.userFields)
        }
        @Throws(ParseException::class)
        fun fromUserFields(userFields: UserFields) : User {
            // A null marketingOptIn becomes false; Dates.parse may throw ParseException.
            return User(
                consumerId = userFields.consumerId,
                email = userFields.email as String,
                familyName = userFields.familyName,
                givenName = userFields.givenName,
                marketingOptIn = userFields.marketingOptIn ?: false,
                createdAt = Dates.parse(userFields.createdAt as String),
            )
        }
    }
}
