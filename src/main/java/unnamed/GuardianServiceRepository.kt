package unnamed

/**
 * The Guardian service calls of the WeChat sign-in: token exchange and refresh, sign-out, phone
 * verification and the SMS opt-in flag. Each network or server failure is a failed Result.
 */
interface GuardianServiceRepository {
    /** Exchanges a WeChat authorization code for Guardian tokens. */
    suspend fun fetchSmsStatus(weChatCode: String): Result<GuardianTokenResponse?>

    /** Exchanges a refresh token for new tokens. */
    suspend fun deleteSmsSubscription(accessToken: String): Result<GuardianTokenResponse>

    /** Ends the session on the service. */
    suspend fun getSmsSubscription(accessToken: String): Result<SubscriptionStatus>

    /** Sends a verification code to the phone number. */
    suspend fun validateSmsSubscription(accessToken: String, phoneNumber: String): Result<BaseSpec>

    /** Checks the verification code and registers the phone number for the WeChat user. */
    suspend fun createSmsSubscription(
        accessToken: String,
        phoneNumber: String,
        subscriptionCode: String,
        unionId: String,
        openId: String,
    ): Result<VerificationOutcome>

    /** Reads the member's SMS opt-in flag. */
    suspend fun modifySmsSubscription(accessToken: String, memberId: String): Result<ErrorResult>

    /** Changes the member's SMS opt-in flag. */
    suspend fun updateSmsOptIn(accessToken: String, memberId: String, optIn: Boolean): Result<ErrorBase>
}
