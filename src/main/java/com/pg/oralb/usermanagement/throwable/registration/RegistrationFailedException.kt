/*
 * Open base of the registration failures. It prefixes each reason with "Registration failed: " and
 * passes the optional cause on to UserManagementException.
 */
package com.pg.oralb.usermanagement.throwable.registration

import com.pg.oralb.usermanagement.state.UserManagementProviderType
import com.pg.oralb.usermanagement.throwable.UserManagementException

open class RegistrationFailedException(
    currentProviderType: UserManagementProviderType,
    reason: String,
    exception: Exception? = null
) : UserManagementException(currentProviderType, "Registration failed: $reason", exception)
