package com.pg.oralb.usermanagement.implementation.okta.auth

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import com.auth0.android.callback.Callback as Auth0Callback

/**
 * Login callback for handling the result of the login operation.
 */
class LoginCallback(private val continuation: CancellableContinuation<Credentials>) : Auth0Callback<Credentials, AuthenticationException> {
    /**
     * Bridges the browser login result into the suspended login call. A continuation may be
     * resumed only once.
     */
    override fun onSuccess(result: Credentials) {
        // Resume the coroutine with the returned credentials
        continuation.resume(result)
    }

    /**
     * The error reaches login's caller as a thrown AuthenticationException.
     */
    override fun onFailure(error: AuthenticationException) {
        // Resume the coroutine with an exception
        continuation.resumeWithException(error)
    }
}
