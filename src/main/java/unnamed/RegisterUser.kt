/*
 * Registers a user through the current provider and maps the outcome to a RegistrationResult. A
 * null provider fails at once without any call. A failed registration carries the provider's
 * exception, or an UnknownRegistrationException when none is present. On success the user record
 * is fetched to decide whether email confirmation is still needed, and then the provider is
 * migrated if needed.
 */
package unnamed

import android.content.Context
import com.pg.oralb.oralbapp.usermanagement.throwable.UnknownRegistrationException
import com.pg.oralb.oralbapp.usermanagement.throwable.UserManagementProviderUninitializedException
import com.pg.oralb.usermanagement.UserManagementProvider

suspend fun UserManagementInteractor.register(
    context: Context,
    email: String,
    password: String,
    firstName: String,
    lastName: String
): RegistrationResult {
    val registrationProvider: UserManagementProvider = provider
        ?: return RegistrationFailure(
            exception = UserManagementProviderUninitializedException()
        )
    val registration = registrationProvider.register(
        context = context,
        email = email,
        password = password,
        firstName = firstName,
        lastName = lastName
    )
    return if (registration.isFailure) {
        RegistrationFailure(
            exception = registration.exceptionOrNull() ?: UnknownRegistrationException(
                providerType = getProviderType(),
                msg = "An unknown error occurred during registration.",
                throwable = null
            )
        )
    } else {
        // A missing or failed lookup counts as not yet confirmed.
        val isConfirmed = fetchUserRecord().getOrNull() ?: false
        // Runs only on success, after the confirmation lookup.
        migrateProviderIfNeeded()
        RegistrationSuccess(requiresEmailConfirmation = !isConfirmed)
    }
}
