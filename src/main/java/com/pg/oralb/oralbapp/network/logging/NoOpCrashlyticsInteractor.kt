/*
 * Crashlytics implementation that records nothing and only writes a debug line; the factory
 * returns it when isChina is true.
 */
package com.pg.oralb.oralbapp.network.logging

import timber.log.Timber

object NoOpCrashlyticsInteractor : CrashlyticsInteractor {
    override fun recordException(exception: Throwable) {
        Timber.d("No op - recordException")
    }

    override fun initialize() {
        Timber.d("No op - initialize")
    }
}
