/*
 * Analytics implementation that discards every call and writes only a debug line; the factory
 * returns it when isChina is true.
 */
package com.pg.oralb.oralbapp.network.logging

import android.os.Bundle

import timber.log.Timber

object NoOpFirebaseAnalyticsInteractor : FirebaseAnalyticsInteractor {
    /**
     * The event name and params are both discarded, and the name does not appear in the log line
     * either.
     */
    override fun logEvent(name: String, params: Bundle?) {
        Timber.d("No op - not logging event")
    }

    override fun setUserId(userId: String?) {
        Timber.d("No op - not setting user id")
    }

    override fun logScreenView(screenName: String, screenClass: String) {
        Timber.d("No op - not logging screen view")
    }

    override fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        Timber.d("No op - not setting analytics collection")
    }
}
