/*
 * Subtype of ConfirmationCodeValidationException for a provider type. @JvmOverloads lets Java
 * callers omit message and cause, and a null message is passed on as an empty string.
 */
package com.pg.oralb.oralbapp.usermanagement.throwable

import com.pg.oralb.usermanagement.state.UserManagementProviderType
import com.pg.oralb.usermanagement.throwable.confirmation.code.ConfirmationCodeValidationException

class AlreadyConfirmedException @JvmOverloads constructor (
    providerType: UserManagementProviderType,
    message: String? = null,
    cause: Exception? = null
): ConfirmationCodeValidationException(providerType, message.orEmpty(), cause)
