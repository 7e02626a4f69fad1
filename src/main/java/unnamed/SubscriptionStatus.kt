package unnamed

/**
 * The Guardian service's answer to a sign-out request.
 */
enum class SubscriptionStatus {
    Removed,
    Busy,
    Unauthorized,
    Expired,
    Invalid,
}
