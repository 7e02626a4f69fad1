/*
 * Categories that OtpRequestException uses to classify why an OTP request failed.
 */
package com.pg.oralb.usermanagement.throwable.confirmation.code

enum class OtpRequestErrorCategory {
    TEMPLATE_RATE_LIMIT,
    MOBILE_RATE_LIMIT,
    FREQUENCY_CONTROL,
    SECURITY_VALIDATION,
    GENERAL_FAILURE,
    PARAMETER_ERROR
}
