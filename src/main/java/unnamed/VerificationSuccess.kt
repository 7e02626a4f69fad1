package unnamed

/**
 * The code was right; accountId is the member id the service registered.
 */
data class VerificationSuccess(val accountId: String) : VerificationOutcome()
