package com.pg.oralb.usermanagement.implementation.okta.auth

import android.content.Context
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile as UserInfo

/**
 * Wrapper interface for Auth0 operations, exposed as suspending functions.
 */
interface Auth0Wrapper {

    /**
     * Authenticates a user using the Universal Login flow.
     *
     * @param context The context used to initialize the web authentication flow.
     * @param redirectUrl The URI to redirect to after login.
     * @param scope Scopes to request when redirecting to authorize.
     * @param customParameters Custom query parameters to send along with the authentication request
     * @return Returns credential of the logged in User
     */
    suspend fun login(
        context: Context,
        redirectUrl: String,
        scope: String,
        customParameters: Map<String, String>
    ): Credentials

    /**
     * Log the user out.
     *
     * @param context The context used to initialize the web authentication flow.
     * @param logoutRedirectUri The URI to redirect to after logging out
     */
    suspend fun logout(
        context: Context,
        logoutRedirectUri: String
    )

    /** Retrieves the saved credentials.
     *
     * @return the retrieved Credentials.
     */
    suspend fun getCredentials(): Credentials?

    /** Saves the Credentials in the Credentials Manager
     *
     * @param credentials The credentials to save.
     */
    suspend fun saveCredentials(credentials: Credentials)

    /**
     * Clear the saved credentials.
     */
    suspend fun clearCredentials()

    /**
     * Renews credentials using the given Refresh Token.
     *
     * @param refreshToken The refresh token to use for renewing credentials.
     * @return Returns new credentials after renewal.
     */
    suspend fun renewAuth(refreshToken: String) : Credentials

    /**
     * Retrieves user information from Auth0 using the access token.
     *
     * @param accessToken Access token of the user whose info is retrieved
     * @return UserInfo containing the user's information from Auth0
     */
    suspend fun getUserInfo(accessToken: String): UserInfo

    /**
     * Sends a password reset email to the user.
     *
     * @param email The email address of the user who needs to reset their password
     * @param connection The database connection name configured in Auth0
     */
    suspend fun resetPassword(email: String, connection: String)
}
