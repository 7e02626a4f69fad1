/*
 * Result of a connectivity probe: Online, or Error carrying the failure.
 */
package com.pg.oralb.oralbapp.util

sealed class InternetAvailability {
    object Online : InternetAvailability()

    data class Error(val error: Throwable) : InternetAvailability()
}
