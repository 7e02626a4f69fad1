/*
 * Confirmation code failure raised after too many attempts to confirm a code, asking to retry
 * later.
 */
package com.pg.oralb.usermanagement.throwable.confirmation.code

import com.pg.oralb.usermanagement.state.UserManagementProviderType

class RateLimitException(
    currentProviderType: UserManagementProviderType
) : ConfirmationCodeValidationException(
    currentProviderType,
    "Too many attempts to confirm the code have been made. Please try again later."
)
