/*
 * Connects the app to an AWS mobile client for IoT sign-in and account management. initialize
 * fetches a DiscoveryV3 config, falling back to the cached one unless discovery answers 404. It
 * converts that config into an AWS configuration and initializes the client. The resulting state
 * is published through a StateFlow, and user-state callbacks keep it current afterwards. Account
 * operations run on Dispatchers.IO against the injected MobileClient or a wrapper around the AWS
 * client, and they return every exception as a failed Result instead of throwing. authState stays
 * Uninitialized until initialization reports back.
 */
package com.pg.oralbplatform.lightyear

import android.content.Context
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.client.results.SignInResult
import com.amazonaws.mobile.client.results.SignInState
import com.pg.oralbplatform.RegionNotSupportedException
import com.pg.oralbplatform.UserNotConfirmedException
import com.pg.oralbplatform.aws.AWSConfigurationUtil
import com.pg.oralbplatform.aws.IotAuthState
import com.pg.oralbplatform.aws.MobileClient
import com.pg.oralbplatform.aws.MobileClientWrapper
import com.pg.oralbplatform.aws.toIotAuthState
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

/**
 * OralBPlatformInteractor handles all IOT-related methods/data, including:
 * - AWS credentials
 * - AWS session
 *
 */
class OralBPlatformInteractor(
    private val context: Context,
    // optional client; when null, a wrapper around the AWS mobile client is used
    private val _mobileClient: MobileClient?
) {

    /**
     * Created on first use. initializeAWSClient always initializes this instance, and the default
     * wrapper in mobileClientProvider wraps this same reference.
     */
    private val awsMobileClient: AWSMobileClient by lazy { AWSMobileClient.getInstance() }

    // lazy instantiation of the mobile client, based on the parameter
    // passed into the constructor, which may be null.
    private val mobileClientProvider: Lazy<MobileClient> =
        lazy {
            // If a client was injected, account calls and the user-state listener use it, while
            // initialization still targets awsMobileClient directly.
            _mobileClient ?: MobileClientWrapper(awsMobileClient)
        }

    //====================================
    // CHANGES COME FROM AWS CALLBACKS
    //====================================

    private val authState = MutableStateFlow<IotAuthState>(IotAuthState.Uninitialized)

    // Set once the user-state listener has been registered by initialization
    private val userStateListenerAdded = AtomicBoolean(false)

    /**
     * Exposes the flow read-only. It is written only by the initialize callback and by the
     * user-state listener that callback registers.
     */
    fun getAuthState(): StateFlow<IotAuthState> {
        return authState
    }

    /**
     * Returns the cached config file for this environment.
     */
    fun getCachedConfig(): Result<DiscoveryV3> {
        // Any exception thrown while reading the cache becomes a failure, so callers never see it
        // thrown.
        return try {
            val configV3: DiscoveryV3 = DiscoveryService.instance.getCachedDiscoveryV3(preferences = context)
            Result.success(configV3)
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    /**
     * Returns the root CA certificate.
     */
    suspend fun getRootCA() : Result<String> = withContext(Dispatchers.IO) {
        try {
            // Runs inside withContext(Dispatchers.IO) so the lookup stays off the caller's thread,
            // and its exceptions become a failed Result.
            val certificate: String = DiscoveryService.instance.fetchCachedUrl(preferences = context)
            Result.success(certificate)
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    /**
     * Initializes the AWS session and returns the current auth status.
     */
    suspend fun initialize(token: String, locale: Locale): IotAuthState = withContext(Dispatchers.IO) {
        // Unlike the other suspend methods, this one lets errors escape to the caller. That covers
        // RegionNotSupportedException, a failure from the cached fallback, and an AWS
        // initialization error. For example, an HTTP 500 from discovery is logged and the cache is
        // used, while an HTTP 404 throws.
        val config: DiscoveryV3 = try {
            DiscoveryService.instance.fetchDiscoveryV3(
                context,
                token,
                locale
            )
        } catch (error: Exception) {
            Timber.tag("IotInteractor").d("Failed to fetch config, attempting to use cached config")

            // If the error code is a 404 from discovery, we know that there's no supported
            // regional endpoint for this region
            if(error is HttpException && error.code() == 404) {
                // The HttpException is kept as the cause so callers can still inspect the server
                // response.
                throw RegionNotSupportedException(cause = error)
            }

            // Otherwise fall back to the cached discovery response
            DiscoveryService.instance.getCachedDiscoveryV3(preferences = context)
        }

        // The qualified this reaches the interactor from inside the withContext lambda. The value
        // returned is the state produced by the AWS initialization callback.
        this@OralBPlatformInteractor.initializeAWSClient(config)
    }

    private fun applyUserStateDetails(details: UserStateDetails?) {
        // A null details still reaches toIotAuthState as a null receiver, so every callback
        // overwrites authState instead of being skipped.
        authState.value = details?.userState.toIotAuthState()
    }

    /**
     * Initializes AWS mobile client.
     *
     * This method will throw exceptions.
     */
    private suspend fun initializeAWSClient(config: DiscoveryV3): IotAuthState =
        suspendCancellableCoroutine { continuation ->
            val awsConfig = AWSConfigurationUtil.toAwsConfiguration(config)
            // Bridges the callback-based initialization into a coroutine, and each callback
            // resumes the continuation once.
            awsMobileClient.initialize(
                context,
                awsConfig,
                object : Callback<UserStateDetails> {
                    override fun onResult(result: UserStateDetails?) {
                        // The state is stored and the listener registered before resuming, so
                        // authState is already updated when initialize returns.
                        val state = result?.userState.toIotAuthState()
                        authState.value = state
                        if (userStateListenerAdded.compareAndSet(false, true)) {
                            addUserStateListener()
                        }
                        // The empty onCancellation handler means a cancelled caller simply drops
                        // the value, while authState keeps the new state.
                        continuation.resume(state) {}
                    }

                    override fun onError(error: Exception) {
                        // Makes initialize throw this error, since nothing upstream wraps it in a
                        // Result.
                        continuation.resumeWithException(error)
                    }
                })
        }

    fun addUserStateListener() {
        // Registered on mobileClientProvider's client, which is the injected one when it was
        // given. Each update flows through applyUserStateDetails into authState.
        mobileClientProvider.value.addUserStateListener { details: UserStateDetails? ->
            applyUserStateDetails(details)
        }
    }

    suspend fun login(email: String, password: String): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            // The email is lowercased here and in the other account calls, so mixed-case input
            // maps to one username.
            val signInResult : SignInResult = mobileClientProvider.value.signIn(email.lowercase(), password)
            // Any sign-in state other than DONE, such as a pending challenge, gives success(false)
            // rather than a failure.
            Result.success(signInResult.signInState == SignInState.DONE)
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    suspend fun forgotPassword(email: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            mobileClientProvider.value.forgotPassword(email.lowercase())
            Result.success(Unit)
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    suspend fun confirmSignUp(email: String, confirmationCode: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val signUpResult = mobileClientProvider.value.confirmSignUp(email.lowercase(), confirmationCode)
            // A false confirmation becomes a UserNotConfirmedException failure, which callers can
            // tell apart from thrown errors.
            if (signUpResult.confirmationState) {
                Result.success(Unit)
            } else {
                Result.failure(UserNotConfirmedException())
            }
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    suspend fun logout(): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            mobileClientProvider.value.signOut()
            Result.success(Unit)
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    suspend fun signUp(
        email: String,
        password: String,
        locale: Locale,
        firstName: String? = null,
        lastName: String? = null,
        phoneNumber: String? = null,
        website: String? = null): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            // Missing optional fields are sent as empty strings rather than omitted. The locale
            // uses toString, so Locale.US gives "en_US".
            val attributes = mapOf(
                "email" to email.lowercase(),
                "given_name" to (firstName ?: ""),
                "family_name" to (lastName ?: ""),
                "phone_number" to (phoneNumber ?: ""),
                "website" to (website ?: ""),
                "locale" to locale.toString()
            )
            // The username and the email attribute are both lowercased, so they always match.
            val signUpResult = mobileClientProvider.value.signUp(email.lowercase(), password, attributes)
            Result.success(signUpResult.confirmationState)
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    suspend fun resetPassword(newPassword: String, code: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // No email is passed here, and the arguments go in the order new password, then code.
            mobileClientProvider.value.confirmForgotPassword(newPassword, code)
            Result.success(Unit)
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    suspend fun resendConfirmationCode(email: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            mobileClientProvider.value.resendSignUpCode(email.lowercase())
            Result.success(Unit)
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    suspend fun changePassword(oldPassword: String, newPassword: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            mobileClientProvider.value.changePassword(oldPassword, newPassword)
            Result.success(Unit)
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    // This resends the verification code for the unverified email
    suspend fun resendEmailChangeCode(): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // Takes no arguments, so the attribute being verified is chosen inside the client
            // call.
            mobileClientProvider.value.startAttributeVerification()
            Result.success(Unit)
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    // This confirms the new email with the verification code
    suspend fun confirmEmailChange(code: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            mobileClientProvider.value.confirmUserAttribute(code)
            Result.success(Unit)
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    // Returns whether the user's email attribute is marked as verified
    suspend fun getEmailVerified(): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            val userAttributes = mobileClientProvider.value.getUserAttributes()
            // Only the exact string "true" counts. A missing key (null) or a value such as "TRUE"
            // yields false.
            val email = userAttributes["email_verified"]
            Result.success(email == "true")
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    suspend fun getIotAuthState(): Result<IotAuthState> = withContext(Dispatchers.IO) {
        return@withContext try {
            // Reads the client's current state without writing authState, so this result and the
            // flow can differ.
            val userStateDetails = mobileClientProvider.value.currentUserState()
            Result.success(userStateDetails.userState.toIotAuthState())
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    fun clearDiscoveryCache() {
        // Uses the same DiscoveryService instance that getCachedConfig and initialize's fallback
        // read from.
        DiscoveryService.instance.clearCache(context)
    }

    /**
     * Passes null, which selects the wrapper around awsMobileClient as the account client.
     */
    constructor(context: Context) : this(context, null)
}
