/*
 * Open base for confirmation code failures; a subclass's detail becomes "<PROVIDER>: Confirmation
 * Code Validation Failed: detail", and an optional underlying exception becomes the cause.
 */
package com.pg.oralb.usermanagement.throwable.confirmation.code

import com.pg.oralb.usermanagement.state.UserManagementProviderType
import com.pg.oralb.usermanagement.throwable.UserManagementException

open class ConfirmationCodeValidationException(
    currentProviderType: UserManagementProviderType,
    message: String,
    exception: Exception? = null
) : UserManagementException(currentProviderType, "Confirmation Code Validation Failed: $message", exception)
