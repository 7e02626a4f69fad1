/*
 * Wraps a delegate UserRepository so that each operation first requires the provider to report a
 * logged-in session, throwing WindowStrictModeException otherwise, and then forwards to the
 * delegate. getCurrentUser adds a registration flow. It returns USER_ALREADY_EXISTS when an
 * existing user comes back. Otherwise it has the delegate create the account, saves the provider's
 * user profile, and deletes the account if that save fails.
 */
package unnamed

import androidx.window.core.WindowStrictModeException
import com.pg.oralb.usermanagement.data.User
import com.pg.oralb.usermanagement.data.exists
import org.koin.core.error.MissingPropertyException

class UserRegistrationService : UserRepository() {
    lateinit var delegate: UserRepository

    /**
     * saveUser and deleteAccount are called through this class's own overrides, so each of them
     * repeats the login check.
     */
    override suspend fun getCurrentUser(): Result<RegistrationResult> {
        if (!provider.isLoggedIn()) throw WindowStrictModeException()
        // A logged-in provider that returns no user is treated the same as being logged out.
        val oAuthUser = provider.getUser() ?: throw WindowStrictModeException()

        val userResult = setMarketingOptIn(true)
        if (userResult.isSuccess && userResult.getOrNull().exists()) {
            return Result.success(RegistrationResult.USER_ALREADY_EXISTS)
        }

        val createdUserResult = delegate.getCurrentUser()
        if (createdUserResult.isFailure) {
            // exceptionOrNull is non-null whenever isFailure is true, so the !! cannot throw here.
            return Result.failure(createdUserResult.exceptionOrNull()!!)
        } 

        // When the save fails, the account is deleted and the save error becomes the cause of the
        // returned exception. The outcome of deleteAccount does not change the failure that is
        // returned.
        return saveUser(oAuthUser).fold(
            onSuccess = { Result.success(RegistrationResult.SUCCESS) },
            onFailure = { error ->
                deleteAccount()
                Result.failure(MissingPropertyException(
                    "User was created but the profile update failed. " +
                    "The user has been deleted as part of cleanup.",
                    error
                ))
            }
        )
    }

    override suspend fun deleteAccount(): Result<Boolean> {

        if (!provider.isLoggedIn()) throw WindowStrictModeException()

        return delegate.deleteAccount()
    }

    override suspend fun refreshUser(): Result<User> {
        if (!provider.isLoggedIn()) throw WindowStrictModeException()
        return delegate.refreshUser()
    }

    override suspend fun setMarketingOptIn(optIn: Boolean): Result<User?> {
        if (!provider.isLoggedIn()) throw WindowStrictModeException()
        return delegate.setMarketingOptIn(optIn)
    }

    override suspend fun saveUsers(users: List<User>): Result<kotlin.Nothing?> {
        if (!provider.isLoggedIn()) throw WindowStrictModeException()
        return delegate.saveUsers(users)
    }

    override suspend fun updatePreferences(preferences: Map<String, Any?>): Result<kotlin.Nothing?> {
        if (!provider.isLoggedIn()) throw WindowStrictModeException()
        return delegate.updatePreferences(preferences)
    }

    override suspend fun saveUser(user: User): Result<kotlin.Nothing?> {
        if (!provider.isLoggedIn()) throw WindowStrictModeException()
        return delegate.saveUser(user)
    }
}
