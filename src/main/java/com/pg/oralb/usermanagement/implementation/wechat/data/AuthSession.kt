package com.pg.oralb.usermanagement.implementation.wechat.data

/**
 * Represents the authenticated session.
 *
 * [expiresIn] is a relative TTL (seconds). When [expiresAtEpochMillis] is null, it will be
 * derived from [expiresIn] to provide an absolute expiry.
 */
data class AuthSession(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Long? = null,
    val expiresAtEpochMillis: Long? = expiresIn?.times(1_000) ?.plus(System.currentTimeMillis())
) {
    companion object {
        const val NEAR_EXPIRY_BUFFER_MILLIS = 60_000L
    }

    fun isExpiredOrNearExpiry(bufferMillis: Long = NEAR_EXPIRY_BUFFER_MILLIS): Boolean {
        // Without a known expiry the session is never reported expired.
        val expiry = expiresAtEpochMillis ?: return false
        // With the default buffer, a token expiring 30 seconds from now already counts as near
        // expiry.
        return expiry - bufferMillis <= System.currentTimeMillis()
    }
}
