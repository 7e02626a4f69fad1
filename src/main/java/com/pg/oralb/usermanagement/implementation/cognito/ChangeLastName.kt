/*
 * Sends the last name to Cognito as the family_name attribute, exactly as given and unchecked, and
 * returns a failed Result after logging any exception instead of throwing it.
 */
package com.pg.oralb.usermanagement.implementation.cognito

import java.util.Collections
import timber.log.Timber

/**
 * Update user last name in Cognito.
 * @return Result indicating success/failure.
 */
internal suspend fun CognitoUserManagementProvider.updateLastName(lastName: String): Result<Unit> = try {
    val nameMap = Collections.singletonMap("family_name", lastName)
    awsMobileClient.updateUserAttributes(nameMap)
    Result.success(Unit)
} catch (e: Exception) {
    Timber.tag("Cognito").e(e, "Change last name failed")
    Result.failure(e)
}
