package com.pg.oralb.usermanagement.implementation.cognito.data

import com.pg.oralb.usermanagement.data.EmailVerificationState
import com.pg.oralb.usermanagement.data.User

/**
 * Forwards every field unchanged to User; emailVerificationState falls back to UNKNOWN when the
 * caller omits it.
 */
class CognitoUser(
    email: String,
    givenName: String,
    familyName: String,
    userId: String,
    authToken: String,
    emailVerificationState: EmailVerificationState = EmailVerificationState.UNKNOWN,
    createdAt: Long
) : User(
    email = email,
    givenName = givenName,
    familyName = familyName,
    userId = userId,
    authToken = authToken,
    emailVerificationState = emailVerificationState,
    createdAt = createdAt
)
