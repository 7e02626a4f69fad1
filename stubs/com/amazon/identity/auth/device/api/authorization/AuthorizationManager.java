// Stand-in written for this project: Login with Amazon is not served by any registry, and a
// sign-in service is not rebuilt here. Every authorization ends in an AuthError.
package com.amazon.identity.auth.device.api.authorization;

import com.amazon.identity.auth.device.AuthError;

public final class AuthorizationManager {
    private AuthorizationManager() {
    }

    /** Refuses: the listeners of the request's context receive an AuthError. */
    public static void authorize(AuthorizeRequest request) {
        request.getRequestContext().deliverError(new AuthError("Login with Amazon is not available in this build"));
    }
}
