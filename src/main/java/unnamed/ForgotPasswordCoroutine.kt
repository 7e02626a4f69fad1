/*
 * Sends a password-reset request through the user management provider, either after resolving the
 * account email (variant 0) or for the email given at construction (any other variant). Both paths
 * report a missing provider or address as a Result failure instead of throwing.
 */
package unnamed

import android.content.Context
import com.pg.oralb.oralbapp.usermanagement.throwable.UserEmailNotFoundException
import com.pg.oralb.oralbapp.usermanagement.throwable.UserManagementProviderUninitializedException

class ForgotPasswordCoroutine(
    private val variant: Int,
    private val userManager: UserManagementInteractor,
    private val context: Context,
    private var email: String?
) {

    // Runs the step selected by variant.
    suspend fun run(): Result<Any?> = if (variant == 0) resolveEmail() else sendReset()

    /**
     * Checks run in order: provider present, then userEmail, then the stored "user_email" value;
     * only a blank result from both sources fails.
     */
    suspend fun resolveEmail(): Result<Any?> {
        if (userManager.provider == null) {
            return Result.failure(
                UserManagementProviderUninitializedException()
            )
        }
        var resolvedEmail = userManager.userEmail
        if (resolvedEmail.isBlank()) {
            resolvedEmail = userManager.userSession.dataSource.getString("user_email", "")
        }
        if (resolvedEmail.isBlank()) {
            // The failure carries the current login method.
            return Result.failure(
                UserEmailNotFoundException(
                    userManager.loginMethod()
                )
            )
        }
        val provider = userManager.provider!!
        // The resolved address is also stored in email, the field sendReset reads.
        this.email = resolvedEmail
        // On success the resolved address is returned.
        return provider.forgotPassword(context, resolvedEmail).map { resolvedEmail }
    }

    /**
     * A null provider gives the uninitialized failure; email is passed as it stands, possibly
     * null.
     */
    suspend fun sendReset(): Result<Any?> =
        userManager.provider
            ?.forgotPassword(context, email)
            ?: Result.failure(UserManagementProviderUninitializedException())
}
