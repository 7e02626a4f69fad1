// Stand-in written for this project: the Guardian service (the sign-in and SMS-subscription server
// of the WeChat login) can't be had, and a sign-in service is not rebuilt here. The client keeps
// the Retrofit API and endpoint it is built with and refuses every call: each Result is a
// GuardianServiceException, so a WeChat login ends as LOGIN_FAILED_UNKNOWN and nobody is signed in.
// (src/main/java/unnamed/GuardianSmsClient.kt is another version's client and stays out.)
package unnamed

import com.pg.oralb.guardianservice.exception.GuardianServiceException

class GuardianSmsClient(
    val api: GuardianSmsApi,
    val endpoint: GuardianEndpoint,
) : GuardianServiceRepository {

    private fun <T> refused(operation: String): Result<T> = Result.failure(
        GuardianServiceException("Guardian service at ${endpoint.baseUrl} is not available: $operation refused")
    )

    override suspend fun fetchSmsStatus(weChatCode: String): Result<GuardianTokenResponse?> = refused("sign-in")

    override suspend fun deleteSmsSubscription(accessToken: String): Result<GuardianTokenResponse> =
        refused("token refresh")

    override suspend fun getSmsSubscription(accessToken: String): Result<SubscriptionStatus> = refused("sign-out")

    override suspend fun validateSmsSubscription(accessToken: String, phoneNumber: String): Result<BaseSpec> =
        refused("verification SMS")

    override suspend fun createSmsSubscription(
        accessToken: String,
        phoneNumber: String,
        subscriptionCode: String,
        unionId: String,
        openId: String,
    ): Result<VerificationOutcome> = refused("phone verification")

    override suspend fun modifySmsSubscription(accessToken: String, memberId: String): Result<ErrorResult> =
        refused("SMS opt-in read")

    override suspend fun updateSmsOptIn(accessToken: String, memberId: String, optIn: Boolean): Result<ErrorBase> =
        refused("SMS opt-in change")
}
