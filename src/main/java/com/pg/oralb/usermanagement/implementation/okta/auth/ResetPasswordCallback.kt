/*
 * Lets Auth0ProdWrapper.resetPassword suspend until the reset-password request for the given email
 * and connection finishes, then return Unit on success.
 */
package com.pg.oralb.usermanagement.implementation.okta.auth

import com.auth0.android.authentication.AuthenticationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import com.auth0.android.callback.Callback as Auth0Callback

class ResetPasswordCallback(private val continuation: CancellableContinuation<Unit>) : Auth0Callback<Void?, AuthenticationException> {
    override fun onSuccess(result: Void?) {
        continuation.resume(Unit)
    }

    override fun onFailure(error: AuthenticationException) {
        // A failed request surfaces as an AuthenticationException thrown by resetPassword.
        continuation.resumeWithException(error)
    }
}
