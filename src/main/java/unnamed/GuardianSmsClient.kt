/*
 * Calls the Guardian SMS subscription endpoints through AuthApi and turns each HTTP reply into a
 * Result. Every public method switches to the IO dispatcher, gets an access token from
 * tokenProvider and makes one client call; create, modify, delete and opt-in replies then go
 * through parseSubscriptionResponse, while lookups and validation go through parseResponseBody.
 * Both parsers take the success body if present and otherwise decode the error body with the
 * shared Json instance. tokenProvider and client must be assigned before any call.
 */
package unnamed

import timber.log.Timber

import com.pg.oralb.guardianservice.exception.GuardianServiceException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class GuardianSmsClient : SmsSubscriptionApi {
    lateinit var tokenProvider: GuardianTokenProvider

    lateinit var client: AuthApi

    override suspend fun modifySmsSubscription(
        requestBody: String,
        emailId: String
    ): Result<SmsSubscriptionResult> {
        return withContext(Dispatchers.IO) {
            // Token retrieval and the client call sit outside any runCatching, so exceptions they
            // throw leave the function instead of becoming a failed Result.
            val accessToken = tokenProvider.getToken()

            val result = client.modifySmsSubscription(
                requestBody = requestBody,
                accessToken = accessToken,
                emailId = emailId
            )
            return@withContext parseSubscriptionResponse(result)
        }
    }

    override suspend fun getSmsSubscription(
        emailId: String
    ): Result<GetSmsSubscriptionResult?> {
        return withContext(Dispatchers.IO) {
            val accessToken = tokenProvider.getToken()

            val result = client.getSmsSubscription(
                emailId = emailId,
                accessToken = accessToken
            )
            // A reply with no readable body gives a successful Result holding null; runCatching
            // turns any exception escaping the parser into a failed Result.
            return@withContext runCatching { parseResponseBody(result, GetSmsSubscriptionResult.serializer()) }
        }
    }

    override suspend fun deleteSmsSubscription(
        subscriptionId: String
    ): Result<SmsSubscriptionResult> {
        return withContext(Dispatchers.IO) {
            val accessToken = tokenProvider.getToken()

            val result = client.deleteSmsSubscription(
                subscriptionId = subscriptionId,
                accessToken = accessToken
            )

            return@withContext parseSubscriptionResponse(result)
        }
    }

    override suspend fun validateSmsSubscription(
        subscriptionId: String,
        code: String
    ): Result<String?> {
        return withContext(Dispatchers.IO) {
            val accessToken = tokenProvider.getToken()

            val result = client.validateSmsSubscription(
                code = code,
                accessToken = accessToken,
                subscriptionId = subscriptionId
            )
            return@withContext runCatching {
                // Only mobilePhoneId is kept, and it is null when neither body can be read.
                parseResponseBody(result, ResponseValidateSmsSubscriptionDto.serializer())
                    ?.mobilePhoneId
            }
        }
    }

    override suspend fun fetchSmsStatus(emailId: String): Result<GetSmsStatusResult?> {
        return withContext(Dispatchers.IO) {
            val accessToken = tokenProvider.getToken()

            val result = client.fetchSmsStatus(
                emailId = emailId,
                accessToken = accessToken
            )
            return@withContext runCatching { parseResponseBody(result, GetSmsStatusResult.serializer()) }
        }
    }

    override suspend fun updateSmsOptIn(subscriptionId: String, code: String, optEnable: Boolean): Result<SmsSubscriptionResult> {
        return withContext(Dispatchers.IO) {
            val accessToken = tokenProvider.getToken()

            return@withContext parseSubscriptionResponse(
                client.updateSmsOptIn(
                    accessToken = accessToken,
                    code = code,
                    subscriptionId = subscriptionId,
                    optIn = optEnable
                )
            )
        }
    }

    override suspend fun createSmsSubscription(mobileNumber: String, emailId: String, firstName: String, lastName: String, locale: String): Result<SmsSubscriptionResult> {
        return withContext(Dispatchers.IO) {
            val accessToken = tokenProvider.getToken()

            // The request DTO is built here from separate arguments, whereas modifySmsSubscription
            // sends an already serialized body string.
            val result = client.createSmsSubscription(
                requestBody = AddSmsSubscriptionRequestDto(
                    mobileNumber = mobileNumber,
                    email = emailId,
                    firstName = firstName,
                    lastName = lastName,
                    locale = locale
                ),
                accessToken = accessToken
            )

            return@withContext parseSubscriptionResponse(result)
        }
    }

    private fun parseSubscriptionResponse(response: HttpResponseWrapper<ModifySubscriptionsResponseDto>): Result<SmsSubscriptionResult> {
        // code is the HTTP status; the Guardian code checked below comes from the decoded body.
        val code = response.raw.code
        // An error reply is decoded with the same DTO as a success, and use closes the error body
        // once it is read; a decoding failure yields null instead of throwing.
        val body: ModifySubscriptionsResponseDto? = response.body ?: response.errorBody?.use { body ->
            try {
                json.decodeFromString(
                    ModifySubscriptionsResponseDto.serializer(),
                    body.readString()
                )
            } catch (error: Throwable) {
                null
            }
        }

        // Only a missing or undecodable body becomes a failed Result, with the HTTP code kept in
        // the GuardianServiceException.
        if (body == null) {
            Timber.d("Modify SMS subscription response body is empty. HTTP code: %d, successful=%b", code, response.raw.isSuccessful)
            return Result.failure(
                GuardianServiceException(
                    message = "Modify SMS subscription response body is empty, http code is $code",
                    code = code
                )
            )
        } else {
            val guardianCode = body.code
            Timber.i("Modify SMS subscription response received. HTTP code: $code, guardian code: $guardianCode")
            val errorMessage = body.message ?: ""

            // Guardian-level errors are still successful Results carrying an error type, so
            // callers must inspect the value; a code matching no GuardianCode entry maps to
            // UnknownError.
            return Result.success(
                when (GuardianCode.entries.firstOrNull { it.code == guardianCode } ?: GuardianCode.UNKNOWN) {
                    GuardianCode.SUCCESS -> SuccessResult
                    GuardianCode.TENANT_DOESNT_EXIST -> TenantDoesntExistError(errorMessage)
                    GuardianCode.CHANNEL_DOESNT_EXIST -> ChannelDoesntExistError(errorMessage)
                    GuardianCode.DUPLICATE_SUBSCRIPTION -> DuplicateSubscriptionError(errorMessage)
                    GuardianCode.ACCOUNT_DOESNT_EXIST -> AccountDoesntExistError(errorMessage)
                    GuardianCode.SUBSCRIPTION_TYPE_DOESNT_EXIST -> SubscriptionTypeDoesntExistError(errorMessage)
                    GuardianCode.INVALID_PARAMETER -> ParameterError(errorMessage)
                    GuardianCode.SYSTEM_ERROR -> SystemError2(errorMessage)
                    GuardianCode.UNKNOWN -> UnknownError(errorMessage)
                }
            )
        }
    }

    private fun <T> parseResponseBody(response: HttpResponseWrapper<T>, serializer: DeserializationStrategy<T>): T? {
        // Returns the success body, else the decoded error body, else null; decoding failures are
        // logged at debug level and swallowed.
        return response.body ?: response.errorBody?.use { body ->
            runCatching {
                json.decodeFromString(serializer, body.readString())
            }.onFailure { error ->
                Timber.d("Failure while parsing a message. error: $error, body: $body")
            }.getOrNull()
        }
    }

    companion object {
        /**
         * With default settings, a JSON key not declared in the target DTO makes decoding throw,
         * which both parsers turn into null.
         */
        private val json = Json {  }
    }
}
