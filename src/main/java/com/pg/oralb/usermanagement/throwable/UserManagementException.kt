/*
 * Base user management exception; the message becomes "<PROVIDER>: message", for example "OKTA:
 * ...", and the optional exception is also the cause.
 */
package com.pg.oralb.usermanagement.throwable

import com.pg.oralb.usermanagement.state.UserManagementProviderType

open class UserManagementException(
    val currentProviderType: UserManagementProviderType,
    message: String,
    val exception: Exception? = null
) : Exception("${currentProviderType.name}: $message", exception)
