// Stand-in written for this project: Login with Amazon is not served by any registry, and a
// sign-in service is not rebuilt here. Every authorization ends in an AuthError.
package com.amazon.identity.auth.device.api.authorization;

import com.amazon.identity.auth.device.api.workflow.RequestContext;

import java.util.ArrayList;
import java.util.List;

public class AuthorizeRequest {
    public enum GrantType { ACCESS_TOKEN, AUTHORIZATION_CODE }

    private final RequestContext requestContext;
    private final List<Scope> scopes;
    private final GrantType grantType;

    private AuthorizeRequest(Builder builder) {
        this.requestContext = builder.requestContext;
        this.scopes = new ArrayList<>(builder.scopes);
        this.grantType = builder.grantType;
    }

    public RequestContext getRequestContext() {
        return requestContext;
    }

    public List<Scope> getScopes() {
        return scopes;
    }

    public GrantType getGrantType() {
        return grantType;
    }

    public static class Builder {
        private final RequestContext requestContext;
        private final List<Scope> scopes = new ArrayList<>();
        private GrantType grantType = GrantType.ACCESS_TOKEN;

        public Builder(RequestContext requestContext) {
            this.requestContext = requestContext;
        }

        public Builder addScope(Scope scope) {
            scopes.add(scope);
            return this;
        }

        public Builder forGrantType(GrantType grantType) {
            this.grantType = grantType;
            return this;
        }

        /**
         * Both arguments are ignored in this stub, whereas the Login with Amazon SDK adds the
         * proof-key code challenge to the request.
         */
        public Builder withProofKeyParameters(String codeChallenge, String codeChallengeMethod) {
            return this;
        }

        public AuthorizeRequest build() {
            return new AuthorizeRequest(this);
        }
    }
}
