/*
 * Delivers the outcome of the refresh-token request started in Auth0ProdWrapper.renewAuth to its
 * suspended coroutine, which returns the new credentials or throws when the request fails.
 */
package com.pg.oralb.usermanagement.implementation.okta.auth

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import com.auth0.android.callback.Callback as Auth0Callback

class RenewAuthCallback(private val continuation: CancellableContinuation<Credentials>) : Auth0Callback<Credentials, AuthenticationException>{
    override fun onSuccess(result: Credentials) {
        continuation.resume(result)
    }

    override fun onFailure(error: AuthenticationException) {
        // The AuthenticationException is rethrown from the renewAuth call, so its caller must
        // catch it.
        continuation.resumeWithException(error)
    }
}
