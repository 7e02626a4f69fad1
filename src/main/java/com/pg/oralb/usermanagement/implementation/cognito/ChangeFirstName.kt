/*
 * Sends the first name to Cognito as the given_name attribute, unchanged and with no trimming or
 * check, and returns a failed Result after logging any exception instead of throwing it.
 */
package com.pg.oralb.usermanagement.implementation.cognito

import java.util.Collections
import timber.log.Timber

/**
 * Update user first name in Cognito.
 * @return Result indicating success/failure.
 */
internal suspend fun CognitoUserManagementProvider.updateFirstName(firstName: String): Result<Unit> = try {
    val nameMap = Collections.singletonMap("given_name", firstName)
    awsMobileClient.updateUserAttributes(nameMap)
    Result.success(Unit)
} catch (e: Exception) {
    Timber.tag("Cognito").e(e, "Change first name failed")
    Result.failure(e)
}
