/*
 * Adapts Okta sign-in data to the shared User type; when no userId is given, the auth token itself
 * is used as the user id.
 */
package com.pg.oralb.usermanagement.implementation.okta.data

import com.pg.oralb.usermanagement.data.EmailVerificationState
import com.pg.oralb.usermanagement.data.User

class OktaUser(
    email: String?,
    givenName: String?,
    familyName: String?,
    authToken: String,
    userId: String? = authToken,
    emailVerified: EmailVerificationState = EmailVerificationState.UNKNOWN
) : User(email, givenName, familyName, userId, authToken, emailVerified)
