/*
 * Registration failure for rejected account details, with no cause and the reason "invalid
 * registration details".
 */
package com.pg.oralb.usermanagement.throwable.registration

import com.pg.oralb.usermanagement.state.UserManagementProviderType

class InvalidRegistrationDetailsException(
    currentProviderType: UserManagementProviderType
) : RegistrationFailedException(currentProviderType, "invalid registration details")
