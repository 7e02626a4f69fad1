/*
 * Holds a user's profile fields and auth token. NO_USER is the shared empty instance, and copy
 * builds a new instance with chosen fields replaced.
 */
package com.pg.oralb.usermanagement.data

open class User(
    val email: String?,
    val givenName: String?,
    val familyName: String?,
    val userId: String?,
    val authToken: Any?,
    val emailVerificationState: EmailVerificationState = EmailVerificationState.UNKNOWN,
    val createdAt: Long? = System.currentTimeMillis()
) {
    companion object {
        /**
         * Every field is null here, including createdAt, which otherwise defaults to the time the
         * object is built.
         */
        val NO_USER: User =
            User(
                null,
                null,
                null,
                null,
                null,
                EmailVerificationState.UNKNOWN,
                null
            )
    }

    /**
     * Keeps the source's createdAt, so a copy never gets a new timestamp from the constructor
     * default.
     */
    fun copy(
        email: String? = this.email,
        givenName: String? = this.givenName,
        familyName: String? = this.familyName,
        userId: String? = this.userId,
        authToken: Any? = this.authToken,
        emailVerificationState: EmailVerificationState = this.emailVerificationState,
        createdAt: Long? = this.createdAt
    ): User = User(email, givenName, familyName, userId, authToken, emailVerificationState, createdAt)

    // Joins the present name parts with a space; null when neither is set.
    fun getFullName(): String? = listOfNotNull(givenName, familyName)
        .takeIf { it.isNotEmpty() }
        ?.joinToString(" ")
}
