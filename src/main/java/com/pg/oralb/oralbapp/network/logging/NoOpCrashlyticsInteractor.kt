package com.pg.oralb.oralbapp.network.logging

import timber.log.Timber

/**
 * Stateless singleton picked when isChina is true; calls are dropped.
 */
object NoOpCrashlyticsInteractor : CrashlyticsInteractor {
    override fun recordException(exception: Throwable) {
        Timber.a("No op - recordException")
    }

    override fun initialize() {
        Timber.a("No op - initialize")
    }
}
