package com.pg.oralb.usermanagement.implementation.cognito

/**
 * Ensures the user is currently signed in by delegating to refreshTokenIfNeeded() with a single
 * attempt and no retries.
 */
internal suspend fun CognitoUserManagementProvider.checkSignInStateValid(): Boolean = refreshTokenIfNeeded(0)
