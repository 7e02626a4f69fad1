package com.pg.oralb.usermanagement.state

/**
 * @class UserLoginState
 *
 * State enum used to communicate between the backend to the front end UI when a user logs in as well
 * as if a user is logged in or has valid credentials already cached from a past login.
 */
enum class UserLoginState {
    LOGGED_IN,                      // User is logged in
    LOGGING_IN,                     // User logging in
    LOGGED_OUT,                     // User is logged out and credentials have been removed from endpoint
    LOGGED_OUT_LOCALLY,             // User is logged out and credentials have been removed from device
    LOGIN_FAILED_UNKNOWN,           // User can't be logged in due to unknown reason
    LOGIN_FAILED_INVALID_CREDENTIALS, // User can't be logged in due to invalid credentials
    LOGIN_FAILED_USER_NOT_FOUND,    // User can't be logged in due to user not found
    LOGIN_FAILED_INVALID_PASSWORD,  // User can't be logged in due to invalid password
    LOGIN_FAILED_NEEDS_CONFIRMED,   // User can't be logged in since user is unconfirmed
    LOGIN_FAILED_NETWORK_ERROR,     // Login failed since network connection had problem
    LOGIN_FAILED_IDENTITY_POOL_CONFIGURATION, // Login failed due to Identity Pool Configuration
    LOGIN_FAILED_PROVIDER_UNREACHABLE, // Provider could not be reached, for example due to network error or misconfiguration
    LOGIN_FAILED_USER_CANCELLED, // The active login flow was cancelled by the user
    LOGIN_WARNING_USER_POOL_ONLY,   // User has successfully logged in but is only in a user pool and not an identity pool
    AUTHORIZATION_DENIED,           // User is not authorized to use this app
    LOGOUT_FAILED_UNKNOWN, // User logout failed due to unknown reason
    LOGOUT_FAILED_NETWORK_ERROR, // User logout failed due to network reason
    UNKNOWN;                        // User login state is undetermined

    companion object {
        /**
         * Checks if the provided state is an error state or not.
         *
         * @param state [UserLoginState] to check.
         *
         * @return [Boolean] true if the state is an error, false if not.
         */
        fun isError(state: UserLoginState) = when (state) {
            // Only these four count as non-error. UNKNOWN, LOGIN_WARNING_USER_POOL_ONLY, the
            // logout failures and any constant added later all fall to true.
            LOGGED_IN,
            LOGGED_OUT,
            LOGGED_OUT_LOCALLY,
            LOGGING_IN -> false
            else -> true
        }

        /**
         * LOGIN_WARNING_USER_POOL_ONLY is a successful login but does not count here; only
         * LOGGED_IN does.
         */
        fun isLoggedIn(state: UserLoginState): Boolean = state == LOGGED_IN

        /**
         * Both logout kinds count, whether credentials were removed from the endpoint or only from
         * the device.
         */
        fun isLoggedOut(state: UserLoginState): Boolean = state == LOGGED_OUT || state == LOGGED_OUT_LOCALLY

        /**
         * A narrower set than isError. AUTHORIZATION_DENIED counts, but UNKNOWN,
         * LOGIN_WARNING_USER_POOL_ONLY and the logout failures do not.
         */
        fun isLoginError(state: UserLoginState): Boolean = when (state) {
            LOGIN_FAILED_UNKNOWN,
            LOGIN_FAILED_INVALID_CREDENTIALS,
            LOGIN_FAILED_USER_NOT_FOUND,
            LOGIN_FAILED_INVALID_PASSWORD,
            LOGIN_FAILED_NEEDS_CONFIRMED,
            LOGIN_FAILED_NETWORK_ERROR,
            LOGIN_FAILED_IDENTITY_POOL_CONFIGURATION,
            LOGIN_FAILED_PROVIDER_UNREACHABLE,
            LOGIN_FAILED_USER_CANCELLED,
            AUTHORIZATION_DENIED -> true
            else -> false
        }

        /**
         * A subset of isLoginError. LOGIN_FAILED_NEEDS_CONFIRMED is not included and is tested on
         * its own by needsConfirmed.
         */
        fun isInvalidCredentialsError(state: UserLoginState): Boolean = when (state) {
            LOGIN_FAILED_INVALID_CREDENTIALS,
            LOGIN_FAILED_USER_NOT_FOUND,
            LOGIN_FAILED_INVALID_PASSWORD -> true
            else -> false
        }

        fun needsConfirmed(state: UserLoginState): Boolean = state == LOGIN_FAILED_NEEDS_CONFIRMED

        /**
         * Logout failures never count as login errors, only here and in isError.
         */
        fun isLogoutError(state: UserLoginState): Boolean = when (state) {
            LOGOUT_FAILED_UNKNOWN,
            LOGOUT_FAILED_NETWORK_ERROR -> true
            else -> false
        }
    }
}
