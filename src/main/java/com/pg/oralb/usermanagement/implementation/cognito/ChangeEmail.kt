package com.pg.oralb.usermanagement.implementation.cognito

import java.util.Collections
import java.util.Locale
import timber.log.Timber

/**
 * Update user email in Cognito. The email is stored lowercased.
 * @return Result indicating success/failure.
 */
internal suspend fun CognitoUserManagementProvider.updateEmail(newEmail: String): Result<Unit> = try {
    // Locale.ROOT keeps lowercasing the same on every device locale, so the stored email matches
    // the lowercased form used at sign-in.
    val normalized = newEmail.lowercase(Locale.ROOT)
    val emailMap = Collections.singletonMap("email", normalized)
    awsMobileClient.updateUserAttributes(emailMap)
    Result.success(Unit)
} catch (e: Exception) {
    // Failures are logged and returned as a Result, not thrown, so callers must check it.
    Timber.tag("Cognito").e(e, "Change email failed")
    Result.failure(e)
}
