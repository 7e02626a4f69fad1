/*
 * Exposes account operations of a MobileClient (sign-up and its confirmation, sign-in and
 * sign-out, password and email-change flows, and user attribute reads and writes) as suspend
 * functions that return a Kotlin Result instead of throwing. Each client call runs inside
 * withContext(Dispatchers.IO), and any Exception it throws becomes Result.failure. The client is
 * resolved once, from the injected instance or else a wrapper around the AWSMobileClient
 * singleton. The init block subscribes to that client's user-state changes, converts each one to
 * an IotAuthState and passes it to every registered AuthStateListener. Usernames and the sign-up
 * email are lowercased before they reach the client.
 */
package codes.alchemy.awskit.iot

import android.content.Context

import codes.alchemy.awskit.config.IotPlatform
import codes.alchemy.awskit.config.MobileClient
import codes.alchemy.awskit.config.MobileClientWrapper

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.client.results.SignInState

import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IotInteractor(
    private val context: Context,
    private val mobileClient: MobileClient?
) {

    constructor(context: Context) : this(context, null)

    /**
     * When no MobileClient is injected, a MobileClientWrapper around the AWSMobileClient singleton
     * is used instead. The init block reads client, so the value is created during construction
     * rather than on first use.
     */
    private val clientLazy = lazy { mobileClient ?: MobileClientWrapper(AWSMobileClient.getInstance()) }
    private val client: MobileClient get() = clientLazy.value

    init {
        client.addUserStateListener { onUserStateChanged(it) }
    }

    /**
     * A copy-on-write list lets a listener be added from another thread while a notification is
     * iterating, because forEach walks a snapshot. Adding the same listener twice makes it receive
     * each change twice.
     */
    private val authStateListeners = CopyOnWriteArrayList<AuthStateListener>()

    private fun onUserStateChanged(details: UserStateDetails?) {
        // If details is null, the safe call yields a null userState, which is passed to
        // toIotAuthState unchanged.
        val state = details?.userState.toIotAuthState()
        authStateListeners.forEach { it.onAuthStateChanged(state) }
    }

    fun addAuthStateListener(authStateListener: AuthStateListener) {
        authStateListeners.add(authStateListener)
    }

    suspend fun changePassword(oldPassword: String, newPassword: String): Result<Unit> {
        // Switches to the IO dispatcher so the blocking client call does not run on the caller's
        // thread. The same wrap-and-catch pattern repeats in the suspend methods below.
        return withContext(Dispatchers.IO) {
            try {
                client.changePassword(oldPassword, newPassword)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    suspend fun confirmEmailChange(code: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                client.confirmEmailChange(code)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    suspend fun confirmSignUp(username: String, code: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                val result = client.confirmSignUp(username.lowercase(), code)
                // A call that completes but reports an unconfirmed state is turned into a
                // UserNotConfirmedException failure. signUp handles the same flag differently and
                // returns it as a successful Boolean.
                if (result.confirmationState)
                    Result.success(Unit)
                else
                    Result.failure(UserNotConfirmedException())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    suspend fun forgotPassword(username: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                client.forgotPassword(username.lowercase())
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Unlike the other calls, this one is not suspend and does not switch dispatcher, so
     * IotPlatform is read on the caller's thread.
     */
    fun getCachedEnvironment() = try {
        Result.success(IotPlatform.getCachedEnvironment(context))
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun getEmailVerified(): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                val attributes = client.getUserAttributes()
                // Attribute values are strings, so only the exact value "true" counts as verified.
                // A missing key or any other value gives success(false).
                Result.success(attributes["email_verified"] == "true")
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    suspend fun getIotAuthState(): Result<IotAuthState> {
        return withContext(Dispatchers.IO) {
            try {
                val details = client.getUserDetails()
                Result.success(details.userState.toIotAuthState())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    suspend fun getRootCA(): Result<String> {
        return withContext(Dispatchers.IO) {
            try {
                Result.success(IotPlatform.getRootCA(context))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    suspend fun getWebsite(): Result<String?> {
        return withContext(Dispatchers.IO) {
            try {
                val attributes = client.getUserAttributes()
                // A user without a website attribute gets success(null), not a failure.
                Result.success(attributes["website"])
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Logs in, returns true if the sign-in finished without further steps
     */
    suspend fun login(username: String, password: String): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                val signInResult = client.signIn(username.lowercase(), password)
                // Any state other than DONE, for example a pending challenge step, still returns
                // success but with false, so the caller has to handle the extra step.
                Result.success(signInResult.signInState == SignInState.DONE)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    suspend fun logout(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                client.signOut()
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    suspend fun resendConfirmationCode(username: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                client.resendSignUp(username.lowercase())
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    suspend fun resendEmailChangeCode(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                client.resendEmailChangeCode()
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    suspend fun resetPassword(newPassword: String, code: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                client.resetPasswordWithCode(newPassword, code)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    suspend fun signUp(
        email: String,
        password: String,
        locale: Locale,
        firstName: String? = null,
        lastName: String? = null,
        phoneNumber: String? = null,
        website: String? = null
    ): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                // Absent optional fields are sent as empty strings rather than left out. The
                // locale is sent as its toString form, for example "en_US" for English in the
                // United States.
                val attributes = mapOf(
                    "email" to email.lowercase(),
                    "given_name" to (firstName ?: ""),
                    "family_name" to (lastName ?: ""),
                    "phone_number" to (phoneNumber ?: ""),
                    "website" to (website ?: ""),
                    "locale" to locale.toString()
                )
                // The lowercased email doubles as the username, which keeps it consistent with the
                // lowercased names used by login, confirmSignUp and forgotPassword.
                val result = client.signUp(email.lowercase(), password, attributes)
                Result.success(result.confirmationState)  // true if the sign-up is confirmed, false if another step is needed
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    suspend fun updateWebsite(website: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                // Only the website attribute is included in the map, so this call writes only that
                // one attribute.
                client.setUserAttributes(mapOf("website" to website))
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }
}
