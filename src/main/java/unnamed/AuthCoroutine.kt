/*
 * Performs one of two token calls through guardianClient: mode 0 sends credential as a refresh
 * token, and any other mode sends it as a WeChat login code. Both paths take header and body data
 * from the token provider, call the API, and wrap the outcome in a Result instead of throwing. On
 * success the Result holds the token from toToken(); every failure is logged and returned as a
 * GuardianServiceException.
 */
package unnamed

import com.pg.oralb.guardianservice.exception.GuardianServiceException

// 刷新用户Token，或验证微信登录码
class AuthCoroutine(
    private val mode: Int,
    private val guardianClient: GuardianSmsClient,
    private val credential: String
) {

    /**
     * Only 0 selects refresh; every other mode value, including negatives, goes to the WeChat
     * login.
     */
    suspend operator fun invoke() = when (mode) {
        0 -> refreshAccessToken()
        else -> loginWithWeChatCode()
    }

    private suspend fun refreshAccessToken(): Result<Any?> {
        val ircTokenProvider = guardianClient.tokenProvider
        val oralbApi = guardianClient.client
        return try {
            val refreshHeader = ircTokenProvider.getHeader()
            val refreshBodyData = ircTokenProvider.getBodyData()
            val refreshBody = RefreshTokenRequest().apply {
                this.data = refreshBodyData
                this.brand = "ORALB"
                this.tenantId = "415"
                this.clientId = "YOUR_CLIENT_ID"
                this.refreshToken = credential
                this.grantType = "refresh_token"
            }
            // If the network call throws, the whole function returns at once, with the thrown
            // exception kept as the cause.
            val either = try {
                oralbApi.refreshToken(refreshHeader, refreshBody)
            } catch (e: Exception) {
                Log2.error("Error happened when refreshing the access token: ${e.message}")
                return Result.failure(GuardianServiceException("Error happened when refreshing the access token.", e))
            }
            val httpCode = either.code()
            val body = either.body()
            when {
                // Success needs an HTTP success, a body and a code equal to 0; a missing code
                // falls back to Int.MAX_VALUE, so a 200 response with no code is a failure.
                either.isSuccessful && body != null && (body.code ?: Int.MAX_VALUE) == 0 -> {
                    Log2.info("Access token refreshed successfully.")
                    val refreshResponse = body.toToken()
                    Result.success(refreshResponse)
                }

                else -> {
                    Log2.error("Refresh token request failed. HTTP code: $httpCode, guardian code: ${body?.code}")
                    // The HTTP status is stored on the exception, including a 2xx status when only
                    // the body code was wrong.
                    Result.failure(
                        GuardianServiceException(
                            "Refresh token request failed. HTTP code: $httpCode, code: ${body?.code}",
                            httpStatusCode = httpCode
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Log2.error("Error happened when refreshing the access token: ${e.message}")
            Result.failure(GuardianServiceException("Error happened when refreshing the access token.", e))
        }
    }

    private suspend fun loginWithWeChatCode(): Result<Any?> {
        val ircTokenProvider = guardianClient.tokenProvider
        val oralbApi = guardianClient.client
        return try {
            val weChatBodyHeader = ircTokenProvider.getHeader()
            val weChatBodyData = ircTokenProvider.getBodyData()
            // Unlike the refresh path, the login request also carries the provider's sid.
            val weChatBodySid = ircTokenProvider.getSid()
            val weChatBody = WeChatLoginRequest(weChatBodyData, "YOUR_CLIENT_ID", credential, weChatBodySid)

            val either = try {
                oralbApi.loginWithWeChat(weChatBodyHeader, weChatBody)
            } catch (e: Exception) {
                Log2.log2Error(e, "Error happened when WeChat account code was verified")
                return Result.failure(GuardianServiceException("Error happened when WeChat account code was verified.", e))
            }
            when {
                // A non-success HTTP response fails with its status message and no cause.
                !either.isSuccessful -> Result.failure(GuardianServiceException(either.message(), null))
                else -> when (val weChatBodyResponse = either.body()) {
                    null -> {
                        Result.failure(GuardianServiceException("Response body is empty. WeChatUser cannot be created", null))
                    }
                    else -> {
                        val expirationSeconds = weChatBodyResponse.expiresIn
                        // Elvis binds tighter than <, so a null expiry counts as 0 and logs a
                        // warning; for example 120 seconds warns and 600 does not. The warning
                        // never stops the success result.
                        if (expirationSeconds ?: 0L < 5 * 60) {
                            Log2.warn("Auth Token will be expired in $expirationSeconds seconds")
                        }
                        Result.success(weChatBodyResponse.toToken())
                    }
                }
            }
        } catch (e: Exception) {
            Log2.log2Error(e, "Error happened when WeChat account code was verified")
            Result.failure(GuardianServiceException("Error happened when WeChat account code was verified.", e))
        }
    }
}
