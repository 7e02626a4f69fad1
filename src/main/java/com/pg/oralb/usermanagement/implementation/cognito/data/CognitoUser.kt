/*
 * Adapts Cognito account fields to the shared User type, mapping firstName, lastName and
 * accessToken onto givenName, familyName and authToken.
 */
package com.pg.oralb.usermanagement.implementation.cognito.data

import com.pg.oralb.usermanagement.data.EmailVerificationState
import com.pg.oralb.usermanagement.data.User

/**
 * Verification state defaults to UNKNOWN when not given, while createdAt must always be supplied.
 */
class CognitoUser(
    email: String?,
    firstName: String?,
    lastName: String?,
    userId: String?,
    accessToken: String?,
    emailVerificationState: EmailVerificationState = EmailVerificationState.UNKNOWN,
    createdAt: Long
) : User(
    email = email,
    givenName = firstName,
    familyName = lastName,
    userId = userId,
    authToken = accessToken,
    emailVerificationState = emailVerificationState,
    createdAt = createdAt
)
