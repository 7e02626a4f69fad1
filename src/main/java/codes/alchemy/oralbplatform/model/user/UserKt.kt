/*
 * Refreshes an existing User from a UserFields fragment through copy, using the same mapping as
 * User.fromUserFields; the JvmName lets Java callers reach it as a static method on UserKt.
 */
@file:JvmName("UserKt")

package codes.alchemy.oralbplatform.model.user

import codes.alchemy.awskit.util.Dates
import codes.alchemy.oralbplatform.fragment.UserFields
import java.text.ParseException

@Throws(ParseException::class)
fun User.copyFromFields(userFields: UserFields) : User {
    return this.copy(
        consumerId = userFields.consumerId,
        email = userFields.email as String,
        familyName = userFields.familyName,
        givenName = userFields.givenName,
        marketingOptIn = userFields.marketingOptIn ?: false,
        createdAt = Dates.parse(userFields.createdAt as String),
    )
}
