/*
 * Exception for a logout attempted while no user is logged in, with a fixed message.
 */
package com.pg.oralb.usermanagement.throwable

import com.pg.oralb.usermanagement.state.UserManagementProviderType

class LogoutWhenNotLoggedInException(
    currentProviderType: UserManagementProviderType
) : UserManagementException(currentProviderType, "Attempted to log out when not logged in")
