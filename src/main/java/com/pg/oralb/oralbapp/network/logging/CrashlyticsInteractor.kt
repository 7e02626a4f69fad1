/*
 * Crash-reporting contract, with a no-op and a Firebase Crashlytics implementation picked by
 * region.
 */
package com.pg.oralb.oralbapp.network.logging

interface CrashlyticsInteractor {
    fun initialize()
    fun recordException(exception: Throwable)
}
