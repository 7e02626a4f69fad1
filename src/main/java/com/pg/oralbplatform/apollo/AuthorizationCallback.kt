/*
 * Reports whether requests are authorized and supplies a nullable access token for them.
 */
package com.pg.oralbplatform.apollo

interface AuthorizationCallback {
    val isAuthorized: Boolean
    val accessToken: String?
}
