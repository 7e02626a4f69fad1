/*
 * Registration failure for a network error, with the reason "network error" and no cause.
 */
package com.pg.oralb.usermanagement.throwable.registration

import com.pg.oralb.usermanagement.state.UserManagementProviderType

class RegistrationFailedExceptionNetworkError(
    currentProviderType: UserManagementProviderType
) : RegistrationFailedException(currentProviderType, "network error")
