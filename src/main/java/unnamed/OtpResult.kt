/*
 * Each refusal kind carries the service's text, so callers can branch on the subclass and still
 * show the message.
 */
package unnamed

/**
 * Why the Guardian service refused to send a verification SMS.
 */
sealed class OtpResult : BaseSpec() {
    /**
     * Every subclass sets this from its constructor.
     */
    abstract val errorMsg: String

    data class TemplateRateLimited(override val errorMsg: String) : OtpResult()

    data class MobileLimitExceeded(override val errorMsg: String) : OtpResult()

    data class FrequencyControlled(override val errorMsg: String) : OtpResult()

    data class SecurityValidationFailure(override val errorMsg: String) : OtpResult()

    data class GeneralFailure(override val errorMsg: String) : OtpResult()

    data class ParameterError(override val errorMsg: String) : OtpResult()
}
