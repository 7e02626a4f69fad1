/*
 * Timber tree that forwards INFO and VERBOSE messages to Embrace as breadcrumbs, WARN messages as
 * warnings and ERROR messages as errors. DEBUG and ASSERT messages are dropped, and the tag and
 * throwable are never forwarded.
 */
package com.pg.oralb.oralbapp.network.logging

import android.util.Log

import io.embrace.android.embracesdk.Embrace

import timber.log.Timber

object EmbraceTree : Timber.Tree() {
    private var errorsEnabled: Boolean = false

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        when (priority) {
            Log.INFO -> {
                Embrace.getInstance().logBreadcrumb(message)
            }
            Log.VERBOSE -> {
                Embrace.getInstance().logBreadcrumb(message)
            }
            Log.WARN -> {
                Embrace.getInstance().logWarning(message)
            }
            Log.ERROR -> {
                Embrace.getInstance().logError(message, null, errorsEnabled)
            }
        }
    }
}
