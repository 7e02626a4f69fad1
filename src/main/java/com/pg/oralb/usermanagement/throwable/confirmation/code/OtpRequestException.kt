/*
 * Exception for a failed OTP request; it keeps the category and raw error text as fields and puts
 * both in the message, without a cause.
 */
package com.pg.oralb.usermanagement.throwable.confirmation.code

import com.pg.oralb.usermanagement.state.UserManagementProviderType
import com.pg.oralb.usermanagement.throwable.UserManagementException

class OtpRequestException(
    currentProviderType: UserManagementProviderType,
    val category: OtpRequestErrorCategory,
    val errorMsg: String
) : UserManagementException(
    currentProviderType,
    "OTP Request Failed: $category ($errorMsg)"
)
