package unnamed

/**
 * The Guardian service's answer to a request for a verification SMS: DefaultNoOpSpec when it was
 * sent, an OtpResult when it was refused.
 */
sealed class BaseSpec
