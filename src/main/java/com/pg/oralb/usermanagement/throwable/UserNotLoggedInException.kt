/*
 * Exception for an operation tried without a logged-in user, e.g. COGNITO with "sync" gives:
 * COGNITO: Attempted to perform "sync" operation while user was not logged in.
 */
package com.pg.oralb.usermanagement.throwable

import com.pg.oralb.usermanagement.state.UserManagementProviderType

class UserNotLoggedInException(
    currentProviderType: UserManagementProviderType,
    operation: String,
    exception: Exception? = null
) : UserManagementException(
    currentProviderType,
    "Attempted to perform \"$operation\" operation while user was not logged in",
    exception
)
