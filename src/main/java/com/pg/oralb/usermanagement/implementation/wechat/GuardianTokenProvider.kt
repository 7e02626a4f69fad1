package com.pg.oralb.usermanagement.implementation.wechat

import kotlinx.coroutines.sync.withLock
import unnamed.TokenProvider

/**
 * [TokenProvider] that hands out the WeChat access token:
 *
 *  - The token is refreshed when needed, under the provider's mutex.
 *  - Refresh fails or no session -> `null` is returned.
 */
internal class GuardianTokenProvider(private val provider: WeChatUserManagementProvider) : TokenProvider {


    // Serialises with every other holder of the provider's mutex.
    override suspend fun ensureFreshAccessToken(): String? = provider.mutex.withLock {
        // The refresh runs while the mutex is held, so the token read next comes from that
        // refresh; a failed refresh yields null.
        if (provider.refreshTokenIfNeededLocked())
            provider.user?.authSession?.accessToken
        else null
    }


}
