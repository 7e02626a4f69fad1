/*
 * Exception for a failed password change; any underlying exception that caused it is kept as the
 * cause.
 */
package com.pg.oralb.usermanagement.throwable

import com.pg.oralb.usermanagement.state.UserManagementProviderType

class PasswordChangeException(
    currentProviderType: UserManagementProviderType,
    exception: Exception? = null
) : UserManagementException(currentProviderType, "Failed to change user password", exception)
