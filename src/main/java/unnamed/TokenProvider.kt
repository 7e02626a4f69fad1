package unnamed

/**
 * Hands out an access token that is fresh enough to send, or null when there is no session or it
 * could not be refreshed.
 */
interface TokenProvider {
    suspend fun ensureFreshAccessToken(): String?
}
