// Stand-in written for this project: Login with Amazon is not served by any registry, and a
// sign-in service is not rebuilt here. Every authorization ends in an AuthError.
package com.amazon.identity.auth.device.api.authorization;

import com.amazon.identity.auth.device.AuthError;

public abstract class AuthorizeListener {
    public abstract void onSuccess(AuthorizeResult result);

    public abstract void onError(AuthError error);

    public abstract void onCancel(AuthCancellation cancellation);
}
