// Stand-in written for this project: Login with Amazon is not served by any registry, and a
// sign-in service is not rebuilt here. Every authorization ends in an AuthError.
package com.amazon.identity.auth.device.api.authorization;

public interface Scope {
    String getName();
}
