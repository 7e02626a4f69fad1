/*
 * Exception for a provider type that is not supported; the message is prefixed with that
 * provider's name.
 */
package com.pg.oralb.usermanagement.throwable

import com.pg.oralb.usermanagement.state.UserManagementProviderType

class UnsupportedManagementSystemException(
    userManagementProviderType: UserManagementProviderType
) : UserManagementException(userManagementProviderType, "The specified user management system is not supported")
