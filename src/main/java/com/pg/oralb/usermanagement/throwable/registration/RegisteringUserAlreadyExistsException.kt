/*
 * Registration failure for an email already in use. Unlike its siblings, it keeps that email as a
 * property.
 */
package com.pg.oralb.usermanagement.throwable.registration

import com.pg.oralb.usermanagement.state.UserManagementProviderType

class RegisteringUserAlreadyExistsException(
    val email: String,
    currentProviderType: UserManagementProviderType
) : RegistrationFailedException(currentProviderType, "a user with this email already exists")
