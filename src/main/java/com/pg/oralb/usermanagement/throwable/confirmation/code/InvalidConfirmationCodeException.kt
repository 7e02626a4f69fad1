/*
 * Confirmation code failure for an invalid code, with a fixed message and no underlying exception.
 */
package com.pg.oralb.usermanagement.throwable.confirmation.code

import com.pg.oralb.usermanagement.state.UserManagementProviderType

class InvalidConfirmationCodeException(
    currentProviderType: UserManagementProviderType
) : ConfirmationCodeValidationException(currentProviderType, "The provided confirmation code is invalid.")
