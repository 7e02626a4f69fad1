package unnamed

/**
 * The Guardian service's answer to a phone verification code: VerificationSuccess,
 * InvalidSmsVerificationCode or another error.
 */
abstract class VerificationOutcome
